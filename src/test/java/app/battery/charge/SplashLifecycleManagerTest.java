package app.battery.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import analytics.core.ApiResult;
import app.ads.internal.ClientConfig;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import com.garnetec.host.MainActivity;
import com.talvelor.ads.PlaceholderActivity;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The warm-start splash: when the app comes back to the foreground, the ad page opens over the main
 * screen for the splash placement (its hidden id reads as empty, so the rules name it ""); the
 * launch itself shows none. The ad manager takes an empty placement name for none, so that page
 * closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLifecycleManagerTest {

  @Test
  public void theSplashShowsWhenTheAppReturnsToTheForeground() throws InterruptedException {
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(network).setActiveNetworkInfo(null);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
      callback.onLost(null);
    }
    shadowOf(Looper.getMainLooper()).idle();
    RuleSet rules = new RuleSet(Collections.singletonMap(0, Arrays.asList(new Token("", "splash", "8001"))));
    ClientConfig.getInstance().getPageHandles().setValue(ApiResult.FACTORY.success(rules));
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(app.getNextStartedActivity());

    main.pause().stop();
    Thread.sleep(20);
    main.start().resume();
    shadowOf(Looper.getMainLooper()).idle();

    Intent splash = app.getNextStartedActivity();
    assertNotNull(splash);
    assertEquals(PlaceholderActivity.class.getName(), splash.getComponent().getClassName());
    ActivityController<PlaceholderActivity> adPage = Robolectric.buildActivity(PlaceholderActivity.class, splash).setup();
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    assertTrue(adPage.get().isFinishing());
  }
}
