package app.chart.data.core.remote.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * A value of one day of the daily forecast: getValue() is the day's date, getLabel() the value.
 */
public final class TimedValue<T> {
    @SerializedName("date")
    private String date = "";

    @SerializedName("value")
    private T value;

    public final String getValue() {
        return date;
    }

    public final T getLabel() {
        return value;
    }
}
