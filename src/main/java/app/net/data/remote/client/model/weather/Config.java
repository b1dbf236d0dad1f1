package app.net.data.remote.client.model.weather;

import com.google.gson.annotations.SerializedName;

import app.geo.address.DailyValue;

/**
 * A reply of the weather API (WeatherApi): its status, its result, which holds the section of
 * type T under the key of the endpoint asked (DailyValue), and the forecast's keypoint.
 */
public final class Config<T> {
    @SerializedName("status")
    private String status = "";

    @SerializedName("result")
    private DailyValue<T> result;

    @SerializedName("forecast_keypoint")
    private String keypoint = "";

    public final String type() {
        return status;
    }

    @SuppressWarnings("unchecked")
    public final <P> P payload() {
        return (P) result;
    }

    public final String extra() {
        return keypoint;
    }
}
