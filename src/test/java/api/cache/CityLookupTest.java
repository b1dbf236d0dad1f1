package api.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.geo.ipinfo.IpLocation2;
import app.geo.ipinfo.RegeoAddress;
import app.geo.ipinfo.RegeocodeAddress2;
import app.location.LocationProvider;
import app.reactive.lifecycle.Resource;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.backend.BackendData;
import standin.backend.BackendServer;

/** City lists and search, IP location and geocoding, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CityLookupTest {

  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start(new BackendData()
        .city("110000", "Beijing", null, 116.40, 39.90, false)
        .city("110100", "Beijing City", "110000", 116.41, 39.91, true)
        .city("320000", "Jiangsu", null, 118.76, 32.06, false)
        .city("320100", "Nanjing", "320000", 118.80, 32.06, true)
        .city("320500", "Suzhou", "320000", 120.58, 31.30, false)
        .ip("127.0.0.1", "320500"));
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  private static <T> T first(Flow<T> flow) {
    return RxConvertKt.asObservable(flow, EmptyCoroutineContext.INSTANCE).blockingFirst();
  }

  @SuppressWarnings("unchecked")
  private static String names(Resource<List<Object>> cities) {
    StringBuilder names = new StringBuilder();
    for (Object city : cities.getValue()) {
      names.append(((Map<String, Object>) city).get("n")).append(';');
    }
    return names.toString();
  }

  @Test
  public void cityListsAndSearchAnswerWhatTheServerHolds() {
    PageCache cities = LocationProvider.INSTANCE.getApi();
    assertEquals("Beijing City;Nanjing;", names(first(cities.fetchCityList())));
    assertEquals("Beijing;Jiangsu;", names(first(cities.fetchAllCities())));
    assertEquals("Nanjing;Suzhou;", names(first(cities.getCityList("320000"))));
    assertEquals("Suzhou;", names(first(cities.fetchCitiesByName("Suz"))));
  }

  @Test
  public void ipAndCoordinatesGiveTheArea() {
    Resource<IpLocation2> ip = LocationProvider.INSTANCE.getStatusList().blockingFirst();
    assertTrue(ip.isSuccess());
    assertEquals("Suzhou", ip.getValue().getCity());
    assertEquals("Jiangsu", ip.getValue().getProvince());

    Resource<RegeocodeAddress2> address = LocationProvider.INSTANCE.searchPoiInRegion("116.39", "39.92").blockingFirst();
    assertEquals("BeijingBeijing City", address.getValue().getFormattedAddress());

    Resource<RegeoAddress> byName = LocationProvider.INSTANCE.searchPoi("Nanjing").blockingFirst();
    assertEquals("320100", byName.getValue().getAdcode());
    Resource<RegeoAddress> byCode = LocationProvider.INSTANCE.searchByKeyword("110100").blockingFirst();
    assertEquals("Beijing City", byCode.getValue().getCity());
  }

  @Test
  public void aNameWithNoMatchAndAServerErrorGiveAnErrorResource() {
    Resource<RegeoAddress> none = LocationProvider.INSTANCE.searchPoi("Atlantis").blockingFirst();
    assertTrue(none.isFailed());

    server.data.failing.add("cy/getIpAddr");
    Resource<IpLocation2> failed = LocationProvider.INSTANCE.getStatusList().blockingFirst();
    assertTrue(failed.isFailed());
  }

  @Test
  public void aCityClickIsRecorded() throws InterruptedException {
    kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> LocationProvider.INSTANCE.getApi().lookup("320100", cont));
    assertEquals(Integer.valueOf(1), server.data.cityClicks.get("320100"));
  }
}
