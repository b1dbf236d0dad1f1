package app.location.ui;

import static app.toolbox.Toolbox.idle;
import static app.toolbox.Toolbox.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import app.toolbox.Toolbox;
import com.lorvirio.main.RouteActivity;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** My location: the hint without the permission; with it, the place, its address, zoom, copy. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyLocationTest.DeviceGeocoder.class)
public class MyLocationTest {

  private static final String STREET = "江苏省苏州市姑苏区人民路100号";
  private static String known = STREET;

  /** The device's geocoder: every point is in the one street it knows, if it knows one. */
  @Implements(Geocoder.class)
  public static class DeviceGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      if (known == null) {
        return Collections.emptyList();
      }
      Address address = new Address(Locale.CHINA);
      address.setAddressLine(0, known);
      address.setLatitude(latitude);
      address.setLongitude(longitude);
      return Collections.singletonList(address);
    }
  }

  private static void fixAt(double lng, double lat) {
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLongitude(lng);
    fix.setLatitude(lat);
    fix.setTime(System.currentTimeMillis());
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
  }

  @Test
  public void withoutPermissionTheHintShowsUntilTheUserGrantsIt() throws InterruptedException {
    fixAt(120.62, 31.32);
    RouteActivity screen = Toolbox.open(Toolbox.MY_LOCATION);
    HomeFragment page = (HomeFragment) Toolbox.page(screen);
    View hint = page.requireView().findViewById(R.id.wcb);
    View hintRoot = (View) page.requireView().findViewById(R.id.vmv).getParent();
    assertEquals(View.VISIBLE, hintRoot.getVisibility());
    // opened from the toolbox, the page has its back button
    assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.cc_).getVisibility());

    // refused: a toast says where to turn it on
    hint.performClick();
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, Toolbox.answerPermissions(screen, false)[0]);
    assertEquals("请前往设置开启应用位置权限~", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, hintRoot.getVisibility());
    // nothing located: copying says so
    page.requireView().findViewById(R.id.v3j).performClick();
    assertEquals("还没获取到定位数据哦~", ShadowToast.getTextOfLatestToast());

    // granted: the hint goes and the place shows
    Thread.sleep(600); // taps are throttled to one per half second
    hint.performClick();
    Toolbox.answerPermissions(screen, true);
    assertEquals(View.GONE, hintRoot.getVisibility());
    TextView title = page.requireView().findViewById(R.id.pdq);
    idleUntil(() -> title.getText().length() > 0);
    assertEquals(STREET, title.getText().toString());
  }

  @Test
  public void showsTheAddressZoomsAndCopiesIt() throws InterruptedException {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    fixAt(120.62, 31.32);
    RouteActivity screen = Toolbox.open(Toolbox.MY_LOCATION);
    HomeFragment page = (HomeFragment) Toolbox.page(screen);
    View hintRoot = (View) page.requireView().findViewById(R.id.vmv).getParent();
    assertEquals(View.GONE, hintRoot.getVisibility());

    TextView copy = page.requireView().findViewById(R.id.v3j);
    TextView title = page.requireView().findViewById(R.id.pdq);
    idleUntil(() -> title.getText().length() > 0);
    assertEquals(STREET, title.getText().toString());

    // the slider zooms the map, never below level 3
    SeekBar slider = page.requireView().findViewById(R.id.uiz);
    assertEquals(20, slider.getMax());
    slider.setProgress(15);
    assertEquals(15f, page.getMapObserver().zoomLevel, 0f);
    slider.setProgress(1);
    assertEquals(3f, page.getMapObserver().zoomLevel, 0f);

    copy.performClick();
    idle();
    ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(STREET, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals("已经为您添加到剪切板~", ShadowToast.getTextOfLatestToast());

    // its view made again, as when it comes back from the back stack: the new map shows the place
    page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
    page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
    assertSame(page.requireView().findViewById(R.id.adf), page.getMapObserver().mapView);
    assertEquals(View.GONE, ((View) page.requireView().findViewById(R.id.vmv).getParent()).getVisibility());
  }

  @Test
  public void anAddressNotFoundAsksToCheckNetworkAndGps() throws InterruptedException {
    known = null;
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    fixAt(120.62, 31.32);
    HomeFragment page = (HomeFragment) Toolbox.page(Toolbox.open(Toolbox.MY_LOCATION));
    TextView title = page.requireView().findViewById(R.id.pdq);
    idleUntil(() -> title.getText().length() > 0);
    assertEquals("请检查您的网络和GPS是否打开~", title.getText().toString());
    assertEquals("", page.address);
  }

  @After
  public void knownAgain() {
    known = STREET;
  }
}
