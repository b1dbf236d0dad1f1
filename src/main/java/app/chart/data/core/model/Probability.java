package app.chart.data.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The chance of rain of one day (0..1).
 */
public final class Probability {
    @SerializedName("date")
    private String date = "";

    @SerializedName("probability")
    private Float value;

    public final Float getValue() {
        return value;
    }
}
