package app.tab.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import analytics.core.ApiResult;
import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.ads.AdSlot;
import app.pages.list.viewmodel.TabsFragment;
import app.remote.data.SessionConfig;
import com.garnetec.host.MainActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.BackendData;
import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ContentTabTest {

  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start(new BackendData()
        .tab("news", "News", true)
        .tab("health", "Health", true)
        .tab("old", "Old", false)
        .message("news", "First", "https://example.org/1", "Daily", ""));
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  private static TabLayout find(android.view.View view) {
    if (view instanceof TabLayout) {
      return (TabLayout) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TabLayout found = find(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void theTabListComesFromTheServer() throws InterruptedException {
    // the session's content slot (the remote configuration's) names the app's own backend
    SessionConfig.getInstance().getResults().setValue(ApiResult.FACTORY.success(new AdSlot("backend")));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.getTab(MainActivity.TAB_CONTENT).select();
    shadowOf(Looper.getMainLooper()).idle();
    Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    TabsFragment pages = null;
    TabLayout tabs = null;
    for (int i = 0; i < 50 && (tabs == null || tabs.getTabCount() == 0); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
      for (Fragment child : tab.getChildFragmentManager().getFragments()) {
        if (child instanceof TabsFragment) {
          pages = (TabsFragment) child;
          tabs = find(pages.requireView());
        }
      }
    }
    assertEquals(2, tabs.getTabCount());
  }
}
