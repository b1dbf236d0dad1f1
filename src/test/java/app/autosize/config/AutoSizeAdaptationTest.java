package app.autosize.config;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.DisplayMetrics;
import me.jessyan.autosize.InitProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AutoSizeAdaptationTest {

  /** Android creates the manifest's providers at start; Robolectric leaves that to the test. */
  @Before
  public void startTheManifestsAutoSizeProvider() {
    Robolectric.setupContentProvider(InitProvider.class, "android.gosctsyd.atqctsapple.autosize-init-provider");
  }

  private static DisplayMetrics screenMetrics() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    return activity.getResources().getDisplayMetrics();
  }

  @Test
  public void portraitScreensSpanTheDesignWidthOf360Dp() {
    DisplayMetrics metrics = screenMetrics();
    assertEquals(metrics.widthPixels / 360f, metrics.density, 0.001f);
  }

  @Test
  @Config(qualifiers = "land")
  public void landscapeScreensSpanTheDesignWidthOf640Dp() {
    DisplayMetrics metrics = screenMetrics();
    assertEquals(metrics.widthPixels / 640f, metrics.density, 0.001f);
  }
}
