package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.pages.PageCache;
import app.report.sign.Config;
import app.report.sign.KeyScore;
import app.usage.store.UsageCounter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

// The risk SDK's start, at the app's main-process start (AddFpInitializer.init with the app's
// service locator): the usage counter loads, the environment checks run, the risk query answers
// with the device's score, and the activation delay is worked out from the danger scores the checks
// found and reported to the backend.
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
    data.risk.put("pkgKeyList", List.of("com.not.installed", "com.example.helper"));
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
  public void theStartLoadsTheUsageCounterRunsTheChecksAndTheRiskQueryAndWorksOutTheDelay() throws Exception {
    // a package of the device info's list is installed: the package check fires, and the danger
    // of its (hidden) key is the device's; the other checks find nothing here
    PackageInfo helper = new PackageInfo();
    helper.packageName = "com.example.helper";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(helper);
    Config info = TestBackend.riskInfo();
    assertEquals("45", info.getScore());
    assertTrue(info.hasOnlineCfg());
    assertEquals(List.of(new KeyScore("", "30")), info.getDangerList());
    assertEquals(List.of("com.not.installed", "com.example.helper"), UsageCounter.INSTANCE.getDeviceInfo().getValue().getPkgKeyList());
    // the usage counter's device info, then the risk query
    assertEquals(server.data.requests.toString(), 2, server.data.requests.stream().filter(r -> r.startsWith("qsr/v1?value=")).count());

    // the start's trial keeps the risk info, counts its danger scores, works out the delay (0: the
    // rank separator is hidden) and reports it to the backend
    waitUntil(() -> uploaded().contains("{=0}"));
    assertTrue(uploaded(), uploaded().contains("{=0}"));
    assertEquals(info, PageCache.INSTANCE.getStore());
    assertEquals(30, PageCache.INSTANCE.getPageCount());

    // on a device whose checks found both dangers, the one the settings rule out does not count
    Config found = new Config("45", List.of(new KeyScore("", "25"), new KeyScore("emulator", "15")), false, true);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PageCache.INSTANCE.fetchPages(found, (Continuation) c));
    assertEquals(25, PageCache.INSTANCE.getPageCount());
  }
}
