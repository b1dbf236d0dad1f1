package app.time.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;

import androidx.work.WorkManager;

import java.lang.reflect.Field;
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
    Field saved = TimeKeeper.class.getDeclaredField("stopwatch");
    saved.setAccessible(true);
    Stopwatch watch = (Stopwatch) saved.get(keeper);
    assertNotNull("saved as the app started", watch);
    // the sync with the network time is queued as the app starts
    assertFalse(WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosForUniqueWork("time_keeper_sync").get().isEmpty());

    // the start took real time that the test's paused monotonic clock did not count (the app's wall
    // clock is the real one): level them
    ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0L, System.currentTimeMillis() - watch.getWallClockStart()
        - (SystemClock.elapsedRealtime() - watch.getRealtimeStart()))));
    // both clocks go on together: the stopwatch counts the time that passed
    long wallStart = System.currentTimeMillis();
    long before = keeper.getStopwatchElapsed();
    Thread.sleep(1_200L);
    long slept = System.currentTimeMillis() - wallStart;
    ShadowSystemClock.advanceBy(Duration.ofMillis(slept));
    assertEquals(before + slept, keeper.getStopwatchElapsed(), 300L);
  }

  @Test
  public void theStopwatchIsReadBackFromWhereItWasSaved() throws Exception {
    TimeKeeper keeper = TimeKeeper.getInstance();
    assertNotNull(keeper.getStopwatch());
    // as after the process starts again: nothing in memory, so the saved record is read back
    Field saved = TimeKeeper.class.getDeclaredField("stopwatch");
    saved.setAccessible(true);
    saved.set(keeper, null);
    assertNotNull(keeper.getStopwatch());
  }

  @Test
  public void aWallClockThatJumpsAwayFromTheMonotonicClockIsNotTrusted() {
    Stopwatch watch = TimeKeeper.getInstance().createStopwatch();
    watch.setWallClockStart(watch.getWallClockStart() - 60_000L);

    assertFalse(watch.isConsistent());
    assertEquals(0L, watch.getElapsed());
  }
}
