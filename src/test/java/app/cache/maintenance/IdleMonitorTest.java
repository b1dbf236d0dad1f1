package app.cache.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.ClientConfig;
import app.work.task.TaskWorker;
import session.store.SessionStore;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class IdleMonitorTest {
  private static BackendServer server;

  // The backend is up but has no config for the app and refuses its activation, as the app starts.
  @BeforeClass
  public static void startBackend() throws Exception {
    BackendData data = new BackendData();
    data.failing.add("atActive/V2");
    server = TestBackend.start(data);
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  private static void waitUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  private static List<WorkInfo> work(Class<?> task) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    return WorkManager.getInstance(app).getWorkInfosForUniqueWork(task.getName()).get();
  }

  private static int requests(String path) {
    synchronized (server.data) {
      return (int) server.data.requests.stream().filter(r -> r.startsWith(path)).count();
    }
  }

  @Test
  public void theWatchdogAsksAgainForWhatTheSessionLacksAndKeepsWatchingUntilItHasIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    waitUntil(() -> requests("appCfg/v37") > 0 && requests("atActive/V2") > 0);
    assertNull(SessionStore.getInstance().getCurrentSession());
    assertNull(ClientConfig.getInstance().getAccountState().getCurrent());
    WorkManagerTestInitHelper.initializeTestWorkManager(app,
        new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);

    // the backend has the app's config and takes its activation now
    synchronized (server.data) {
      server.data.config.put("opt2", java.util.Map.of("greeting", "hello"));
      server.data.failing.clear();
    }
    int configAsks = requests("appCfg/v37");
    int accountAsks = requests("atActive/V2");

    // the watchdog's round, 30 s after the start: it queues both recoveries, and itself again
    TaskWorker.scheduler.schedule(IdleMonitor.class, 30_000L);
    WorkInfo round = work(IdleMonitor.class).get(0);
    assertEquals(30_000L, round.getInitialDelayMillis());
    driver.setInitialDelayMet(round.getId());
    waitUntil(() -> uncheckedSize(IdleRecoveryWorker.class) > 0 && uncheckedSize(CacheRefreshWorker.class) > 0);
    waitUntil(() -> SessionStore.getInstance().getCurrentSession() != null
        && ClientConfig.getInstance().getAccountState().getCurrent() != null);

    assertNotNull(SessionStore.getInstance().latest());
    assertNotNull(ClientConfig.getInstance().getAccountState().getCurrent());
    assertTrue(requests("appCfg/v37") > configAsks);
    assertTrue(requests("atActive/V2") > accountAsks);
    waitUntil(() -> !uncheckedFirst(IdleMonitor.class).getId().equals(round.getId()));
    WorkInfo next = work(IdleMonitor.class).get(0);
    assertNotEquals(round.getId(), next.getId());
    assertEquals(WorkInfo.State.ENQUEUED, next.getState());

    // with both there, the next round asks for nothing and is the last
    configAsks = requests("appCfg/v37");
    accountAsks = requests("atActive/V2");
    driver.setInitialDelayMet(next.getId());
    waitUntil(() -> uncheckedState(next) == WorkInfo.State.SUCCEEDED);
    assertEquals(WorkInfo.State.SUCCEEDED, uncheckedState(next));
    assertEquals(next.getId(), work(IdleMonitor.class).get(0).getId());
    assertEquals(configAsks, requests("appCfg/v37"));
    assertEquals(accountAsks, requests("atActive/V2"));
  }

  private static WorkInfo uncheckedFirst(Class<?> task) {
    try {
      return work(task).get(0);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static int uncheckedSize(Class<?> task) {
    try {
      return work(task).size();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static WorkInfo.State uncheckedState(WorkInfo info) {
    try {
      return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfoById(info.getId()).get().getState();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
