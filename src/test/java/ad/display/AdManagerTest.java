package ad.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import analytics.core.ApiResult;
import app.ads.internal.BannerHost;
import app.ad.util.DataUtil;
import app.ads.internal.ClientConfig;
import app.config.rule.AdEventType;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import com.nativebridge.NativeBridge;
import com.talmelio.gdt.GdtAdapter;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ad manager loads the GDT source of gdt.xml (its listing of the assets stops before
 * kuaishou.xml), which every rule reaches as the adapters' names are hidden, and hands each kind of
 * ad to the agent of its kind: an interstitial shows over the page, a native ad in the app's own card.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

  private final List<AdEventType> events = new ArrayList<>();

  private static void waitFor(int millis) {
    for (int waited = 0; waited < millis; waited += 100) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
  }

  private FrameLayout open(String slotName, Token slot, List<String> appRendered) {
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(network).setActiveNetworkInfo(null);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
      callback.onLost(null);
    }
    shadowOf(Looper.getMainLooper()).idle();
    RuleSet rules = new RuleSet(Collections.singletonMap(0, Arrays.asList(slot)), appRendered, null, null);
    ClientConfig.getInstance().getPageHandles().setValue(ApiResult.FACTORY.success(rules));
    AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    FrameLayout container = new FrameLayout(page);
    page.setContentView(container);
    BannerHost.getInstance().attachView(slotName, container, page, event -> events.add(event.getState()));
    waitFor(1000);
    return container;
  }

  @Test
  public void theGdtSourceIsLoadedAtStartUnderTheHiddenName() {
    shadowOf(Looper.getMainLooper()).idle();
    AdSourceBase first = AdManager.getManager().findAdSource("");
    assertNotNull(first);
    assertTrue(first instanceof GdtAdapter);
  }

  // AdManager.requestAd's request map, as it builds it
  @Test
  public void aRequestMapCarriesThePlacementsSizePositionAndType() {
    AdRequest request = new AdRequest(DataUtil.parseJsonToMap(NativeBridge.formatWithParams("feed_1", 640, 360, 8, 16, 3)));
    assertEquals("feed_1", request.getPlacement());
    assertEquals("640", request.getParams().get("width"));
    assertEquals("360", request.getParams().get("height"));
    assertEquals("16", request.getParams().get("y"));
    assertEquals("3", request.getType());
  }

  @Test
  public void anInterstitialShowsOverThePage() {
    FrameLayout container = open("plaque_1", new Token("plaque_1", "plaque", "4001"), null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    assertTrue(dialog.isShowing());
    assertEquals(0, container.getChildCount());
    assertTrue(events.contains(AdEventType.SHOWN));

    ViewGroup screen = (ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content);
    ViewGroup ad = (ViewGroup) screen.getChildAt(0);
    ad.getChildAt(0).performClick();
    assertTrue(events.contains(AdEventType.CLICKED));
    ad.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertEquals(AdEventType.CLOSED, events.get(events.size() - 1));
  }

  @Test
  public void aNativeAdShowsInTheAppsOwnCard() {
    FrameLayout container = open("feed_1", new Token("feed_1", "msg", "5001"), Collections.singletonList("msg"));
    assertEquals(1, container.getChildCount());
    View card = container.getChildAt(0);
    assertTrue(events.contains(AdEventType.SHOWN));
    ArrayList<View> found = new ArrayList<>();
    card.findViewsWithText(found, "GDT native 5001", View.FIND_VIEWS_WITH_TEXT);
    assertFalse(found.isEmpty());
    found.get(0).performClick();
    assertTrue(events.contains(AdEventType.CLICKED));
  }
}
