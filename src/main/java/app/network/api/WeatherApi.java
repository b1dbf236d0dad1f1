package app.network.api;

import io.reactivex.rxjava3.core.Observable;

import app.net.data.remote.client.model.weather.AlarmEditFragment;
import app.net.data.remote.client.model.weather.AdType;
import app.net.data.remote.client.model.weather.AdInstance;
import app.net.data.remote.client.model.weather.Config;
import app.net.data.remote.client.model.weather.AddressDetail;
import app.net.data.remote.client.model.weather.AdViewProvider;
import app.net.data.remote.client.model.weather.AdInitListener;
import app.net.data.remote.client.model.weather.AdReporter;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {

    @GET("cy/hourly/v2")
    Observable<Config<AdInstance>> getHourly(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    @GET("cy/daily/v4")
    Observable<AdReporter<AdInitListener>> getDaily(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    @GET("cy/realtime/v2")
    Observable<AdType<AddressDetail>> getRealtime(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    @GET("cy/minutely/v2")
    Observable<AlarmEditFragment<AdViewProvider>> getMinutely(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    @GET("cy/tqyb/v2")
    Observable<Object> getWarnings();
}
