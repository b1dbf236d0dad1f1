package app.bridge.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import analytics.core.ApiResult;
import app.ads.internal.BannerHost;
import app.ads.internal.ClientConfig;
import app.config.rule.AdEventType;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ad service (BannerHost -> SessionBridge): a page's slot gets the ad its rules name, through
 * the ad manager and the ad SDK, and hears of its show, clicks and close; the start-up filter and a
 * slot the rules do not hold keep an ad out.
 */
@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {

  private static void rules(Token... slots) {
    shadowOf(Looper.getMainLooper()).idle();
    RuleSet rules = new RuleSet(Collections.singletonMap(0, Arrays.asList(slots)));
    ClientConfig.getInstance().getPageHandles().setValue(ApiResult.FACTORY.success(rules));
  }

  // The start-up ad filter holds ads back while the app's update flag (the connection, as the
  // app manager keeps it) is up.
  private static void offline() {
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(network).setActiveNetworkInfo(null);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
      callback.onLost(network.getActiveNetwork());
    }
  }

  private static void waitFor(int millis) {
    for (int waited = 0; waited < millis; waited += 100) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
  }

  @Test
  public void aSlotShowsItsAdAndReportsShowClickAndClose() {
    offline();
    rules(new Token("home_banner", "banner", "3001"));
    ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
    FrameLayout slot = new FrameLayout(page.get());
    page.get().setContentView(slot);
    List<AdEventType> events = new ArrayList<>();

    BannerHost.getInstance().attachView("home_banner", slot, page.get(), event -> events.add(event.getState()));
    waitFor(1000);
    assertEquals(1, slot.getChildCount());
    assertTrue(events.contains(AdEventType.SHOWN));

    slot.getChildAt(0).performClick();
    assertTrue(events.contains(AdEventType.CLICKED));

    page.pause().stop().destroy();
    assertEquals(AdEventType.CLOSED, events.get(events.size() - 1));
  }

  @Test
  public void theStartUpFilterAndAnUnknownSlotKeepTheAdOut() {
    rules(new Token("home_banner", "banner", "3001"));
    ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
    FrameLayout slot = new FrameLayout(page.get());
    page.get().setContentView(slot);
    List<AdEventType> events = new ArrayList<>();

    // online: the filter holds the ad back until the controller gives up
    BannerHost.getInstance().attachView("home_banner", slot, page.get(), event -> events.add(event.getState()));
    waitFor(6000);
    assertEquals(0, slot.getChildCount());
    assertEquals(Collections.singletonList(AdEventType.FAILED), events);

    // a slot the rules do not hold fails at once
    events.clear();
    offline();
    BannerHost.getInstance().attachView("other", slot, page.get(), event -> events.add(event.getState()));
    assertEquals(Collections.singletonList(AdEventType.FAILED), events);
    assertEquals(0, slot.getChildCount());
  }
}
