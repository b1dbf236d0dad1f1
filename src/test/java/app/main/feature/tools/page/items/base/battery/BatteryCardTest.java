package app.main.feature.tools.page.items.base.battery;

import static client.core.ui.screen.tools.flags.provider.ToolsPage.check;
import static client.core.ui.screen.tools.flags.provider.ToolsPage.open;
import static client.core.ui.screen.tools.flags.provider.ToolsPage.run;
import static client.core.ui.screen.tools.flags.provider.ToolsPage.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.cache.page.DeviceSetup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The battery-saver card: its boost kills the background apps; its result page shows the card and hands the choice back. */
@RunWith(RobolectricTestRunner.class)
public class BatteryCardTest {

  @Test
  public void theBoostStepKillsTheInstalledAppsButNotTheSystemOnes() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo system = new PackageInfo();
    system.packageName = "com.android.settings";
    system.applicationInfo = new ApplicationInfo();
    system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
    shadowOf(app.getPackageManager()).installPackage(system);
    DeviceSetup.install(app, "org.example.game");
    FragmentActivity page = open();

    AppRuntime card = new AppRuntime();
    // the card shows when the stored readings show a drop of 10 or more; the readings' SQL is hidden, so none are kept
    assertEquals(Boolean.FALSE, check(card));

    assertTrue(run(page, card));
    ActivityManager manager = (ActivityManager) app.getSystemService(ActivityManager.class);
    assertEquals("org.example.game", shadowOf(manager).getBackgroundPackage());
  }

  @Test
  public void theResultPageShowsTheDropAndHandsTheChoiceBack() throws Exception {
    FragmentActivity page = open();
    AppRuntime card = new AppRuntime();
    run(page, card);
    // as the card's check writes a drop of 12 percent
    card.getCachedTask().setNeutralText("12");
    List<Object[]> choices = new ArrayList<>();
    Fragment result = card.buildResultCard((fragment, shown, reward) -> choices.add(new Object[] {fragment, shown, reward}));
    show(page, result);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("12", ((TextView) result.requireView().findViewById(R.id.result_text)).getText().toString());
    ImageView icon = result.requireView().findViewById(R.id.result_icon);
    assertEquals(R.drawable.a9b, shadowOf(icon.getDrawable()).getCreatedFromResId());
    result.requireView().findViewById(R.id.result_primary).performClick();
    assertEquals(1, choices.size());
    assertEquals(result, choices.get(0)[0]);
    assertEquals(Boolean.TRUE, choices.get(0)[1]);
    assertEquals(Boolean.FALSE, choices.get(0)[2]);
  }
}
