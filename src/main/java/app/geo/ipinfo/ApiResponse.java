package app.geo.ipinfo;

import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;

import o00OO00O.o00o0oOo.ooo0O0oo.oo00o0o0.oo0ooOo0;

import app.support.text.codec.impl.StringDecoder;

public final class ApiResponse<T> {

    @oo0ooOo0("code")
    private int code;

    @oo0ooOo0("data")
    private T data;

    @oo0ooOo0("message")
    private String message = "";

    @oo0ooOo0("timestamp")
    private String timestamp = "";

    public final T getData() {
        return this.data;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.decodeString(new byte[0], 187));
        this.message = message;
    }

    public final boolean isSuccess() {
        return this.code == 200;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T t) {
        this.data = t;
    }

    public final void setTimestamp(String str) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[0], 224));
        this.timestamp = str;
    }

    public final boolean hasData() {
        return this.data != null;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(NativeBridge.decodeString(new byte[0], 252)).append(this.code).append(NativeBridge.decodeString(new byte[0], 55)).append(this.message).append(StringDecoder.decodeString(new byte[0], 68)).append(this.data).append(')').toString();
    }
}
