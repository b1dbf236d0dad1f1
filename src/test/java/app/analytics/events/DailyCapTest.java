package app.analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.core.runtime.EventReporter;

@RunWith(RobolectricTestRunner.class)
public class DailyCapTest {

  @Test
  public void anEventIsCountedUpToItsDailyCapAndTrackedEventsReachTheReporter() {
    EventTracker tracker = EventTracker.INSTANCE;
    for (int i = 0; i < DailyCounter.MAX_COUNT; i++) {
      assertTrue("run " + i, tracker.recordIfAllowed("open_app"));
    }
    assertFalse(tracker.recordIfAllowed("open_app"));
    assertEquals(DailyCounter.MAX_COUNT, DailyCounter.INSTANCE.getCount("open_app"));
    assertFalse(DailyCounter.INSTANCE.canShow("open_app"));

    ShadowLog.clear();
    tracker.trackItem("magnifier");
    boolean reported = false;
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      reported |= item.type == Log.INFO && item.msg.contains("magnifier");
    }
    assertTrue(String.valueOf(ShadowLog.getLogs()), reported);
  }
}
