package app.news.feed;

import static app.feed.Screens.await;
import static app.feed.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.core.ApiResult;
import android.gosctsyd.atqctsapple.R;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.ads.AdSlot;
import app.remote.data.SessionConfig;
import com.garnetec.host.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.content.DpContent;

/** The content tab with the news SDK's slot: the news page (PageFragment) and the SDK's news list. */
@RunWith(RobolectricTestRunner.class)
public class NewsPageTest {

  /** The content tab's page once the main screen shows the content tab (its page not yet loaded). */
  static View openContentTab() {
    // the news SDK's slot: its id is a hidden string, which reads as empty
    SessionConfig.getInstance().getResults().setValue(ApiResult.FACTORY.success(new AdSlot("")));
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
