package app.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.feed.Screens.await;
import static app.feed.Screens.find;
import static app.feed.Screens.swipeUp;
import static app.feed.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import analytics.core.ApiResult;
import android.app.Application;
import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.AdSlot;
import app.prefs.store.PrefsKt;
import app.remote.data.SessionConfig;
import com.app.ui.FragmentHostActivity;
import com.baidu.mobads.sdk.api.AppActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.content.CpuContent;

/**
 * The keyword list (FragmentHostActivity with FeedFragment), fed by the Baidu content SDK
 * (stand-in) through Gateway and CpuAdLoader.
 */
@RunWith(RobolectricTestRunner.class)
public class KeywordFeedTest {

  @Before
  public void content() {
    CpuContent.clear();
    // the channel the keyword list asks (its slot's channel id is hidden, so the SDK's default)
    CpuContent.page(1022, "tea", 1,
        CpuContent.news("Green tea", "Tea Daily", "https://example.org/green"),
        CpuContent.news("Black tea", "Tea Weekly", "https://example.org/black"));
    CpuContent.page(1022, "tea", 2, CpuContent.news("Oolong", "Tea Daily", "https://example.org/oolong"));
    CpuContent.page(1022, "coffee", 1, CpuContent.news("Espresso", "Cup", "https://example.org/espresso"));
  }

  private static void slot(String appId) {
    AdSlot slot = new AdSlot("cpu");
    slot.setAppCode(new AdSlot.AppCode(appId, "cpu"));
    SessionConfig.getInstance().getResults().setValue(ApiResult.FACTORY.success(slot));
  }

  // the page the app opens for a search word
  private static FragmentHostActivity open(String word) {
    Application app = RuntimeEnvironment.getApplication();
    FragmentHostActivity.launcher.startActivity(app, word);
    Intent sent = shadowOf(app).getNextStartedActivity();
    return Robolectric.buildActivity(FragmentHostActivity.class, sent).setup().get();
  }

  @Test
  public void aWordListsItsItemsMoreOnTheWayAndATapOpensOne() throws InterruptedException {
    slot("app-1");
    View page = open("tea").findViewById(android.R.id.content);
    RecyclerView list = page.findViewById(R.id.recycler_view);
    await(() -> texts(list).contains("Black tea"));

    assertTrue(texts(page).contains("tea"));
    List<String> shown = texts(list);
    assertTrue(shown.containsAll(List.of("Green tea", "Tea Daily", "Black tea", "Tea Weekly")));
    assertFalse(shown.contains("Espresso"));

    // a load-more that fails (no app id in the slot now) lets the next swipe ask again
    slot("");
    XSwipeRefreshLayout refresh = (XSwipeRefreshLayout) list.getParent();
    swipeUp(list);
    await(() -> refresh.getLoadState() != XSwipeRefreshLayout.LoadState.LOADING);
    slot("app-1");
    swipeUp(list);
    await(() -> texts(list).contains("Oolong"));
    assertTrue(texts(list).containsAll(List.of("Green tea", "Black tea", "Oolong")));

    find(list, TextView.class, "Black tea").performClick();
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(AppActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("https://example.org/black", opened.getStringExtra(AppActivity.EXTRA_URL));
  }

  @Test
  public void theSdkKeepsOneUserIdAndASlotWithoutAppIdShowsTheRetryButton() throws InterruptedException {
    // no app id in the content slot: nothing is asked of the SDK, the page offers a retry
    slot("");
    View page = open("coffee").findViewById(android.R.id.content);
    View retry = page.findViewById(R.id.retry_button);
    await(() -> retry.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, retry.getVisibility());

    slot("app-1");
    retry.performClick();
    RecyclerView list = page.findViewById(R.id.recycler_view);
    await(() -> texts(list).contains("Espresso"));
    assertTrue(texts(list).contains("Espresso"));
    assertEquals(View.GONE, retry.getVisibility());

    // the SDK's custom user id (kept under a hidden key, which others' values share): made when
    // none is there, then kept
    String userId = PrefsKt.getString("", "");
    assertFalse(userId.isEmpty());
    View again = open("tea").findViewById(android.R.id.content);
    await(() -> texts(again).contains("Green tea"));
    assertEquals(userId, PrefsKt.getString("", ""));
  }
}
