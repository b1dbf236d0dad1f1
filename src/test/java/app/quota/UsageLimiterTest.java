package app.quota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.activity.tracker.KeyValueStore;
import app.log.core.Logger2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import session.store.SessionStore;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

/**
 * The usage limiter's interval rule: a use is allowed once the remote config's interval has passed
 * since the app's first run.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageLimiterTest {
  private static BackendServer server;

  @BeforeClass
  public static void startBackend() throws Exception {
    server = TestBackend.start(new BackendData().config("kind", Map.of("intervalSeconds", 600)));
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  private static boolean allowed(UsageLimiter limiter) throws InterruptedException {
    return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> limiter.checkTimeWindow(continuation));
  }

  @Test
  public void aUseIsAllowedOnlyOnceTheConfiguredIntervalHasPassedSinceTheFirstRun() throws Exception {
    for (int i = 0; i < 200 && SessionStore.getInstance().getCurrentSession() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    UsageLimiter.BaseConfig config = new UsageLimiter.BaseConfig() {
      @Override
      public String rule() {
        return "";
      }
    };
    assertEquals(600L, config.intervalSeconds());
    UsageLimiter.BaseCounterStore counters = new UsageLimiter.BaseCounterStore() {
      @Override
      public String triggerCountKey() {
        return "uses";
      }

      @Override
      public String lastTimeKey() {
        return "last_use";
      }

      @Override
      public String dailyCountKey() {
        return "uses_today";
      }

      @Override
      public String intervalCountKey() {
        return "uses_since_last";
      }
    };
    UsageLimiter limiter = new UsageLimiter(config, counters, Logger2.getLogger("test"));
    KeyValueStore store = KeyValueStore.Companion.getStore();

    // the app ran first just now (the start stores the time)
    assertTrue(System.currentTimeMillis() - store.getTimestamp() < 600_000L);
    assertFalse(allowed(limiter));

    store.setTimestamp(System.currentTimeMillis() - 599_000L);
    assertFalse(allowed(limiter));

    store.setTimestamp(System.currentTimeMillis() - 601_000L);
    assertTrue(allowed(limiter));
  }
}
