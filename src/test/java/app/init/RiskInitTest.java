package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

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
import app.core.init.options.StartOptions;
import app.coroutine.SuspendTask;
import app.probe.wifi.KeyguardLockCheck;
import app.probe.wifi.NoOpCheck;
import app.probe.wifi.SimStateRetryCheck;
import app.report.sign.Config;
import app.sdk.impl.provider.ServiceFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

// The risk SDK's start (AddFpInitializer.init with the app's service locator): the environment
// checks run, the risk query answers with the device's score, and the activation delay is worked
// out from the danger scores the checks found and reported to the backend.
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
  public void theChecksFindTheirDangerAndTheRiskQueryScoresIt() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // no SIM: the SIM check fires; the keyguard is unlocked, which its check reports
    shadowOf(context.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
    List<SuspendTask> checks = List.of(new NoOpCheck(), new SimStateRetryCheck(), new KeyguardLockCheck());
    AddFpInitializer.INSTANCE.init((Application) context, new ServiceFactory(), new StartOptions(checks));

    Config info = (Config) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, c) -> AddFpInitializer.INSTANCE.fetch((Continuation) c));
    assertNotNull(info);
    assertEquals("45", info.getScore());
    assertTrue(info.hasOnlineCfg());
    assertEquals(1, info.getDangerList().size());
    assertEquals("30", info.getDangerList().get(0).getScore());
    assertTrue(server.data.requests.toString(), server.data.requests.stream().anyMatch(r -> r.startsWith("qsr/v1?value=")));

    // the delay rests on the danger scores not ruled out (the hidden rank separator leaves no
    // rank range, so no delay); the delay is reported to the backend
    long delay = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, c) -> PageCache.INSTANCE.fetchPages(info, (Continuation) c));
    assertEquals(0L, delay);
    assertEquals(30, PageCache.INSTANCE.getPageCount());
    waitUntil(() -> uploaded().contains("{=0}"));
    assertTrue(uploaded(), uploaded().contains("{=0}"));
  }
}
