package app.client.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import analytics.core.ApiResult;
import app.ads.internal.ClientConfig;
import app.config.rule.AdEventType;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The splash overlay: shown over its host, it waits up to 5 s for the ad rules, then asks the ad
 * service for its slot and tells the host how it ended (-1 clicked, -2 failed, -3 closed or no
 * rules), leaving the host's screen when the ad fails or closes.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuFragmentTest {

  // The start-up ad filter holds ads back while the app, as its manager keeps it, is online.
  private static ActivityController<AppCompatActivity> host(List<Integer> states) {
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(network).setActiveNetworkInfo(null);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
      callback.onLost(null);
    }
    ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
    MenuFragment.newInstance().observeResult(page.get().getSupportFragmentManager()).subscribe(states::add);
    shadowOf(Looper.getMainLooper()).idle();
    return page;
  }

  // The overlay's slot name is hidden and reads as "", a placement name the ad manager refuses.
  @Test
  public void b_theOverlaysSlotFailsAndTheOverlayLeaves() {
    shadowOf(Looper.getMainLooper()).idle();
    List<AdEventType> events = new ArrayList<>();
    ClientConfig.getInstance().addInterceptor(event -> events.add(event.getState()));
    RuleSet rules = new RuleSet(Collections.singletonMap(0, Arrays.asList(new Token("", "banner", "3001"))));
    ClientConfig.getInstance().getPageHandles().setValue(ApiResult.FACTORY.success(rules));
    List<Integer> states = new ArrayList<>();
    ActivityController<AppCompatActivity> page = host(states);

    assertEquals(AdEventType.FAILED, events.get(0));
    assertEquals(-2, (int) states.get(0));
    assertNull(page.get().findViewById(android.gosctsyd.atqctsapple.R.id.root_view));
  }

  // At start the app sets rules that failed until remote ones come.
  @Test
  public void a_failedRulesEndTheOverlayAtOnce() {
    List<Integer> states = new ArrayList<>();
    ActivityController<AppCompatActivity> page = host(states);
    assertEquals(Collections.singletonList(-3), states);
    assertNull(page.get().findViewById(android.gosctsyd.atqctsapple.R.id.root_view));
  }
}
