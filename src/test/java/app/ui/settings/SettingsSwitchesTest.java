package app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.home.ui.MineTab.idle;
import static app.home.ui.MineTab.row;

import android.gosctsyd.atqctsapple.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.home.mine.sheet.MineSheetFragment;
import app.home.ui.MineTab;
import app.settings.privacy.NotificationSettingsFragment;
import app.settings.privacy.PrivacySettingsFragment;
import app.settings2.AppSettings;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsSwitchesTest {

  private static long reported() {
    return ShadowLog.getLogsForTag("EventReporter").size();
  }

  // the switch the screen shows first; the hidden keys (all read as empty) name it
  private static SwitchPreferenceCompat firstSwitch(PreferenceFragmentCompat screen) {
    return screen.findPreference("");
  }

  // the Mine tab's fourth row opens the bottom sheet with the settings screen
  private static SettingsFragment openSheet(Fragment mine) {
    RecyclerView rows = mine.requireView().findViewById(R.id.recycler_view);
    row(rows, 3).performClick();
    idle();
    for (Fragment f : mine.getChildFragmentManager().getFragments()) {
      if (f instanceof MineSheetFragment && f.isAdded() && !f.isRemoving()) {
        return (SettingsFragment) f.getChildFragmentManager().findFragmentById(R.id.fragment_container);
      }
    }
    throw new AssertionError("no settings sheet");
  }

  private static void close(SettingsFragment settings) {
    ((MineSheetFragment) settings.getParentFragment()).dismiss();
    idle();
  }

  @Test
  public void settingsSwitchCountsAsOnForADayAndIsKept() {
    Fragment mine = MineTab.open();

    SettingsFragment settings = openSheet(mine);
    assertFalse(firstSwitch(settings).isChecked());
    long before = reported();
    row(settings.getListView(), 0).performClick();
    assertEquals(before + 1, reported());
    // the hidden keys meet: the screen's first switch is found under both switch keys, and the
    // second's handler is the one it keeps
    long turnedOn = AppSettings.getInstance().getLong4();
    assertTrue(Math.abs(System.currentTimeMillis() - turnedOn) < 60_000L);
    close(settings);

    settings = openSheet(mine);
    assertTrue(firstSwitch(settings).isChecked());
    close(settings);

    // a day later it no longer counts as on
    AppSettings.getInstance().storeLong4(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25));
    settings = openSheet(mine);
    assertFalse(firstSwitch(settings).isChecked());
    before = reported();
    row(settings.getListView(), 0).performClick();
    row(settings.getListView(), 0).performClick();
    assertEquals(0L, AppSettings.getInstance().getLong4());
    assertEquals(before + 2, reported());
  }

  private static PreferenceFragmentCompat show(AppCompatActivity activity, PreferenceFragmentCompat screen) {
    activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen).commitNow();
    idle();
    return screen;
  }

  @Test
  public void notificationAndPrivacySwitchesAreKept() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    PreferenceFragmentCompat notification = show(activity, NotificationSettingsFragment.newInstance());
    assertFalse(firstSwitch(notification).isChecked());
    long before = reported();
    row(notification.getListView(), 0).performClick();
    assertTrue(AppSettings.getInstance().isNotificationOptionEnabled());
    assertFalse(AppSettings.getInstance().isPrivacyOptionEnabled());

    PreferenceFragmentCompat privacy = show(activity, PrivacySettingsFragment.newInstance());
    assertFalse(firstSwitch(privacy).isChecked());
    row(privacy.getListView(), 0).performClick();
    row(privacy.getListView(), 0).performClick();
    assertFalse(AppSettings.getInstance().isPrivacyOptionEnabled());
    assertEquals(before + 3, reported());

    // read back when the screens open again
    assertTrue(firstSwitch(show(activity, NotificationSettingsFragment.newInstance())).isChecked());
    assertFalse(firstSwitch(show(activity, PrivacySettingsFragment.newInstance())).isChecked());
  }
}
