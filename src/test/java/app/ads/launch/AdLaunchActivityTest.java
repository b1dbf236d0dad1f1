package app.ads.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import analytics.core.ApiResult;
import app.ads.internal.ClientConfig;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import com.ads.app.LaunchActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The out-of-app page (AdLaunchActivity, under its shell's name): it opens the ad its intent
 * names on the ad page and closes with it; an address no ad slot answers to closes it at once, and
 * an ad that does not show closes it after 5 s. The address and the page's config travel under the
 * same hidden extra key, so the address is the config's JSON text.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLaunchActivityTest {
  private static final String PAYLOAD = "{\"name\":\"promo\",\"message\":\"Today\"}";

  private static void waitFor(int millis) {
    for (int waited = 0; waited < millis; waited += 100) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
  }

  private static ActivityController<LaunchActivity> launch(boolean online, String slot) {
    if (!online) {
      ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      shadowOf(network).setActiveNetworkInfo(null);
      for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
        callback.onLost(null);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    RuleSet rules = new RuleSet(Collections.singletonMap(0, Arrays.asList(new Token(slot, "plaque", "7001"))));
    ClientConfig.getInstance().getPageHandles().setValue(ApiResult.FACTORY.success(rules));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).putExtra("", PAYLOAD);
    ActivityController<LaunchActivity> page = Robolectric.buildActivity(LaunchActivity.class, intent).setup();
    waitFor(600);
    return page;
  }

  @Test
  public void theAdTheIntentNamesOpensOnTheAdPageAndThePageClosesWithIt() {
    ActivityController<LaunchActivity> page = launch(false, PAYLOAD);
    Intent opened = shadowOf(page.get()).getNextStartedActivity();
    assertNotNull(opened);
    assertEquals(PlaceholderActivity.class.getName(), opened.getComponent().getClassName());
    ActivityController<PlaceholderActivity> adPage = Robolectric.buildActivity(PlaceholderActivity.class, opened).setup();
    waitFor(1000);

    Dialog ad = ShadowDialog.getLatestDialog();
    assertTrue(ad.isShowing());
    waitFor(6000);
    assertFalse(page.get().isFinishing());

    ViewGroup screen = (ViewGroup) ad.getWindow().getDecorView().findViewById(android.R.id.content);
    ((ViewGroup) screen.getChildAt(0)).getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(adPage.get().isFinishing());
    assertTrue(page.get().isFinishing());
  }

  @Test
  public void anAddressNoSlotAnswersToClosesThePageAtOnceAndAnAdThatDoesNotShowAfterFiveSeconds() {
    ActivityController<LaunchActivity> page = launch(false, "another slot");
    assertTrue(page.get().isFinishing());
    assertEquals(null, shadowOf(page.get()).getNextStartedActivity());

    // online, the start-up filter holds the ad back: the page gives up after 5 s
    page = launch(true, PAYLOAD);
    assertNotNull(shadowOf(page.get()).getNextStartedActivity());
    assertFalse(page.get().isFinishing());
    waitFor(5000);
    assertTrue(page.get().isFinishing());
  }
}
