package app.usage.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.init.AddFpInitializer;
import app.probe.wifi.PackageInstalledCheck;
import app.report.sign.Config;
import app.report.sign.DeviceInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

// The usage counter loads the device info of the risk query (kept in the preferences while its
// query interval lasts), sums the device's danger scores into its config, and the package check
// of the risk SDK's start fires while a package of the info's list is installed.
@RunWith(RobolectricTestRunner.class)
public class UsageCounterTest {
  private static BackendServer server;
  private static final BackendData data = new BackendData();

  @BeforeClass
  public static void startBackend() throws Exception {
    server = TestBackend.start(data);
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  private static void risk(String interval) {
    data.risk.clear();
    data.risk.put("score", "40");
    // the check's danger key is hidden and reads as "": the counter leaves unnamed keys out
    data.risk.put("dangerList", List.of(Map.of("key", "", "score", "20"), Map.of("key", "emulator", "score", "5"),
        Map.of("key", "root", "score", "7")));
    data.risk.put("pkgKeyList", List.of("com.not.installed", "com.example.helper"));
    data.risk.put("queryInvTime", interval);
  }

  // the app's start starts the risk SDK, which sets up the logger and context the counter's query
  // and the checks use; its own risk query is over before the counter's are counted
  @Before
  public void awaitRiskSdk() throws Exception {
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AddFpInitializer.INSTANCE.fetch((Continuation) c));
  }

  private static DeviceInfo load() throws Exception {
    DeviceInfo info = (DeviceInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, c) -> UsageCounter.INSTANCE.load((Continuation) c));
    shadowOf(Looper.getMainLooper()).idle();
    return info;
  }

  private static long queries() {
    synchronized (data) {
      return data.requests.stream().filter(r -> r.startsWith("qsr/v1")).count();
    }
  }

  @Test
  public void theLoadedPackageListMakesThePackageCheckFire() throws Exception {
    risk("3600");
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo helper = new PackageInfo();
    helper.packageName = "com.example.helper";
    shadowOf(app.getPackageManager()).installPackage(helper);

    assertNotNull(load());
    assertEquals(List.of("com.not.installed", "com.example.helper"),
        UsageCounter.INSTANCE.getDeviceInfo().getValue().getPkgKeyList());
    Config counted = UsageCounter.INSTANCE.getConfig().getValue();
    assertEquals(12, counted.getTotal());
    assertTrue(counted.hasOnlineCfg());

    assertEquals(Boolean.TRUE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, c) -> new PackageInstalledCheck().execute((Continuation) c)));
    shadowOf(app.getPackageManager()).removePackage("com.example.helper");
    assertEquals(Boolean.FALSE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, c) -> new PackageInstalledCheck().execute((Continuation) c)));
  }

  @Test
  public void aFreshInfoIsNotAskedAgain() throws Exception {
    risk("3600");
    load();
    long asked = queries();
    assertNotNull(load());
    assertEquals(asked, queries());
  }

  @Test
  public void anExpiredInfoIsAskedAgainAndStandsInForAFailedQuery() throws Exception {
    risk("0");
    load();
    long asked = queries();
    load();
    assertEquals(asked + 1, queries());

    data.risk.clear();
    DeviceInfo kept = load();
    assertEquals(asked + 2, queries());
    assertNotNull(kept);
    assertEquals(List.of("com.not.installed", "com.example.helper"), kept.getPkgKeyList());
  }
}
