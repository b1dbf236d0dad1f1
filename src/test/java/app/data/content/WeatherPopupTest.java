package app.data.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.backend.BackendData.day;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import app.chart.data.core.remote.api.response.ForecastResponse;
import app.chart.mapping.WeatherReport;
import app.core.weather.mapping.model.WeatherSummary;
import app.location.LocationProvider;
import app.reactive.lifecycle.Resource;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.backend.BackendData;
import standin.backend.BackendServer;

/** The promo popup's weather: the device's place, its daily forecast, the popup's reports. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPopupTest {

  private BackendServer server;

  // Suzhou has a forecast near it, and so has Nanjing.
  static BackendData places() {
    return new BackendData()
        .city("320000", "Jiangsu", null, 118.76, 32.06, false)
        .city("320100", "Nanjing", "320000", 118.80, 32.06, false)
        .city("320500", "Suzhou", "320000", 120.58, 31.30, false)
        .forecast(118.80, 32.06, day("SNOWY", -3, 1, 8.0f, 0f, 120))
        .forecast(120.60, 31.31, day("SUNNY", 18, 26, 3.4f, 90f, 40), day("RAINY", 16, 22, 5.0f, 180f, 60));
  }

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start(places());
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  // The fix is fed to the application the location provider took at its start.
  private static void fixAt(double lng, double lat) {
    Application app = LocationProvider.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLongitude(lng);
    fix.setLatitude(lat);
    fix.setTime(System.currentTimeMillis());
    shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
  }

  // Runs the main looper until the condition holds (the fetches run on the IO threads).
  static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  static <T> List<T> await(LiveData<T> live, Runnable load) throws InterruptedException {
    List<T> seen = new ArrayList<>();
    live.observeForever(seen::add);
    load.run();
    idleUntil(() -> !seen.isEmpty());
    return seen;
  }

  @Test
  public void thePopupGetsTheDailyForecastOfTheDevicesPlace() throws Exception {
    fixAt(120.58, 31.30);
    List<WeatherSummary> seen = await(StreamHub.instance.getSummarySubject(), StreamHub.instance::loadRecords);

    assertEquals(1, seen.size());
    List<WeatherReport> reports = seen.get(0).getReports();
    assertEquals(2, reports.size());
    WeatherReport today = reports.get(0);
    assertEquals("SUNNY", today.getWeatherCode().toString());
    assertEquals("18", today.getTempLow().toString());
    assertEquals("26", today.getTempHigh().toString());
    assertEquals("RAINY", reports.get(1).getWeatherCode().toString());
    assertTrue(server.data.requests.contains("cy/daily/v4?x=120.58&y=31.3"));
    assertEquals("320500", LocationRepository.INSTANCE.getLastLocation().getValue().getValue().getAdCode());
  }

  @Test
  public void aServerErrorOrAFailedStatusEndsInTheFailedDailyResource() throws Exception {
    LiveData<Resource<ForecastResponse>> daily = ContentRepository.INSTANCE.configCacheStream();
    List<Throwable> errors = new ArrayList<>();
    ContentRepository.INSTANCE.loadConfig("120.58", "31.3", "320500").subscribe(forecast -> { }, errors::add);
    idleUntil(() -> daily.getValue().isSuccess());
    assertNotNull(daily.getValue().getValue());

    server.data.failing.add("cy/daily/v4");
    ContentRepository.INSTANCE.loadConfig("120.58", "31.3", "320500").subscribe(forecast -> { }, errors::add);
    idleUntil(() -> errors.size() == 1);
    assertTrue(daily.getValue().isFailed());

    server.data.failing.clear();
    server.data.forecasts.clear();
    ContentRepository.INSTANCE.loadConfig("120.58", "31.3", "320500").subscribe(forecast -> { }, errors::add);
    idleUntil(() -> errors.size() == 2);
    assertEquals(2, errors.size());
    assertTrue(daily.getValue().isFailed());
  }
}
