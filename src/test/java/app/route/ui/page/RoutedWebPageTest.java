package app.route.ui.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvelor.ToolbarBackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The routed web page: PageRouter leaves the page's address and title for it; once the router
 * hands it to a host it loads the address under that title, and offers reload after a failed load.
 * (The page's own route path is hidden and reads as empty, which the router does not take, so
 * here the page is registered under a path of the test's.)
 */
@RunWith(RobolectricTestRunner.class)
public class RoutedWebPageTest {

  private static final String PATH = "/sample/web/home";
  private static final String PAGE = "http://127.0.0.1:18087/help";

  @Test
  public void theRoutedPageLoadsItsAddressUnderItsTitleAndReloadsAfterAFailure() {
    ARouter.getInstance().addRouteGroup(atlas -> atlas.put(PATH,
        RouteMeta.build(RouteType.FRAGMENT, WebPageFragment.class, PATH, "sample", null, -1, Integer.MIN_VALUE)));
    // the page's parameters as the Mine tab's links give them (its address, then its title)
    PageRouter.openPage(null, new PageRouter.RouteParams(PAGE, "Help center", "", "", false));

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolbarBackActivity.class).putExtra("", PATH);
    ToolbarBackActivity host = Robolectric.buildActivity(ToolbarBackActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    WebView web = host.findViewById(R.id.web_view);
    assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
    assertEquals("Help center", ((Toolbar) host.findViewById(R.id.toolbar)).getTitle().toString());

    View reload = host.findViewById(R.id.reload_button);
    assertEquals(View.GONE, reload.getVisibility());
    shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", PAGE);
    shadowOf(web).getWebViewClient().onPageFinished(web, PAGE);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, reload.getVisibility());

    web.loadUrl("about:blank");
    reload.performClick();
    assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
  }
}
