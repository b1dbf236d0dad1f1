package app.settings3;

import static app.home.ui.MineTab.idle;
import static app.home.ui.MineTab.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.gosctsyd.atqctsapple.R;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.base.framework.core.ui.store.cache.RouteCache;
import app.core.runtime.AppManager;
import app.diagnostics.info.ItemListFragment2;
import app.route.ui.page.PageRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {

  private static int backgroundOf(View view) {
    return shadowOf(view.getBackground()).getCreatedFromResId();
  }

  // the store answers on its IO thread, the menu on the main thread
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 10; i++) {
      Thread.sleep(50);
      idle();
    }
  }

  @Test
  public void menuShowsTheAppItsRowsAndTheConnectSwitch() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // a device with Wi-Fi that has lost its connection
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, true);
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    shadowOf(connectivity).setActiveNetworkInfo(null);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onLost(null);
    }

    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    SettingsMenuFragment menu = new SettingsMenuFragment();
    activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, menu).commitNow();
    settle();

    assertEquals(app.getString(R.string.app_name), ((TextView) menu.requireView().findViewById(R.id.app_name)).getText().toString());
    assertEquals("1.0", ((TextView) menu.requireView().findViewById(R.id.version_text)).getText().toString());

    // no remote config: the connect switch, info, share and the signed link
    RecyclerView rows = menu.requireView().findViewById(R.id.recycler_view);
    assertEquals(4, rows.getAdapter().getItemCount());
    View switchRow = row(rows, 0);
    View button = switchRow.findViewById(R.id.switch_button);
    assertEquals(View.VISIBLE, switchRow.findViewById(R.id.switch_layout).getVisibility());
    assertEquals(R.drawable.ed, backgroundOf(button));
    switchRow.findViewById(R.id.switch_layout).performClick();
    assertEquals(R.drawable.mn1, backgroundOf(button));
    settle();
    switchRow.findViewById(R.id.switch_layout).performClick();
    assertEquals(R.drawable.ed, backgroundOf(button));

    row(rows, 1).performClick();
    String privacy = ((PageRouter.RouteParams) RouteCache.getInstance().get("")).getUrl();
    assertEquals(AppManager.getBaseUrl() + "1" + AppManager.getAppName() + AppManager.getChannel(), privacy);
    row(rows, 3).performClick();
    assertTrue(((PageRouter.RouteParams) RouteCache.getInstance().get("")).getUrl().startsWith("http://127.0.0.1:18087/"));

    // the app icon opens the About list
    menu.requireView().findViewById(R.id.app_icon).performClick();
    idle();
    assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ItemListFragment2);
  }
}
