package app.toolbox;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toolbox tab: a tap on each tool opens it. */
@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {

  @Test
  public void eachToolOpens() {
    assertTrue(Toolbox.page(Toolbox.open(Toolbox.MAGNIFIER)) instanceof app.zoom.ui.ZoomFragment);
    assertTrue(Toolbox.page(Toolbox.open(Toolbox.BLESSINGS)) instanceof app.holiday.fragment.HolidayFragment);
    assertTrue(Toolbox.page(Toolbox.open(Toolbox.MY_LOCATION)) instanceof app.location.ui.HomeFragment);
  }
}
