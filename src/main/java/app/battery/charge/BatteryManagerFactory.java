/*
 * Supplies the system BatteryManager service, looked up from the application context.
 * ChargeMonitor wraps the shared instance in a lazy holder, so the lookup runs on the first
 * getBatteryManager call.
 */
package app.battery.charge;

import android.os.BatteryManager;

import app.base.shared.constants.strings.ActionNames;
import app.ui.base.AppHost;
import app.text.codec.strings.util.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryManagerFactory extends Lambda<BatteryManager> implements Function0<BatteryManager> {

  public static final BatteryManagerFactory instance = new BatteryManagerFactory();

  @Override
  public final BatteryManager invoke() {
    Object obj = AppHost.instance.getApplication().getSystemService(ActionNames.DeviceInfo.batteryServiceName());
    // A null lookup fails here instead of letting later isCharging or computeChargeTimeRemaining
    // calls hit a null receiver.
    if (obj == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, 65));
    }
    return (BatteryManager) obj;

  }

  public BatteryManagerFactory() {
    super(0);
  }

}
