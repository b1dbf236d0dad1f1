package app.ads.launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dialog hosts' shells that override their pause: the user leaves one and comes back. */
@RunWith(RobolectricTestRunner.class)
public class DialogHostShellsTest {

  @Test
  public void theShellsPauseAndResume() {
    Robolectric.buildActivity(com.kuaishou.adapter.NoOpPlugin.class).setup().pause().resume();
    Robolectric.buildActivity(com.kuaishou.adapter.NoOpTracker.class).setup().pause().resume();
  }
}
