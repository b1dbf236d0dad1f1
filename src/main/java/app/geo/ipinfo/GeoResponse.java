package app.geo.ipinfo;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of a reverse-geocoding lookup: its status code and the address it found.
 */
public final class GeoResponse<T> {

    @SerializedName("infocode")
    private String infocode;

    @SerializedName("regeocode")
    private T regeocode;

    public final String getInfocode() {
        return infocode;
    }

    public final T getRegeocode() {
        return regeocode;
    }
}
