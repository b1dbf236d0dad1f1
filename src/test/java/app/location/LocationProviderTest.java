package app.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import com.amap.api.location.AMapLocation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {

  @Test
  public void oneShotLocationIsTheDevicesFixOrAnError() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    AMapLocation none = LocationProvider.INSTANCE.observeAmapLocation().blockingFirst();
    assertEquals(AMapLocation.ERROR_CODE_FAILURE_LOCATION, none.getErrorCode());

    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(31.30);
    fix.setLongitude(120.58);
    fix.setTime(System.currentTimeMillis());
    shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    AMapLocation located = LocationProvider.INSTANCE.observeAmapLocation().blockingFirst();
    assertEquals(0, located.getErrorCode());
    assertEquals(31.30, located.getLatitude(), 1e-9);
    assertEquals(120.58, located.getLongitude(), 1e-9);
  }
}
