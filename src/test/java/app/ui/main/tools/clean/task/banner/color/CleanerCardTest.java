package app.ui.main.tools.clean.task.banner.color;

import static app.cache.page.DeviceSetup.file;
import static app.cache.page.DeviceSetup.install;
import static app.cache.page.DeviceSetup.waitFor;
import static client.core.ui.screen.tools.flags.provider.ToolsPage.check;
import static client.core.ui.screen.tools.flags.provider.ToolsPage.open;
import static client.core.ui.screen.tools.flags.provider.ToolsPage.run;
import static client.core.ui.screen.tools.flags.provider.ToolsPage.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.cache.page.FolderDocuments;
import client.core.ui.screen.tools.flags.provider.engine.AdEngine;
import com.airbnb.lottie.LottieAnimationView;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cleaner's task card: shown over 20 MB of junk; its run deletes the junk, then its result card shows. */
@RunWith(RobolectricTestRunner.class)
public class CleanerCardTest {
  @Rule public TemporaryFolder storage = new TemporaryFolder();

  @Test
  public void overTwentyMegabytesTheCardShowsAndItsRunDeletesTheJunk() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    install(app, "com.tencent.mm");
    File data = storage.newFolder("Android", "data");
    File video = file(data, "com.tencent.mm/cache/video.tmp", 15 * 1024 * 1024);
    File image = file(data, "com.tencent.mm/cache/img/image.tmp", 4 * 1024 * 1024);
    File kept = file(data, "com.tencent.mm/files/chat.db", 30 * 1024 * 1024);
    FolderDocuments.grant(app, data);
    FragmentActivity page = open();

    // 19 MB of junk: the card stays hidden
    ColorBannerTask card = new ColorBannerTask();
    assertEquals(Boolean.TRUE, check(card));
    assertFalse(card.isValid(null));

    File more = file(data, "com.tencent.mm/cache/more.tmp", 2 * 1024 * 1024);
    assertEquals(Boolean.TRUE, check(card));
    assertTrue(card.isValid(null));

    assertTrue(run(page, card));
    assertFalse(video.exists());
    assertFalse(image.exists());
    assertFalse(more.exists());
    assertTrue(kept.exists());

    // the result card, with the "tap here" hand over its button; a tap hands the choice back
    AtomicReference<Boolean> closed = new AtomicReference<>();
    Fragment result = card.buildResultCard((fragment, close, reward) -> closed.set(close));
    show(page, result);
    waitFor(() -> ((ViewGroup) result.requireView().findViewById(android.gosctsyd.atqctsapple.R.id.loader_card)).getChildAt(1) instanceof LottieAnimationView);
    View button = result.requireView().findViewById(android.gosctsyd.atqctsapple.R.id.action_button);
    button.performClick();
    assertEquals(Boolean.TRUE, closed.get());
  }

  @Test
  public void theOptimizeCardRunsItsThreeStepsOnItsPage() throws Exception {
    FragmentActivity page = open();
    assertTrue(run(page, new AdEngine()));
    // the card's page shows its three steps, each done
    ViewGroup steps = (ViewGroup) page.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
    int done = 0;
    for (int i = 0; i < steps.getChildCount(); i++) {
      done += ((TextView) steps.getChildAt(i)).getText().toString().endsWith("\u2713") ? 1 : 0;
    }
    assertEquals(3, done);
  }
}
