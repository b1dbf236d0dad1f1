package app.nav.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import ads.settings.ItemKind;
import analytics.core.ApiResult;
import app.ads.internal.ClientConfig;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import app.data.config.ConfigItem;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The action scene: ActionRouter reports the page's opening and makes the picker page, which
 * shows the scene's ad; its close button reports the close and closes the host.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionRouterTest {

  private static void waitFor(int millis) {
    for (int waited = 0; waited < millis; waited += 100) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
  }

  private static boolean logged(String event) {
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (item.msg != null && item.msg.startsWith(event + " ")) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void theActionScenesPickerShowsItsAdAndReportsTheClose() {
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
    ClientConfig.getInstance().getPageHandles().setValue(ApiResult.FACTORY.success(
        new RuleSet(Collections.singletonMap(0, Arrays.asList(new Token("action_page_ad", "banner", "3001"))))));
    Fragment page = new ActionRouter().create(new ConfigItem(new ItemKind.Entry(), "local", "scene", "", false, false));
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    ViewGroup container = host.findViewById(android.gosctsyd.atqctsapple.R.id.picker_container);
    for (int waited = 0; waited < 3000 && container.getChildCount() == 0; waited += 100) {
      waitFor(100);
    }
    assertEquals(1, container.getChildCount());
    assertTrue(logged("action_page_open"));

    host.findViewById(android.gosctsyd.atqctsapple.R.id.picker_confirm).performClick();
    assertTrue(logged("action_page_closed"));
    assertTrue(host.isFinishing());
  }
}
