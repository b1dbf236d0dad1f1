package app.tracking.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.logging.events.EventLogger;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

// The risk SDK's analytics facade: the app's start starts the SDK with its service locator; an
// event goes once (a preference mark keeps it from going again) through the locator's event sink
// to the app's event reporter and the backend's event upload.
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
  private static BackendServer server;

  @BeforeClass
  public static void startBackend() throws Exception {
    server = TestBackend.start(new BackendData());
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

  private static String uploaded() {
    synchronized (server.data) {
      return server.data.events.toString();
    }
  }

  @Test
  public void anEventReachesTheBackendOnce() throws Exception {
    // the position's tag is hidden: both positions are marked under the same key
    EventLogger.instance.logPosition(7);
    EventLogger.instance.logPosition(8);
    Analytics.INSTANCE.sendEvent("placement", Map.of("slot", "banner"), 3);

    waitUntil(() -> uploaded().contains("=7") && uploaded().contains("slot=banner"));
    assertTrue(uploaded(), uploaded().contains("=7"));
    assertTrue(uploaded(), uploaded().contains("event=placement, params={slot=banner}"));
    assertFalse(uploaded(), uploaded().contains("=8"));
  }
}
