package app.zoom;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import app.settings.store.SettingsStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The big-font level: three text scales, medium at first, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class BigFontLevelTest {

  private static float scale(ZoomController controller) {
    LiveData<Float> scale = controller.getScale();
    scale.observeForever(value -> {});
    return scale.getValue();
  }

  @Test
  public void theChosenLevelIsSavedAndReadBack() {
    ZoomController controller = ZoomController.INSTANCE.getInstance();
    assertEquals(1, controller.getLevelIndex());
    assertEquals(1.2f, scale(controller), 0f);

    controller.setLevel(2);
    assertEquals(1.3f, scale(controller), 0f);
    controller.setLevel(0);
    assertEquals(1.0f, scale(controller), 0f);

    // a controller made anew, as at the app's next start, reads back the level chosen last
    ZoomController restarted = new ZoomController(null);
    assertEquals(0, restarted.getLevelIndex());
    assertEquals(1.0f, scale(restarted), 0f);
  }

  @Test
  public void aStoredValueThatIsNoLevelReadsAsMedium() {
    SettingsStore.getInstance().setHomeStyleAliveActivityLimit(7);
    ZoomController controller = new ZoomController(null);
    assertEquals(1, controller.getLevelIndex());
    assertEquals(1.2f, scale(controller), 0f);
  }
}
