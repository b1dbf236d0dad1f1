package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.pages.PageCache;
import app.report.sign.Config;
import app.report.sign.KeyScore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

// The risk SDK's start, at the app's main-process start (AddFpInitializer.init with the app's
// service locator): the environment checks run, the risk query answers with the device's score,
// and the activation delay is worked out from the danger scores the checks found and reported to
// the backend.
@RunWith(RobolectricTestRunner.class)
public class RiskInitTest {
  private static BackendServer server;

  @BeforeClass
  public static void startBackend() throws Exception {
    BackendData data = new BackendData()
        .settings("enable", "on")
        .settings("ruleOutList", List.of("emulator"));
    server = TestBackend.start(data);
    // the danger keys the app names are hidden and read as "": the checks that fire find that key
    data.risk.put("score", "45");
    data.risk.put("dangerList", List.of(Map.of("key", "", "score", "30"), Map.of("key", "emulator", "score", "15")));
    data.risk.put("isWhiteUser", "false");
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
  public void theStartRunsTheChecksAndTheRiskQueryAndWorksOutTheDelay() throws Exception {
    // the risk info of the start's checks and risk query: with a SIM ready none fires, so no
    // danger of the reply's list is the device's
    Config info = (Config) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, c) -> AddFpInitializer.INSTANCE.fetch((Continuation) c));
    assertNotNull(info);
    assertEquals("45", info.getScore());
    assertTrue(info.hasOnlineCfg());
    assertEquals(0, info.getDangerList().size());
    assertTrue(server.data.requests.toString(), server.data.requests.stream().anyMatch(r -> r.startsWith("qsr/v1?value=")));

    // the start's trial keeps the risk info, works out the delay from its danger scores (none) and
    // reports it to the backend
    waitUntil(() -> uploaded().contains("{=0}"));
    assertTrue(uploaded(), uploaded().contains("{=0}"));
    assertEquals(info, PageCache.INSTANCE.getStore());
    assertEquals(0, PageCache.INSTANCE.getPageCount());

    // on a device whose checks found both dangers, the one the settings rule out does not count
    Config found = new Config("45", List.of(new KeyScore("", "30"), new KeyScore("emulator", "15")), false, true);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PageCache.INSTANCE.fetchPages(found, (Continuation) c));
    assertEquals(30, PageCache.INSTANCE.getPageCount());
  }
}
