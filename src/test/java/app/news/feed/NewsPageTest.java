package app.news.feed;

import static app.feed.Screens.await;
import static app.feed.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.gosctsyd.atqctsapple.R;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.garnetec.host.MainActivity;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.BackendData;
import standin.backend.BackendServer;
import standin.backend.TestBackend;
import standin.content.DpContent;

/** The content tab with the news SDK's slot from the start's config: the news page (PageFragment) and the SDK's news list. */
@RunWith(RobolectricTestRunner.class)
public class NewsPageTest {

  private static BackendServer server;

  // The app's backend is up as the app starts: its config's content settings name the news SDK's
  // slot, whose id is a hidden string, which reads as empty.
  @BeforeClass
  public static void startBackend() throws Exception {
    server = TestBackend.start(new BackendData().config("content", Map.of("sdkType", "")));
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  /** The content tab's page once the main screen shows the content tab (its page not yet loaded). */
  static View openContentTab() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.getTab(MainActivity.TAB_CONTENT).select();
    Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    return tab.requireView();
  }

  @Test
  public void theNewsPageShowsTheSdksNews() throws InterruptedException {
    DpContent.news("Rain tomorrow", "Weather Desk");
    DpContent.news("Market opens", "City News");
    View page = openContentTab();
    await(() -> texts(page).contains("Rain tomorrow\nWeather Desk"));

    assertTrue(texts(page).contains("Rain tomorrow\nWeather Desk"));
    assertTrue(texts(page).contains("Market opens\nCity News"));
    assertEquals(View.GONE, page.findViewById(R.id.loading_view).getVisibility());
  }
}
