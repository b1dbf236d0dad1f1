package app.main.feature.tools.page;

import static app.cache.page.DeviceSetup.file;
import static app.cache.page.DeviceSetup.install;
import static app.cache.page.DeviceSetup.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.banner.color.FeaturePage;
import app.banner.color.TutorialStep;
import app.banner.color.WelcomeTour;
import app.cache.page.FolderDocuments;
import app.media.playback.ui.PlaybackActivity;
import app.ui.AdViewModel;
import app.ui.resultcard.ResultCardFragment;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import client.core.ui.screen.tools.flags.render.basic.BasicRenderer;
import com.airbnb.lottie.LottieAnimationView;
import com.garnetec.host.MainActivity;
import java.io.File;
import java.time.Duration;
import java.util.function.Consumer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The tools tab: it lists the task cards that are valid after their refresh, runs a tapped card, shows its result, and refreshes the cards again; the cards' steps and result pages run on it. */
@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {
  @Rule public TemporaryFolder storage = new TemporaryFolder();

  @Test
  public void theToolsTabListsTheValidCardsRunsATappedBoosterAndTheCleanerOnceTheJunkIsOver20Mb() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    for (String name : new String[] {"com.tencent.mm", "org.example.game", "org.example.shop"}) {
      install(app, name);
    }
    PackageInfo system = new PackageInfo();
    system.packageName = "org.example.system";
    system.applicationInfo = new ApplicationInfo();
    system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
    shadowOf(app.getPackageManager()).installPackage(system);
    File data = storage.newFolder("Android", "data");
    File junk = file(data, "com.tencent.mm/cache/video.tmp", 17 * 1024 * 1024);
    File kept = file(data, "com.tencent.mm/files/chat.db", 30 * 1024 * 1024);
    FolderDocuments.grant(app, data);

    // from the launcher: agree, the main screen, its tools tab
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
    Robolectric.buildActivity(PlaybackActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    // 17 MB of junk: every card but the cleaner, the battery card first and the optimize card last
    ToolsFragment page = tools(main);
    ViewGroup list = rows(page);
    assertEquals(8, list.getChildCount());
    assertEquals(R.drawable.a9b, iconOf(list, 0));
    assertEquals(android.toolbox.app.R.drawable.ic_engine_icon, iconOf(list, 7));
    assertEquals("3", ((TextView) list.getChildAt(4).findViewById(R.id.tools_row_body)).getText().toString());

    // a tap on the booster stops the user apps, not the system one, and writes their count and a
    // random 15..25 into its footer; its result page's answer brings the list back
    list.getChildAt(1).performClick();
    WelcomeTour booster = (WelcomeTour) new ViewModelProvider(main).get(AdViewModel.class).getResult();
    waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.tools_card) instanceof ResultCardFragment);
    ActivityManager manager = (ActivityManager) app.getSystemService(ActivityManager.class);
    assertEquals("org.example.shop", shadowOf(manager).getBackgroundPackage());
    String footer = booster.getCachedTask().getFooter().toString();
    assertTrue(footer, footer.startsWith("3"));
    int rest = Integer.parseInt(footer.substring(1));
    assertTrue(footer, rest >= 15 && rest <= 25);
    answer(page);
    assertEquals(8, list.getChildCount());

    // 23 MB: the cleaner card is listed first, the tab shown again refreshes the cards
    File more = file(data, "com.tencent.mm/cache/img/image.tmp", 6 * 1024 * 1024);
    main.getTab(MainActivity.TAB_MINE).select();
    ToolsFragment again = tools(main);
    ViewGroup cards = rows(again);
    assertEquals(9, cards.getChildCount());
    assertEquals(R.drawable.k_s, iconOf(cards, 0));

    // a tap runs the cleaner's steps, then its result page shows; the junk is gone, and so is the card
    cards.getChildAt(0).performClick();
    waitFor(() -> again.getChildFragmentManager().findFragmentById(R.id.tools_card) instanceof ResultCardFragment);
    assertFalse(junk.exists());
    assertFalse(more.exists());
    assertTrue(kept.exists());
    answer(again);
    assertEquals(8, cards.getChildCount());
  }

  @Test
  public void theBatteryCardShowsTheDropOnItsResultPage() throws Exception {
    // as the card's refresh writes a drop of 12 percent; the readings' SQL is hidden, so none are kept
    ToolsFragment page = tap(0, card -> card.getCachedTask().setNeutralText("12"));
    assertEquals("12", ((TextView) page.requireView().findViewById(R.id.result_text)).getText().toString());
    ImageView icon = page.requireView().findViewById(R.id.result_icon);
    assertEquals(R.drawable.a9b, shadowOf(icon.getDrawable()).getCreatedFromResId());
    page.requireView().findViewById(R.id.result_primary).performClick();
    waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.tools_card) == null);
  }

  @Test
  public void theChargeCardsStepsShowTheirStatusOnTheCard() throws Exception {
    FeaturePage[] tapped = new FeaturePage[1];
    tap(5, card -> (tapped[0] = (FeaturePage) card).getCachedTask().setStatusText("before"));
    // the first step writes its (hidden) status text over what the card showed
    assertEquals("", tapped[0].getCachedTask().getNegativeText().toString());
  }

  @Test
  public void theTutorialResultPageSetsTheCardTypeFromTheButtonPressed() throws Exception {
    TutorialStep[] tapped = new TutorialStep[1];
    ToolsFragment page = tap(3, card -> tapped[0] = (TutorialStep) card);
    page.requireView().findViewById(R.id.result_secondary).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, tapped[0].getType());
  }

  private static ToolsFragment tools(MainActivity main) {
    main.getTab(MainActivity.TAB_TOOLS).select();
    return (ToolsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
  }

  // the list once the page's refresh of the cards has ended (the battery card is always listed)
  private static ViewGroup rows(ToolsFragment page) throws InterruptedException {
    ViewGroup list = page.requireView().findViewById(R.id.tools_list);
    waitFor(() -> list.getChildCount() > 0);
    return list;
  }

  private static int iconOf(ViewGroup list, int row) {
    ImageView icon = list.getChildAt(row).findViewById(R.id.tools_row_icon);
    return shadowOf(icon.getDrawable()).getCreatedFromResId();
  }

  // the result card, with the "tap here" hand over its button; its answer leads back to the list, refreshed
  private static void answer(ToolsFragment page) throws InterruptedException {
    waitFor(() -> ((ViewGroup) page.requireView().findViewById(R.id.loader_card)).getChildAt(1) instanceof LottieAnimationView);
    page.requireView().findViewById(R.id.action_button).performClick();
    ViewGroup list = page.requireView().findViewById(R.id.tools_list);
    waitFor(() -> list.getChildCount() > 0);
  }

  // a tap on the row runs its card until its result page shows; before its steps run, the test may change the card
  private static ToolsFragment tap(int row, Consumer<FlagProvider> change) throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ToolsFragment page = tools(main);
    rows(page).getChildAt(row).performClick();
    change.accept(new ViewModelProvider(main).get(AdViewModel.class).getResult());
    waitFor(() -> {
      Fragment shown = page.getChildFragmentManager().findFragmentById(R.id.tools_card);
      return shown != null && !(shown instanceof BasicRenderer) && shown.getView() != null;
    });
    return page;
  }
}
