/*
 * Generic Gson-mapped wrapper: the JSON field "res" fills value of type T and "version" fills
 * version, which starts as an empty string. toString joins fixed text pieces, the version and the
 * value, closing with ')'.
 */
package app.cpu.feed.ad;

import com.google.gson.annotations.SerializedName;
import app.util.lang.builder.StringBuilderHelper;
import app.util.text.codec.core.StringDecoder;

import com.nativelib.x.NativeBridge;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse2<T> implements Serializable {
    @SerializedName("res")
    private T value;
    @SerializedName("version")
    private String version = "";

    public final String getVersion() {
        return this.version;
    }

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T t) {
        this.value = t;
    }

    /**
     * Null is rejected with an exception from the Kotlin check, so a version set through this
     * method is never null.
     */
    public final void setVersion(String str) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 83));
        this.version = str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 213)).append(this.version)
                .append(StringDecoder.decode(new byte[]{}, 75));
        return StringBuilderHelper.appendAndBuild(sb, this.value, ')');
    }
}
