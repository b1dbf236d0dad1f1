package app.device.pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import app.cache.page.DeviceSetup;
import app.storage.files.ConnectionMonitor;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device and package info, and the Wi-Fi connection monitor the app starts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

  @Test
  public void theHelperReadsTheInstalledAppsTheSimAndTheCell() {
    Application app = RuntimeEnvironment.getApplication();
    DeviceSetup.install(app, "org.example.game");
    List<String> names = PackageInfoHelper.instance.getInstalledPackageNames(app);
    assertTrue(names.contains("org.example.game"));
    assertFalse(names.contains(app.getPackageName()));

    TelephonyManager phone = app.getSystemService(TelephonyManager.class);
    shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
    assertFalse(PackageInfoHelper.instance.hasSim(app));
    shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
    assertTrue(PackageInfoHelper.instance.hasSim(app));

    GsmCellLocation cell = new GsmCellLocation();
    cell.setLacAndCid(7, 4242);
    shadowOf(phone).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
    shadowOf(phone).setCellLocation(cell);
    assertEquals(4242, PackageInfoHelper.instance.getCellId(app));
  }

  @Test
  public void theConnectionMonitorFollowsTheWifiBroadcast() {
    Application app = RuntimeEnvironment.getApplication();
    // the broadcast's action and its state extras are hidden names, which read as empty: they meet
    app.sendBroadcast(new Intent("").putExtra("", 2));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ConnectionMonitor.INSTANCE.isConnected());
    app.sendBroadcast(new Intent("").putExtra("", 1));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(ConnectionMonitor.INSTANCE.isConnected());
  }
}
