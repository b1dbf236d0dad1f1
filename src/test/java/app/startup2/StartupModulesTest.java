package app.startup2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import analytics.events.AnalyticsReporter;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.ads.internal.ClientConfig;
import app.databinding7.ActivityLifecycleTracker;
import app.logging.dispatch.DelegatingLogger;
import com.framework.ads.control.AdController;
import com.framework.core.ads.registry.AdRegistry;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartupModulesTest {

  @Test
  public void theModulesTheManifestNamesRegisterWhatTheyProvide() {
    RuntimeEnvironment.getApplication();

    // CoreSdkInitializer: the analytics reporter behind the app's logger
    assertTrue(DelegatingLogger.getInstance().getValue2() instanceof AnalyticsReporter);
    // kuaishou AppInitializer: an ad-token filter on the ad rules
    assertFalse(ClientConfig.getInstance().getListeners().isEmpty());
    // MainStartupModule: an ad controller, handed the consent once the adaptation started
    List<AdController> controllers = AdRegistry.Companion.getInstance().getControllers();
    assertTrue(controllers.get(controllers.size() - 1).isAdAllowed());

    // LifecycleInitializer: the app-wide lifecycle tracker hears every screen
    boolean[] created = {false};
    ActivityLifecycleTracker.Companion.getInstance().addCallback(new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityCreated(Activity activity, Bundle state) { created[0] = true; }
      @Override public void onActivityStarted(Activity activity) {}
      @Override public void onActivityResumed(Activity activity) {}
      @Override public void onActivityPaused(Activity activity) {}
      @Override public void onActivityStopped(Activity activity) {}
      @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
      @Override public void onActivityDestroyed(Activity activity) {}
    });
    ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
    assertTrue(created[0]);
    screen.pause().stop().destroy();
  }
}
