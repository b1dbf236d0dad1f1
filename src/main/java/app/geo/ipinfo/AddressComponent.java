package app.geo.ipinfo;

import com.google.gson.annotations.SerializedName;

/**
 * The address parts of a reverse-geocoding reply: the area code of the place.
 */
public final class AddressComponent {
    @SerializedName("adcode")
    private String adcode = "";

    public final String getAdcode() {
        return adcode;
    }
}
