package app.chart.data.core.remote.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * A value of one hour of the hourly forecast.
 */
public final class HourlyValue<T> {
    @SerializedName("datetime")
    private String time = "";

    @SerializedName("value")
    private T value;

    public final String getTime() {
        return time;
    }

    public final T getValue() {
        return value;
    }
}
