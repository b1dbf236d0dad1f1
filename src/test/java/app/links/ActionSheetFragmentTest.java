package app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import analytics.core.ApiResult;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The bottom-sheet ad: DialogHelper opens ActionSheetFragment for a slot, whose ad the ad service
 * shows in the sheet; the sheet closes at once when it has nothing to show.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionSheetFragmentTest {

  private final List<AdEventType> events = new ArrayList<>();

  private static FragmentManager page() {
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(network).setActiveNetworkInfo(null);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
      callback.onLost(network.getActiveNetwork());
    }
    FragmentManager manager = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
    // after the start-up's own (empty) rules
    for (int waited = 0; waited < 3000 && ClientConfig.getInstance().getPageHandles().getValue() == null; waited += 100) {
      waitFor(100);
    }
    RuleSet rules = new RuleSet(Collections.singletonMap(0, Arrays.asList(new Token("sheet_ad", "banner", "3001"))));
    ClientConfig.getInstance().getPageHandles().setValue(ApiResult.FACTORY.success(rules));
    return manager;
  }

  private static void waitFor(int millis) {
    for (int waited = 0; waited < millis; waited += 100) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
  }

  private static ActionSheetFragment sheet(FragmentManager manager) {
    for (Fragment fragment : manager.getFragments()) {
      if (fragment instanceof ActionSheetFragment) {
        return (ActionSheetFragment) fragment;
      }
    }
    return null;
  }

  @Test
  public void theSlotsAdShowsInTheSheet() {
    FragmentManager manager = page();
    DialogHelper.INSTANCE.showDialogNow("sheet_ad", manager, true, events::add);
    waitFor(1000);

    ActionSheetFragment sheet = sheet(manager);
    View root = sheet.getView();
    ArrayList<View> ads = new ArrayList<>();
    root.findViewsWithText(ads, "GDT banner 3001", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, ads.size());
    assertTrue(events.contains(AdEventType.SHOWN));
    assertEquals(1, ((android.view.ViewGroup) root.findViewById(android.gosctsyd.atqctsapple.R.id.sheet_content_container)).getChildCount());
    assertEquals(View.GONE, root.findViewById(android.gosctsyd.atqctsapple.R.id.sheet_cancel_bar).getVisibility());
  }

  @Test
  public void withNothingToShowTheSheetClosesAtOnce() {
    FragmentManager manager = page();
    // no slot key
    DialogHelper.INSTANCE.showDialogNow("", manager, true, events::add);
    waitFor(200);
    assertEquals(Collections.singletonList(AdEventType.DISMISSED), events);
    assertNull(sheet(manager));

    // a local key the ad service holds no entry for
    events.clear();
    DialogHelper.INSTANCE.showDialogNow("other", manager, false, events::add);
    waitFor(200);
    assertEquals(Collections.singletonList(AdEventType.DISMISSED), events);
    assertNull(sheet(manager));

    // sheets switched off: skipped without a sheet
    events.clear();
    DialogHelper.INSTANCE.setEnabled(true);
    DialogHelper.INSTANCE.showDialogIfNeeded("sheet_ad", manager, true, events::add);
    assertEquals(Collections.singletonList(AdEventType.SKIPPED), events);
    assertNull(sheet(manager));
    assertFalse(manager.isDestroyed());
  }
}
