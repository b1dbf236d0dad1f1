package app.tab.ui;

import static app.feed.Screens.await;
import static app.feed.Screens.find;
import static app.feed.Screens.swipeUp;
import static app.feed.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.pages.list.viewmodel.TabsFragment;
import app.remote.data.SessionConfig;
import com.garnetec.host.MainActivity;
import com.google.android.material.tabs.TabLayout;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;

/**
 * The content tab with the content slot of the app's own backend, which the remote config sets as
 * the app starts: its channel tabs (TabsFragment) and each channel's list (FeedListFragment) come
 * from the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabTest {

  private static BackendData data;
  private static BackendServer server;
  private ActivityController<MainActivity> controller;

  // The app's backend is up as the app starts: its config's content settings name its own feed.
  @BeforeClass
  public static void startBackend() throws Exception {
    data = new BackendData()
        .config("content", Map.of("sdkType", "backend"))
        .tab("news", "News", true)
        .tab("health", "Health", true)
        .tab("old", "Old", false)
        .message("news", "First", "https://example.org/1", "Daily", "")
        .message("news", "Second", "https://example.org/2", "Weekly", "")
        .message("health", "Walk", "https://example.org/3", "Health Today", "");
    server = TestBackend.start(data);
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  @Before
  public void answerAll() {
    data.failing.clear();
  }

  // the content tab's channel page, once the main screen shows the content tab
  private TabsFragment openContentTab() throws InterruptedException {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    main.getTab(MainActivity.TAB_CONTENT).select();
    shadowOf(Looper.getMainLooper()).idle();
    Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    TabsFragment[] pages = new TabsFragment[1];
    await(() -> {
      for (Fragment child : tab.getChildFragmentManager().getFragments()) {
        if (child instanceof TabsFragment) {
          pages[0] = (TabsFragment) child;
        }
      }
      return pages[0] != null && pages[0].getView() != null;
    });
    return pages[0];
  }

  private static TabLayout tabs(TabsFragment pages) {
    return pages.requireView().findViewById(R.id.tab_layout);
  }

  private static int count(List<String> texts, String text) {
    return Collections.frequency(texts, text);
  }

  @Test
  public void theChannelsComeFromTheServerAndEachListsItsMessages() throws InterruptedException {
    TabsFragment pages = openContentTab();
    await(() -> texts(pages.requireView()).contains("First"));

    TabLayout tabs = tabs(pages);
    assertEquals(2, tabs.getTabCount());
    assertEquals("News", tabs.getTabAt(0).getText().toString());
    assertEquals("Health", tabs.getTabAt(1).getText().toString());
    // the first channel's messages: title and source
    RecyclerView news = find(pages.requireView(), RecyclerView.class, "First");
    assertTrue(texts(news).containsAll(List.of("First", "Daily", "Second", "Weekly")));
    assertEquals(0, count(texts(news), "Walk"));

    // a load-more that fails leaves the list as it is, and the next swipe asks again
    data.failing.add("msgApi/v4?vgtype=getMsg");
    XSwipeRefreshLayout refresh = (XSwipeRefreshLayout) news.getParent();
    swipeUp(news);
    await(() -> refresh.getLoadState() != XSwipeRefreshLayout.LoadState.LOADING);
    assertEquals(2, news.getAdapter().getItemCount());
    data.failing.clear();

    // at the end of the list it asks for more: the channel's messages again
    swipeUp(news);
    await(() -> news.getAdapter().getItemCount() == 4);
    assertEquals(4, news.getAdapter().getItemCount());
    assertEquals(2, count(texts(news), "First"));

    tabs.getTabAt(1).select();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(texts(find(pages.requireView(), RecyclerView.class, "Walk")).contains("Health Today"));
  }

  @Test
  public void aFailedTabListOrChannelOffersATapThatLoadsAgain() throws InterruptedException {
    data.failing.add("msgApi/v4?vgtype=getTab");
    TabsFragment pages = openContentTab();
    View retry = pages.requireView().findViewById(R.id.retry_button);
    await(() -> retry.getVisibility() == View.VISIBLE);
    assertEquals(0, tabs(pages).getTabCount());

    data.failing.clear();
    data.failing.add("msgApi/v4?vgtype=getMsg");
    retry.performClick();
    await(() -> tabs(pages).getTabCount() == 2);
    assertEquals(2, tabs(pages).getTabCount());
    // the channel could not load: its empty view, which loads it again when tapped
    View empty = find(pages.requireView(), android.widget.TextView.class, "feed_empty_view");
    await(() -> empty.isShown());
    assertTrue(empty.isShown());

    data.failing.clear();
    empty.performClick();
    await(() -> texts(pages.requireView()).contains("First"));
    assertTrue(texts(pages.requireView()).contains("Second"));
  }

  @Test
  public void withAdsOnAnAdSlotFollowsTheFirstMessage() throws InterruptedException {
    // page loads leave their ad slots out while this is on (see SessionConfig.isCacheEnabled)
    SessionConfig.getInstance().setRetryEnabled(false);
    TabsFragment pages = openContentTab();
    await(() -> texts(pages.requireView()).contains("Second"));

    RecyclerView news = find(pages.requireView(), RecyclerView.class, "First");
    assertEquals(3, news.getAdapter().getItemCount());
    assertEquals(R.id.lff, news.getChildAt(1).getId());
    SessionConfig.getInstance().setRetryEnabled(true);
  }

  @Test
  public void leavingTheAppWithAChannelPageShownDoesNotFail() throws InterruptedException {
    TabsFragment pages = openContentTab();
    await(() -> tabs(pages).getTabCount() == 2);
    controller.pause().stop().destroy();
    assertTrue(controller.get().isDestroyed());
  }
}
