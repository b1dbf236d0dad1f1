package app.data.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chart.mapping.WeatherReport;
import app.core.weather.mapping.model.WeatherSummary;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.backend.BackendServer;

/** Without a fix of the device the weather is that of the area of its IP address (Nanjing). */
@RunWith(RobolectricTestRunner.class)
public class WeatherWithoutFixTest {

  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start(WeatherPopupTest.places().ip("127.0.0.1", "320100"));
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  @Test
  public void theDailyForecastIsThatOfTheIpAddresssArea() throws Exception {
    List<WeatherSummary> seen = WeatherPopupTest.await(StreamHub.instance.getSummarySubject(), StreamHub.instance::loadRecords);

    assertEquals(1, seen.size());
    assertEquals("SNOWY", seen.get(0).getReports().get(0).getWeatherCode().toString());
    assertEquals("-3", seen.get(0).getReports().get(0).getTempLow().toString());
    assertTrue(server.data.requests.contains("cy/daily/v4?x=118.8&y=32.06"));
  }

  @Test
  public void theWeatherNowGivesTheSummaryWithItsLevels() throws Exception {
    List<WeatherReport> seen = WeatherPopupTest.await(StreamHub.instance.getResultSubject(), StreamHub.instance::loadSummaries);

    assertEquals(1, seen.size());
    WeatherReport now = seen.get(0);
    assertEquals("SNOWY", now.getWeatherCode().toString());
    assertEquals(-1, now.getTempLevel());
    assertEquals(5, now.getWindLevel());
    assertEquals(120, now.getAqiLevel());
  }
}
