package app.media.playback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.garnetec.host.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  private Activity openLaunchScreen(Application app) throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity entry = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    assertTrue(entry.isFinishing());
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(PlaybackActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(PlaybackActivity.class, next).setup().get();
  }

  @Test
  public void agreeingLeadsThroughTheSplashGateToTheMainScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Activity screen = openLaunchScreen(app);

    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

    Intent main = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void refusingTheConsentEndsTheLaunch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Activity screen = openLaunchScreen(app);

    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

    assertTrue(screen.isFinishing());
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
