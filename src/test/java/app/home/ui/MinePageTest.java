package app.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.home.ui.MineTab.idle;
import static app.home.ui.MineTab.row;

import android.gosctsyd.atqctsapple.R;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.base.framework.core.ui.store.cache.RouteCache;
import app.core.runtime.AppManager;
import app.diagnostics.info.ItemListFragment2;
import app.home.mine.sheet.MineSheetFragment;
import app.route.ui.page.PageRouter;
import com.garnetec.host.MainActivity;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

  private static final String BASE = "http://127.0.0.1:18087/";

  // the page the app asked to open: the route parameters it left for the in-app web page
  private static String openedUrl() {
    return ((PageRouter.RouteParams) RouteCache.getInstance().get("")).getUrl();
  }

  @Test
  public void feedbackOpensTheWebHostsPage() {
    app.crash.handler.DialogHelper.INSTANCE.showFeedbackDialog();
    assertEquals(BASE, openedUrl());
  }

  @Test
  public void eachRowOpensItsPage() {
    Fragment page = MineTab.open();
    MainActivity main = (MainActivity) page.requireActivity();
    RecyclerView list = page.requireView().findViewById(R.id.recycler_view);

    // first row: the signed link, base64url of appId, token and SDK version after the web base
    row(list, 0).performClick();
    String signed = openedUrl();
    assertTrue(signed, signed.startsWith(BASE));
    String joined = new String(Base64.decode(signed.substring(BASE.length()), Base64.URL_SAFE), StandardCharsets.UTF_8);
    assertEquals("=" + AppManager.getAppId() + "=" + AppManager.getToken() + "=1.0", joined);

    // second and third rows: the user agreement and the privacy policy, with version code, app name and channel
    row(list, 1).performClick();
    assertEquals(BASE + "1" + AppManager.getAppName() + AppManager.getChannel(), openedUrl());
    RouteCache.getInstance().put("", null);
    row(list, 2).performClick();
    assertEquals(BASE + "1" + AppManager.getAppName() + AppManager.getChannel(), openedUrl());

    // fourth row: the bottom sheet with the settings screen
    row(list, 3).performClick();
    idle();
    MineSheetFragment sheet = null;
    for (Fragment f : page.getChildFragmentManager().getFragments()) {
      if (f instanceof MineSheetFragment) {
        sheet = (MineSheetFragment) f;
      }
    }
    assertNotNull(sheet);
    assertTrue(sheet.getDialog().isShowing());
    assertTrue(sheet.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof app.ui.settings.SettingsFragment);
    sheet.dismiss();
    idle();

    // last row: "v" and the version name; it opens the About list of the app's and its SDKs' information
    View version = row(list, 4);
    assertEquals("v1.0", ((TextView) version.findViewById(R.id.tv_edition)).getText().toString());
    version.performClick();
    idle();
    Fragment about = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(about instanceof ItemListFragment2);
    RecyclerView rows = about.requireView().findViewById(R.id.recycler_view);
    assertEquals(29, rows.getAdapter().getItemCount());
    assertEquals(main.getString(R.string.acn), ((TextView) row(rows, 0).findViewById(android.R.id.text2)).getText().toString());
    main.getOnBackPressedDispatcher().onBackPressed();
    idle();
    assertTrue(main.getSupportFragmentManager().findFragmentById(android.R.id.content) == null
        || !(main.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ItemListFragment2));
  }
}
