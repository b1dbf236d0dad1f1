/*
 * Holds a generic reply envelope of code, message, status, data and mediaType, bound to JSON keys
 * through Gson annotations. Factory builds replies: success sets code 200 and keeps the data,
 * while ofCode and its default-mask variants build data-less replies. The mask constructor and
 * copyDefault fill chosen fields with defaults or with another reply's values. isSuccess, isError
 * and isExpired judge a reply only by its code and data. Equality and hashing cover all five
 * fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import com.strings.decode.impl.util.StringDecoder;
import com.strings.text.impl.ByteStringDecoder;
import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse<T> {
    public static final Factory FACTORY = new Factory(null);
    // the same factory under the name Kotlin callers use
    public static final Factory Companion = FACTORY;
    /**
     * isSuccess and success() use 200; isError uses -1, and ofCode$default also falls back to -1.
     */
    private static final int SUCCESS_CODE = 200;
    private static final int ERROR_CODE = -1;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private T data;

    @SerializedName("mT")
    private String mediaType;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Bits of mask select which arguments take their default values.
        public static ApiResponse ofCode$default(Factory factory, int code, String message, int mask, Object marker) {
            // With mask 3, code becomes -1 and message becomes the decoded default. With mask 1,
            // only the code is replaced and the given message stays.
            if ((mask & 1) != 0) {
                code = factory.getErrorCodeValue();
            }
            if ((mask & 2) != 0) {
                message = StringDecoder.decode(new byte[0], 47);
            }
            return factory.ofCode(code, message);
        }

        // An error reply; the name the remote data source calls ofCode$default by.
        public static ApiResponse error$default(Factory factory, int code, String message, int mask, Object marker) {
            return ofCode$default(factory, code, message, mask, marker);
        }

        public final <T> ApiResponse<T> ofCode(int code, String message) {
            // Mask 28 (4|8|16) gives status "", data null and mediaType "", while code and message
            // pass through as given.
            return new ApiResponse<>(code, message, null, null, null, 28, null);
        }

        public final <T> ApiResponse<T> success(T data) {
            // Mask 16 defaults only mediaType to "". Status is passed as "" explicitly and the
            // data is kept.
            return new ApiResponse<>(getSuccessCodeValue(), StringDecoder.decode(new byte[0], 44), "", data, null, 16, null);
        }

        public final int getErrorCodeValue() {
            return ApiResponse.getErrorCode();
        }

        public final int getSuccessCodeValue() {
            return ApiResponse.getSuccessCode();
        }
    }

    public ApiResponse(int code, String message, String status, T data, String mediaType) {
        this.code = code;
        this.message = message;
        this.status = status;
        this.data = data;
        this.mediaType = mediaType;
    }

    public static final int getSuccessCode() {
        return SUCCESS_CODE;
    }

    public static final int getErrorCode() {
        return ERROR_CODE;
    }

    public final boolean isSuccess() {
        // The comparison is exact, so a code such as 201 is not a success.
        return this.code == SUCCESS_CODE;
    }

    // A kept reply that no longer serves: it failed or carries no data.
    public final boolean isExpired() {
        // For example, code 200 with null data is expired, and code -1 is expired whatever its
        // data.
        return !isSuccess() || this.data == null;
    }

    public final T getData() {
        return this.data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public final boolean isStatusOk() {
        // Intrinsics.areEqual compares without dereferencing, so a null status does not throw
        // here.
        return Intrinsics.areEqual(this.status, NativeBridge.decodeString(new byte[0], 41));
    }

    public final int getStatusCode() {
        return this.code;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isError() {
        // Only -1 counts as an error, so the default code 0 is neither a success nor an error.
        return this.code == ERROR_CODE;
    }

    public final int getErrorCodeValue() {
        // Returns this reply's own code, unlike Factory.getErrorCodeValue, which returns the -1
        // constant.
        return this.code;
    }

    public final String getStatusValue() {
        return this.status;
    }

    public final String getMessageText() {
        return this.message;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final String getStatus() {
        return this.status;
    }

    public final T getDataValue() {
        return this.data;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Data is written only as whether it is present, never as its content; the builder is then
        // finished by ByteStringDecoder.appendDecoded.
        sb.append(NativeBridge.decodeString(new byte[0], 76)).append(this.code).append(NativeBridge.decodeString(new byte[0], 180)).append(this.message).append(StringDecoder.decode(new byte[0], 7)).append(this.status).append(StringDecoder.decode(new byte[0], 163)).append(this.data != null).append(StringDecoder.decode(new byte[0], 97)).append(this.mediaType);
        return ByteStringDecoder.appendDecoded(new byte[0], 139, sb);
    }

    // Bits of mask select which arguments take their default values.
    public ApiResponse(int code, String message, String status, Object data, String mediaType, int mask, DefaultConstructorMarker marker) {
        // Mask bits: 1 sets code to 0, 2 sets message to "", 4 sets status to "", 8 sets data to
        // null, and 16 sets mediaType to "".
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? "" : status, (T) ((mask & 8) != 0 ? null : data), (mask & 16) != 0 ? "" : mediaType);
    }

    public ApiResponse() {
        // Mask 31 sets all five bits, so every field takes its default. When Gson uses this
        // constructor, any key missing from the JSON keeps that default.
        this(0, null, null, null, null, 31, null);
    }

    // Bits of mask select which values are taken over from apiResponse.
    public static ApiResponse copyDefault(ApiResponse apiResponse, int code, String message, String status, Object data, String mediaType, int mask, Object marker) {
        // A set bit ignores the argument and keeps apiResponse's field. For example, mask 29
        // (1|4|8|16) changes only the message.
        if ((mask & 1) != 0) {
            code = apiResponse.code;
        }
        if ((mask & 2) != 0) {
            message = apiResponse.message;
        }
        if ((mask & 4) != 0) {
            status = apiResponse.status;
        }
        if ((mask & 8) != 0) {
            data = apiResponse.data;
        }
        if ((mask & 16) != 0) {
            mediaType = apiResponse.mediaType;
        }
        return apiResponse.copy(code, message, status, data, mediaType);
    }

    public final ApiResponse<T> copy(int code, String message, String status, T data, String mediaType) {
        return new ApiResponse<>(code, message, status, data, mediaType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiResponse)) {
            return false;
        }
        ApiResponse apiResponse = (ApiResponse) o;
        // All five fields must match, and each reference comparison handles nulls on either side.
        return this.code == apiResponse.code && Intrinsics.areEqual(this.message, apiResponse.message) && Intrinsics.areEqual(this.status, apiResponse.status) && Intrinsics.areEqual(this.data, apiResponse.data) && Intrinsics.areEqual(this.mediaType, apiResponse.mediaType);
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the total multiplied by 31 before the next field, so
        // field order changes the result; mediaType is added last, without a further multiply.
        int result = this.code * 31;
        String message = this.message;
        int messageHash = (result + (message == null ? 0 : message.hashCode())) * 31;
        int statusHash = ByteStringDecoder.addHash(this.status, messageHash, 31);
        T data = this.data;
        int dataHash = (statusHash + (data != null ? data.hashCode() : 0)) * 31;
        return this.mediaType.hashCode() + dataHash;
    }

    public final String getMediaTypeValue() {
        return this.mediaType;
    }
}
