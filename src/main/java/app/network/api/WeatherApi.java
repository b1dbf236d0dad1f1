/*
 * Retrofit declarations for weather endpoints, each returning an RxJava Observable. The four
 * forecast calls send longitude as x and latitude as y and wrap their payload in Config.
 * getProfile only forwards to getMinutely, and getWarnings takes no coordinates and yields an
 * untyped body.
 */
package app.network.api;

import io.reactivex.rxjava3.core.Observable;

import app.chart.data.core.remote.api.response.ForecastDetails;
import app.chart.data.core.remote.api.response.ForecastResponse;
import app.chart.data.core.remote.api.response.HourlyForecast;
import app.net.data.remote.client.model.weather.Config;
import app.net.data.remote.client.model.weather.AdViewProvider;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {

    /**
     * Coordinates are sent exactly as the strings given, and Retrofit leaves out a query parameter
     * whose value is null.
     */
    @GET("cy/hourly/v2")
    Observable<Config<HourlyForecast>> getHourly(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    @GET("cy/daily/v4")
    Observable<Config<ForecastResponse>> getDaily(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    @GET("cy/realtime/v2")
    Observable<Config<ForecastDetails>> getRealtime(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    @GET("cy/minutely/v2")
    Observable<Config<AdViewProvider>> getMinutely(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    // The minutely forecast under the name ContentRepository asks for it.
    default Observable<Config<AdViewProvider>> getProfile(String longitude, String latitude) {
        return getMinutely(longitude, latitude);
    }

    @GET("cy/tqyb/v2")
    Observable<Object> getWarnings();
}
