package app.chart.data.core.remote.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.data.model.WindVector;

/**
 * The hourly section of a weather reply: per hour the weather phenomenon, the wind and the
 * temperature. Its series is the reply's forecast keypoint, bound to it after parsing.
 */
public final class HourlyForecast {
    @SerializedName("status")
    private String status = "";

    @SerializedName("phenomenon")
    private List<HourlyValue<String>> times;

    @SerializedName("wind")
    private List<WindVector> markers;

    @SerializedName("temperature")
    private List<HourlyValue<Float>> samples;

    private transient String series = "";

    public final String key() {
        return status;
    }

    public final void bindExtra(String extra) {
        series = extra;
    }

    public final List<HourlyValue<String>> getTimes() {
        return times;
    }

    public final List<WindVector> getMarkers() {
        return markers;
    }

    public final List<HourlyValue<Float>> getSamples() {
        return samples;
    }

    public final String getSeries() {
        return series;
    }
}
