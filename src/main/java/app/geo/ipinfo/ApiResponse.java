/*
 * Holds a generic response envelope that Gson reads from the JSON keys code, data, message and
 * timestamp, with the payload typed by T. Callers can check isSuccess or hasData before reading
 * getData. The setters let code fill or adjust the envelope after it is built.
 */
package app.geo.ipinfo;

import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.support.text.codec.impl.StringDecoder;

public final class ApiResponse<T> {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private T data;

    @SerializedName("message")
    private String message = "";

    @SerializedName("timestamp")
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
        // Success means exactly 200, so any other code, including other 2xx values, counts as
        // failure.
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
        // Only checks for null, so an empty payload object still counts as data.
        return this.data != null;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(NativeBridge.decodeString(new byte[0], 252)).append(this.code).append(NativeBridge.decodeString(new byte[0], 55)).append(this.message).append(StringDecoder.decodeString(new byte[0], 68)).append(this.data).append(')').toString();
    }
}
