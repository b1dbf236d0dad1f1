package app.feed.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import analytics.core.ApiResult;
import app.ads.internal.ClientConfig;
import app.config.rule.AdEventType;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import app.cpu.feed.ad.NamedRef;
import app.plugin.bridge.ItemBinders;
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
 * A native ad in the content list: the list's ad item asks the ad service for its slot, and the
 * native ad of the slot's SDK shows in one of the list's own ad cards (PageItemHolder and its
 * siblings), which report the show and clicks; its close button hides the card.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {

  @Test
  public void theSlotsNativeAdShowsInTheListsAdCard() {
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(network).setActiveNetworkInfo(null);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
      callback.onLost(null);
    }
    shadowOf(Looper.getMainLooper()).idle();
    RuleSet rules = new RuleSet(Collections.singletonMap(0, Arrays.asList(new Token("feed_ad", "msg", "9001"))),
        Collections.singletonList("msg"), null, null);
    ClientConfig.getInstance().getPageHandles().setValue(ApiResult.FACTORY.success(rules));
    AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    FrameLayout list = new FrameLayout(page);
    page.setContentView(list);
    List<AdEventType> events = new ArrayList<>();

    ItemAdapter adapter = new ItemAdapter(page, event -> events.add(event.getState()));
    ItemAdapter.ItemHolder holder = adapter.onCreateViewHolder(LayoutInflater.from(page), list);
    list.addView(holder.itemView);
    adapter.onBindViewHolder(holder, new NamedRef("feed_ad", ItemBinders.instance.createStateBinder(0),
        ItemBinders.instance.createPaddingDecoration(0)));
    for (int waited = 0; waited < 1000; waited += 100) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    ArrayList<View> titles = new ArrayList<>();
    holder.getContainer().findViewsWithText(titles, "GDT native 9001", View.FIND_VIEWS_WITH_TEXT);
    assertFalse(titles.isEmpty());
    assertTrue(events.contains(AdEventType.SHOWN));
    titles.get(0).performClick();
    assertTrue(events.contains(AdEventType.CLICKED));
    assertEquals(1, holder.getContainer().getChildCount());
  }
}
