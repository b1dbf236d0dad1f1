package app.activity.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import app.ui.base.AdController;
import com.qq.e.base.IBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

  @Test
  public void backgroundFlagFollowsTheLastStartedActivity() {
    Application app = RuntimeEnvironment.getApplication();
    ActivityTracker tracker = ActivityTracker.getInstance();
    tracker.register(app);
    ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
    ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
    assertFalse(tracker.getInBackground());

    first.pause().stop();
    assertFalse(tracker.getInBackground());
    second.pause().stop();
    assertTrue(tracker.getInBackground());

    second.restart().resume();
    assertFalse(tracker.getInBackground());
    second.pause().stop().destroy();
    first.destroy();
    tracker.unregister(app);
  }

  @Test
  public void controllerTrackerTellsVisibleAndForegroundAndRemembersWhenTheLastActivityWent() {
    Application app = RuntimeEnvironment.getApplication();
    AdController.ActivityTracker counts = new AdController.ActivityTracker();
    AdController.ActivityForegroundChecker state = new AdController.ActivityForegroundChecker(counts);
    app.registerActivityLifecycleCallbacks(counts);
    assertFalse(state.isAppVisible());

    ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
    assertTrue(state.isAppVisible());
    assertTrue(state.isForeground());

    screen.pause();
    assertTrue(state.isAppVisible());
    assertFalse(state.isForeground());

    long before = System.currentTimeMillis();
    screen.stop().destroy();
    assertFalse(state.isAppVisible());
    assertEquals(0, counts.getStartedCount());
    assertTrue(counts.getBackgroundSince() >= before);
    app.unregisterActivityLifecycleCallbacks(counts);
  }

  @Test
  public void finishAllClosesEveryScreenWhileTheOtherModeSparesTheAdSdksOwn() {
    Application app = RuntimeEnvironment.getApplication();
    ActivityTracker tracker = ActivityTracker.getInstance();
    tracker.register(app);
    ActivityController<Activity> plainScreen = Robolectric.buildActivity(Activity.class).setup();
    ActivityController<SdkScreen> sdkController = Robolectric.buildActivity(SdkScreen.class).setup();
    Activity plain = plainScreen.get();
    Activity sdkScreen = sdkController.get();

    tracker.finishActivities(false);
    assertTrue(plain.isFinishing());
    assertFalse(sdkScreen.isFinishing());

    tracker.finishActivities(true);
    assertTrue(sdkScreen.isFinishing());
    plainScreen.pause().stop().destroy();
    sdkController.pause().stop().destroy();
    tracker.unregister(app);
  }

  /** An ad SDK's own screen, as the SDK marks it. */
  public static class SdkScreen extends Activity implements IBase {}
}
