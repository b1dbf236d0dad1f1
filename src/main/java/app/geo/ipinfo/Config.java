/*
 * Holds a JSON response envelope whose fields Gson fills by their SerializedName keys: an integer
 * status, info and infocode strings, and a payload of caller-chosen type T under the regeocode
 * key. Getters and setters read and write the fields directly, and only the two string setters
 * refuse null.
 */
package app.geo.ipinfo;

import app.support.text.codec.internal.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class Config<T> {
    @com.google.gson.annotations.SerializedName("status")
    private int status;
    @com.google.gson.annotations.SerializedName("regeocode")
    private T regeocode;
    @com.google.gson.annotations.SerializedName("info")
    private String info = "";
    @com.google.gson.annotations.SerializedName("infocode")
    private String infocode = "";

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public final String getInfo() {
        return this.info;
    }

    public final void setInfo(String str) {
        // Throws before assignment when str is null, so the previous value survives a rejected
        // call.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 6));
        this.info = str;
    }

    public final String getInfocode() {
        return this.infocode;
    }

    public final void setInfocode(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 102));
        this.infocode = str;
    }

    public final T getRegeocode() {
        return this.regeocode;
    }

    public final void setRegeocode(T t) {
        this.regeocode = t;
    }
}
