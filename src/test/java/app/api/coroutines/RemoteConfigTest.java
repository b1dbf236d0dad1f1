package app.api.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.events.EventTracker;
import app.analytics.report.ConfigReader;
import app.api.model.ApiResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import session.store.SessionStore;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
  private static BackendServer server;

  // The app asks for its session as it starts: its backend is up before, at the base URL the
  // manifest sets.
  @BeforeClass
  public static void startBackend() throws Exception {
    server = TestBackend.start(new BackendData().config("opt2", Map.of("greeting", "hello")));
    server.data.activation.put("actType", "2");
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  private static void waitUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  // Each test's app start asks again; its reply reaches the main thread before the test goes on.
  @Before
  public void waitForTheSession() throws InterruptedException {
    waitUntil(() -> SessionStore.getInstance().getCurrentSession() != null);
  }

  @Test
  public void theAppStartsWithTheBackendsConfigAsItsSessionAndIsActivated() throws Exception {
    assertNotNull(SessionStore.getInstance().latest());
    assertEquals("hello", ConfigReader.INSTANCE.lookupValue("greeting"));
    waitUntil(() -> server.data.activations > 0);
    synchronized (server.data) {
      assertTrue(server.data.requests.toString(), server.data.requests.stream().anyMatch(r -> r.startsWith("appCfg/v37?value=")));
      assertTrue(server.data.requests.toString(), server.data.requests.stream().anyMatch(r -> r.startsWith("atActive/V2?value=")));
    }
  }

  private static String uploaded() {
    synchronized (server.data) {
      return server.data.events.toString();
    }
  }

  @Test
  public void anEventTheAppTracksIsUploadedToTheBackend() throws Exception {
    EventTracker.INSTANCE.trackItem("magnifier");

    waitUntil(() -> uploaded().contains("magnifier"));
    assertTrue(uploaded(), uploaded().contains("magnifier"));
  }

  private static ApiResponse<?> advancedConfig() throws InterruptedException {
    return (ApiResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> new RemoteDataSourceImpl().fetchSettingsFlags(continuation));
  }

  @Test
  public void theAdvancedConfigIsAnsweredWhileTheBackendHoldsOne() throws Exception {
    assertFalse(advancedConfig().isSuccess());
    server.data.advanced.put("level", "2");
    assertTrue(advancedConfig().isSuccess());
  }
}
