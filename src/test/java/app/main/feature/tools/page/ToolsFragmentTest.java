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
import app.banner.color.FeaturePage;
import app.banner.color.TutorialStep;
import app.banner.color.WelcomeTour;
import app.cache.page.FolderDocuments;
import app.main.feature.tools.page.items.base.battery.AppRuntime;
import app.media.playback.ui.PlaybackActivity;
import app.ui.resultcard.ResultCardFragment;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import client.core.ui.screen.tools.flags.render.basic.BasicRenderer;
import com.airbnb.lottie.LottieAnimationView;
import com.garnetec.host.MainActivity;
import java.io.File;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The tools tab: it lists the task cards whose check says yes, runs a tapped card, shows its result, and checks the cards again; the cards' steps and result pages run on it. */
@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {
  @Rule public TemporaryFolder storage = new TemporaryFolder();

  @Test
  public void theToolsTabRunsTheCleanerCardAndListsItNoMoreOnceTheJunkIsGone() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    install(app, "com.tencent.mm");
    File data = storage.newFolder("Android", "data");
    File junk = file(data, "com.tencent.mm/cache/video.tmp", 19 * 1024 * 1024);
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
    // 19 MB of junk: the message card alone, the other cards' checks say no
    assertEquals(1, rows(tools(main)).getChildCount());

    // over 20 MB: the cleaner card is listed first, the tab shown again checks the cards again
    File more = file(data, "com.tencent.mm/cache/img/image.tmp", 2 * 1024 * 1024);
    main.getTab(MainActivity.TAB_MINE).select();
    ToolsFragment page = tools(main);
    ViewGroup list = rows(page);
    assertEquals(2, list.getChildCount());
    ImageView icon = list.getChildAt(0).findViewById(R.id.tools_row_icon);
    assertEquals(R.drawable.k_s, shadowOf(icon.getDrawable()).getCreatedFromResId());
    assertEquals("3", ((TextView) list.getChildAt(1).findViewById(R.id.tools_row_body)).getText().toString());

    // a tap runs the cleaner's steps, then its result page shows; the junk is gone
    list.getChildAt(0).performClick();
    waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.tools_card) instanceof ResultCardFragment);
    assertFalse(junk.exists());
    assertFalse(more.exists());
    assertTrue(kept.exists());

    // the result card, with the "tap here" hand over its button; its answer leads back to the list,
    // checked again: nothing left to clean, so no cleaner card
    waitFor(() -> ((ViewGroup) page.requireView().findViewById(R.id.loader_card)).getChildAt(1) instanceof LottieAnimationView);
    page.requireView().findViewById(R.id.action_button).performClick();
    waitFor(() -> list.getChildCount() > 0);
    assertEquals(1, list.getChildCount());
  }

  @Test
  public void aBoosterCardStopsTheUserAppsAndWritesTheCountIntoItsFooter() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    for (String name : new String[] {"org.example.game", "org.example.news", "org.example.shop"}) {
      install(app, name);
    }
    WelcomeTour card = new WelcomeTour();
    run(card);
    ActivityManager manager = (ActivityManager) app.getSystemService(ActivityManager.class);
    assertEquals("org.example.shop", shadowOf(manager).getBackgroundPackage());
    // the rest of the footer is the random 15..25
    String footer = card.getCachedTask().getFooter().toString();
    assertTrue(footer, footer.startsWith("3"));
    int rest = Integer.parseInt(footer.substring(1));
    assertTrue(footer, rest >= 15 && rest <= 25);
  }

  @Test
  public void theBatteryCardStopsTheUserAppsButNotTheSystemOnesAndShowsTheDrop() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    install(app, "org.example.game");
    PackageInfo system = new PackageInfo();
    system.packageName = "com.android.settings";
    system.applicationInfo = new ApplicationInfo();
    system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
    shadowOf(app.getPackageManager()).installPackage(system);
    AppRuntime card = new AppRuntime();
    // as the card's check writes a drop of 12 percent; the readings' SQL is hidden, so none are kept
    card.getCachedTask().setNeutralText("12");
    ToolsFragment page = run(card);
    ActivityManager manager = (ActivityManager) app.getSystemService(ActivityManager.class);
    assertEquals("org.example.game", shadowOf(manager).getBackgroundPackage());
    assertEquals("12", ((TextView) page.requireView().findViewById(R.id.result_text)).getText().toString());
    ImageView icon = page.requireView().findViewById(R.id.result_icon);
    assertEquals(R.drawable.a9b, shadowOf(icon.getDrawable()).getCreatedFromResId());
    page.requireView().findViewById(R.id.result_primary).performClick();
    waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.tools_card) == null);
  }

  @Test
  public void theChargeCardsStepsShowTheirStatusOnTheCard() throws Exception {
    FeaturePage card = new FeaturePage();
    card.getCachedTask().setStatusText("before");
    run(card);
    // the first step writes its (hidden) status text over what the card showed
    assertEquals("", card.getCachedTask().getNegativeText().toString());
  }

  @Test
  public void theTutorialResultPageSetsTheCardTypeFromTheButtonPressed() throws Exception {
    TutorialStep card = new TutorialStep();
    ToolsFragment page = run(card);
    page.requireView().findViewById(R.id.result_secondary).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, card.getType());
  }

  private static ToolsFragment tools(MainActivity main) {
    main.getTab(MainActivity.TAB_TOOLS).select();
    return (ToolsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
  }

  // the list once the page's check of the cards has ended (the message card is always listed)
  private static ViewGroup rows(ToolsFragment page) throws InterruptedException {
    ViewGroup list = page.requireView().findViewById(R.id.tools_list);
    waitFor(() -> list.getChildCount() > 0);
    return list;
  }

  // the page runs the card as a tap on its row does, until its result page shows
  private static ToolsFragment run(FlagProvider card) throws InterruptedException {
    ToolsFragment page = tools(Robolectric.buildActivity(MainActivity.class).setup().get());
    page.runCard(card);
    waitFor(() -> {
      Fragment shown = page.getChildFragmentManager().findFragmentById(R.id.tools_card);
      return shown != null && !(shown instanceof BasicRenderer) && shown.getView() != null;
    });
    return page;
  }
}
