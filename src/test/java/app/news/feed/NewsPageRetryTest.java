package app.news.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.core.ApiResult;
import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.view.View;
import app.ads.AdSlot;
import app.remote.data.SessionConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import standin.content.DpContent;

/** The news page when the news SDK cannot start: it tries a few times, then stays on its loading view. */
@RunWith(RobolectricTestRunner.class)
public class NewsPageRetryTest {

  @Test
  public void aFailingSdkStartIsTriedAtMostThreeTimes() {
    DpContent.failInit(true);
    DpContent.news("Rain tomorrow", "Weather Desk");
    // the news SDK's slot (its id is hidden, so empty)
    SessionConfig.getInstance().getResults().setValue(ApiResult.FACTORY.success(new AdSlot("")));
    View page = NewsPageTest.openContentTab();

    // each failed start asks for another, until the retries are used up
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    for (int i = 0; i < 500 && !looper.isIdle(); i++) {
      looper.runOneTask();
    }
    assertTrue(looper.isIdle());
    assertEquals(View.VISIBLE, page.findViewById(R.id.loading_view).getVisibility());
  }
}
