package app.nav.route;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ads.settings.ItemKind;
import androidx.fragment.app.Fragment;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.nav.route.page.PageRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The routed scene pages: PageRouter reports its opening and makes the picker page; RouteNavigator
 * reports its two events and asks ARouter for its page, whose path is hidden, so no page comes.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutedScenePagesTest {

  private static boolean logged(String event) {
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (item.msg != null && item.msg.startsWith(event + " ")) {
        return true;
      }
    }
    return false;
  }

  private static ConfigItem item() {
    return new ConfigItem(new ItemKind.Entry(), "local", "scene", "", false, false);
  }

  @Test
  public void pageRouterReportsItsOpeningAndMakesThePicker() {
    PageRouter scene = new PageRouter();
    RouteParams params = new RouteParams();
    params.setEnabled(true);
    scene.attach(params);
    assertFalse(params.isEnabled());

    Fragment page = scene.create(item());
    assertTrue(page instanceof PickerFragment);
    assertTrue(logged("route_page_open"));
  }

  @Test
  public void routeNavigatorReportsItsEventsAndFindsNoPageUnderItsHiddenPath() {
    try {
      new RouteNavigator().create(item());
      fail("a page under the empty route path");
    } catch (RuntimeException expected) {
      // ARouter refuses the empty path
    }
    assertTrue(logged("routed_page_open"));
    assertTrue(logged("routed_page_record"));
  }
}
