package app.work.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskWorkerTest {

  /** A task as the app's tasks are written: a BaseTask with its tag, work and recurrence. */
  public static final class CountingTask extends BaseTask {
    static final AtomicInteger runs = new AtomicInteger();
    static volatile boolean recurring;
    static volatile boolean succeeds = true;

    @Override
    public String getTag() {
      return "counting";
    }

    @Override
    public boolean isRecurring() {
      return recurring;
    }

    @Override
    public Object execute(Continuation<? super Boolean> continuation) {
      runs.incrementAndGet();
      return succeeds;
    }
  }

  private Application app;
  private TestDriver driver;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    WorkManagerTestInitHelper.initializeTestWorkManager(app,
        new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    driver = WorkManagerTestInitHelper.getTestDriver(app);
    CountingTask.runs.set(0);
  }

  private List<WorkInfo> work() throws Exception {
    return WorkManager.getInstance(app).getWorkInfosForUniqueWork(CountingTask.class.getName()).get();
  }

  private WorkInfo waitUntil(UUID id, WorkInfo.State state) throws Exception {
    for (int i = 0; i < 100; i++) {
      WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(id).get();
      if (info.getState() == state) {
        return info;
      }
      Thread.sleep(50);
    }
    return WorkManager.getInstance(app).getWorkInfoById(id).get();
  }

  @Test
  public void aScheduledTaskRunsAfterItsDelayAndARecurringOneIsQueuedAgain() throws Exception {
    CountingTask.recurring = true;
    TaskWorker.scheduler.schedule(CountingTask.class, 30_000L);
    UUID first = work().get(0).getId();
    assertEquals(WorkInfo.State.ENQUEUED, work().get(0).getState());
    assertEquals(0, CountingTask.runs.get());

    driver.setInitialDelayMet(first);
    // the next run replaces the finished one under the task's name
    List<WorkInfo> next = work();
    for (int i = 0; i < 100 && next.get(0).getId().equals(first); i++) {
      Thread.sleep(50);
      next = work();
    }
    assertEquals(1, CountingTask.runs.get());
    assertEquals(1, next.size());
    assertNotEquals(first, next.get(0).getId());
    assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
  }

  @Test
  public void aOneOffTaskEndsWithItsResult() throws Exception {
    CountingTask.recurring = false;
    CountingTask.succeeds = false;
    TaskWorker.scheduler.schedule(CountingTask.class, 0L);
    UUID id = work().get(0).getId();
    WorkInfo done = waitUntil(id, WorkInfo.State.FAILED);
    assertEquals(WorkInfo.State.FAILED, done.getState());
    assertEquals(1, CountingTask.runs.get());
    assertEquals(1, work().size());

    CountingTask.succeeds = true;
    TaskWorker.scheduler.schedule(CountingTask.class, 0L);
    UUID again = work().get(0).getId();
    assertEquals(WorkInfo.State.SUCCEEDED, waitUntil(again, WorkInfo.State.SUCCEEDED).getState());
  }
}
