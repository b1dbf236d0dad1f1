package app.frame.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The lazy tab frame: it asks for its tab's page only once it is first shown. */
@RunWith(RobolectricTestRunner.class)
public class SummaryFragmentTest {

  /** A frame for the remotely configured tab of type "news" (the app has no frame of its own yet). */
  public static final class NewsFrame extends SummaryFragment {
    @Override
    public String getTitle() {
      return "news";
    }
  }

  @Test
  public void theFrameAsksForItsPageWhenFirstShown() {
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create().start();
    NewsFrame frame = new NewsFrame();
    controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
    View loading = frame.requireView().findViewById(R.id.loading_view);
    View empty = frame.requireView().findViewById(R.id.empty_view);
    assertEquals(View.GONE, loading.getVisibility());
    assertEquals(View.GONE, empty.getVisibility());

    controller.resume();
    // no remote tab configuration gives a "news" page: the frame leaves loading for its empty view
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, loading.getVisibility());
    assertEquals(View.VISIBLE, empty.getVisibility());
  }
}
