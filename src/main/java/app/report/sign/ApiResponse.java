/*
 * Generic wrapper that Gson fills from a JSON reply carrying a payload plus code, message and
 * status strings; callers test isSuccess before reading getData. The constructor gives the three
 * strings non-null defaults that stay in place for any field the reply omits.
 */
package app.report.sign;

import com.google.gson.annotations.SerializedName;
import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;

import app.strings.text.codec.impl.StringDecoder;

/**
 * 风控接口的通用响应包装。
 */
public final class ApiResponse<T> {
    @SerializedName("data")
    private T data;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    /** [status] 是否为成功状态。 */
    public final boolean isSuccess() {
       // Intrinsics.areEqual tolerates a null status, so a status set to null compares without
       // throwing.
       return Intrinsics.areEqual(this.status, NativeBridge.decodeString(new byte[]{-80}, 220));
    }

    public ApiResponse() {
        this.code = NativeBridge.decodeString(new byte[]{58}, 93);
        this.message = "";
        this.status = "";
    }

    public final T getData() {
       T z = this.data;
        return z;
    }

    public final void setData(T t) {
       this.data = t;
    }

    public final String getCode() {
       String str = this.code;
        return str;
    }

    public final void setCode(String str) {
        // The code and status setters throw on null through checkNotNullParameter, while
        // setMessage and setData accept null.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 52));
       this.code = str;
    }

    public final String getMessage() {
       String str = this.message;
        return str;
    }

    public final void setMessage(String str) {
       this.message = str;
    }

    public final String getStatus() {
       String str = this.status;
        return str;
    }

    public final void setStatus(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 137));
       this.status = str;
    }

}
