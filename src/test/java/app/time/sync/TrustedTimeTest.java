package app.time.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.work.WorkManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class TrustedTimeTest {

  @Test
  public void theAppStartsItsStopwatchWhichCountsOnTheMonotonicClock() throws Exception {
    TimeKeeper keeper = TimeKeeper.getInstance();
    Stopwatch watch = keeper.getStopwatch();
    assertNotNull("saved as the app started", watch);
    // the sync with the network time is queued as the app starts
    assertFalse(WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosForUniqueWork("time_keeper_sync").get().isEmpty());

    // both clocks go on together: the stopwatch counts the time that passed
    long wallStart = System.currentTimeMillis();
    long before = keeper.getStopwatchElapsed();
    Thread.sleep(1_200L);
    ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - wallStart));
    assertEquals(before + 1_200L, keeper.getStopwatchElapsed(), 300L);
  }

  @Test
  public void aWallClockThatJumpsAwayFromTheMonotonicClockIsNotTrusted() {
    Stopwatch watch = TimeKeeper.getInstance().createStopwatch();
    watch.setWallClockStart(watch.getWallClockStart() - 60_000L);

    assertFalse(watch.isConsistent());
    assertEquals(0L, watch.getElapsed());
  }
}
