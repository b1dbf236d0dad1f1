package app.ui.pagefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import ads.settings.ItemKind;
import analytics.core.ApiResult;
import app.ads.internal.ClientConfig;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scene ad page: its scene page (Config) makes the page for a config item, the page shows the
 * ad of its slot and closes its host by its close icon, or at once when its slot has no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneAdPageTest {

  private static void waitFor(int millis) {
    for (int waited = 0; waited < millis; waited += 100) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
  }

  private static AppCompatActivity open(Token... slots) {
    Config scene = new Config();
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(network).setActiveNetworkInfo(null);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
      callback.onLost(network.getActiveNetwork());
    }
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // after the start-up's own (empty) rules
    for (int waited = 0; waited < 3000 && ClientConfig.getInstance().getPageHandles().getValue() == null; waited += 100) {
      waitFor(100);
    }
    ClientConfig.getInstance().getPageHandles().setValue(
        ApiResult.FACTORY.success(new RuleSet(Collections.singletonMap(0, Arrays.asList(slots)))));
    RouteParams params = new RouteParams();
    scene.attach(params);
    assertFalse(params.isEnabled());
    Fragment page = scene.create(new ConfigItem(new ItemKind.Entry(), "local", "scene", "", false, false));
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    waitFor(1000);
    return host;
  }

  @Test
  public void thePageShowsItsAdAndClosesByItsIcon() {
    AppCompatActivity host = open(new Token("scene_page_ad", "banner", "3001"));
    ArrayList<View> ads = new ArrayList<>();
    host.getWindow().getDecorView().findViewsWithText(ads, "GDT banner 3001", View.FIND_VIEWS_WITH_TEXT);
    assertFalse(ads.isEmpty());
    assertFalse(host.isFinishing());

    host.findViewById(android.gosctsyd.atqctsapple.R.id.scene_page_close).performClick();
    assertTrue(host.isFinishing());
  }

  @Test
  public void aSlotWithoutAnAdClosesThePage() {
    AppCompatActivity host = open(new Token("other", "banner", "3001"));
    assertEquals(0, ((android.view.ViewGroup) host.findViewById(android.gosctsyd.atqctsapple.R.id.scene_page_ad_container)).getChildCount());
    assertTrue(host.isFinishing());
  }
}
