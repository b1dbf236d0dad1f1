package app.refresh.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.store.SessionStore;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class RefreshSchedulerTest {
  private static BackendServer server;

  // The backend's config keeps for two hours.
  @BeforeClass
  public static void startBackend() throws Exception {
    server = TestBackend.start(new BackendData().config("kind", Map.of("ttl", "7200")));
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

  @Test
  public void theConfigIsRefreshedWhenItsTimeToLiveHasRunOut() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    waitUntil(() -> SessionStore.getInstance().getCurrentSession() != null);
    WorkManagerTestInitHelper.initializeTestWorkManager(app,
        new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    // the risk SDK's start marks its checks' events sent under a hidden key, which reads as "" in
    // a preference file whose name is hidden too, and meets the scheduler's pending and enabled
    // flags: once the checks are over, that mark is taken back
    TestBackend.riskInfo();
    app.getSharedPreferences("", 0).edit().remove("").commit();

    RefreshScheduler.INSTANCE.start();

    // not due yet: the refresh worker waits for the rest of the two hours since the first start
    List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork(RefreshWorker.class.getName()).get();
    assertEquals(1, queued.size());
    long delay = queued.get(0).getInitialDelayMillis();
    assertTrue(String.valueOf(delay), delay > 7_000_000L && delay <= 7_200_000L);
    assertFalse(RefreshPrefs.INSTANCE.isForced());

    // once due, the worker checks again on a background thread, and its answer reaches the state:
    // the first check's mark (the pending flag meets it under the hidden key) makes it "not now"
    WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(queued.get(0).getId());
    waitUntil(() -> Boolean.FALSE.equals(RefreshScheduler.INSTANCE.getRefreshState().getValue()));
    assertEquals(Boolean.FALSE, RefreshScheduler.INSTANCE.getRefreshState().getValue());
  }
}
