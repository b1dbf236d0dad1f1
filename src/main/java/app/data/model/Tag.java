package app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The air quality index of one day (its average).
 */
public final class Tag {
    @SerializedName("date")
    private String date = "";

    @SerializedName("avg")
    private AirQuality.AqiScore value;

    public final AirQuality.AqiScore getValue() {
        return value;
    }
}
