package app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The values of one day: its highest, its lowest and its average.
 */
public class FloatSeries<T> {
    @SerializedName("date")
    private String date = "";

    @SerializedName("max")
    private Float high;

    @SerializedName("min")
    private Float low;

    @SerializedName("avg")
    private T average;

    public final Float getLow() {
        return low;
    }

    public final Float getHigh() {
        return high;
    }
}
