package app.battery.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import app.monitor.receiver.AdResultType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Battery and charging: the monitor the app starts follows the battery broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class ChargeMonitorTest {

  private static void broadcast(Application app, Intent intent) {
    app.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Intent battery(int level, int status) {
    return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_STATUS, status);
  }

  @Test
  public void theBatteryBroadcastsChangeTheLevelAndThePluggedState() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    broadcast(app, battery(42, BatteryManager.BATTERY_STATUS_CHARGING));
    for (int i = 0; i < 50 && ChargeMonitor.getStateData().getValue() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(42, ChargeMonitor.getStateData().getValue().getPercent());
    assertEquals(ChargeMonitor.CHARGING, ChargeMonitor.instance.getState().getCharging());

    broadcast(app, new Intent(Intent.ACTION_POWER_DISCONNECTED));
    assertEquals(ChargeMonitor.NOT_CHARGING, ChargeMonitor.instance.getState().getCharging());
    broadcast(app, battery(43, BatteryManager.BATTERY_STATUS_DISCHARGING));
    assertEquals(43, ChargeMonitor.getStateData().getValue().getPercent());
    assertEquals(ChargeMonitor.NOT_CHARGING, ChargeMonitor.getStateData().getValue().getCharging());

    // without the system's estimate, 53 seconds for each missing percent
    BatteryManager manager = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
    shadowOf(manager).setChargeTimeRemaining(-1);
    assertEquals((100 - 43) * 53_000L, ChargeMonitor.instance.getChargeTimeRemaining());
    shadowOf(manager).setChargeTimeRemaining(600_000L);
    assertEquals(600_000L, ChargeMonitor.instance.getChargeTimeRemaining());
  }

  @Test
  public void theChargeSceneHearsThePlugConnected() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    AdResultType scene = AdResultType.cacheHolder;
    scene.register();
    broadcast(app, new Intent(Intent.ACTION_POWER_CONNECTED));
    for (int i = 0; i < 50 && scene.getPending().getValue() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(ChargeMonitor.CHARGING, scene.getPending().getValue().getCharging());
    scene.unregister();
  }

  @Test
  public void theChargeSceneStopsFollowingOnceUnregistered() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    AdResultType scene = AdResultType.cacheHolder;
    scene.register();
    broadcast(app, battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING));
    settle(700);
    scene.unregister();
    broadcast(app, battery(61, BatteryManager.BATTERY_STATUS_DISCHARGING));
    settle(900);
    ChargeMonitor.ChargeState last = scene.getPending().getValue();
    assertTrue(last == null || last.getPercent() != 61);
  }

  private static void settle(int millis) throws InterruptedException {
    for (int i = 0; i < millis / 20; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
