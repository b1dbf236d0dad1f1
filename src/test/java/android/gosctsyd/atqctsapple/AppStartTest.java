package android.gosctsyd.atqctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import app.activity.tracker.ActivityTracker;
import app.activity.tracker.KeyValueStore;
import app.cache.files.AppHolder;
import app.ui.base.AppHost;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void theManifestsApplicationRunsTheWholeStartUpChain() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    assertSame(app, AppHolder.instance.getApplication());
    assertNotNull(AppHost.instance.getEnv());

    // main-process init: channel from the build's resources, key-value store ready, first-run time kept
    AppController controller = (AppController) ((App) app).getController();
    assertEquals(app.getString(R.string.ddh), controller.getChannel());
    assertNotNull(MMKV.getRootDir());
    assertTrue(KeyValueStore.Companion.getStore().getTimestamp() > 0);

    // the activity tracker is registered with the Application: it knows the screens to close
    ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
    ActivityTracker.getInstance().finishActivities(true);
    assertTrue(screen.get().isFinishing());
    screen.pause().stop().destroy();
  }
}
