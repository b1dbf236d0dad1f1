package app.usage.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.report.sign.Config;
import app.report.sign.DeviceInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

// The usage counter, loaded at the app's start, loads the device info of the risk query (kept in
// the preferences while its query interval lasts) and sums the device's danger scores into its
// config; the package check of the risk SDK's start fires only while a package of the info's list
// is installed.
@RunWith(RobolectricTestRunner.class)
public class UsageCounterTest {
  private static BackendServer server;
  private static final BackendData data = new BackendData();

  @BeforeClass
  public static void startBackend() throws Exception {
    server = TestBackend.start(data);
    // what the app's start loads: expired at once, so the tests' own loads ask again
    risk("0");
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

  // the app's start loads the counter and runs the risk SDK's checks, which use the logger and
  // context the SDK sets up; its queries are over before the tests' own are counted
  private static Config started;

  @Before
  public void awaitStart() throws Exception {
    started = TestBackend.riskInfo();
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
  public void theStartLoadsThePackageListAndItsPackageCheckFindsNoneInstalled() throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("com.not.installed", "com.example.helper"),
        UsageCounter.INSTANCE.getDeviceInfo().getValue().getPkgKeyList());
    Config counted = UsageCounter.INSTANCE.getConfig().getValue();
    assertEquals(12, counted.getTotal());
    assertTrue(counted.hasOnlineCfg());
    // no package of the list is installed: the package check did not fire, and no danger is the device's
    assertEquals(List.of(), started.getDangerList());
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
