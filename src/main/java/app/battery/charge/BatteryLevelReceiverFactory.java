/*
 * Zero-argument Kotlin function that builds a new BatteryLevelReceiver on each invoke.
 * ChargeMonitor.BatteryLevelListener passes the shared instance to a lazy holder, so the receiver
 * is built once, on first access.
 */
package app.battery.charge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryLevelReceiverFactory extends Lambda<ChargeMonitor.BatteryLevelListener.BatteryLevelReceiver>
    implements Function0<ChargeMonitor.BatteryLevelListener.BatteryLevelReceiver> {

  public static final BatteryLevelReceiverFactory instance = new BatteryLevelReceiverFactory();

  @Override public final ChargeMonitor.BatteryLevelListener.BatteryLevelReceiver invoke() {
    return new ChargeMonitor.BatteryLevelListener.BatteryLevelReceiver();
  }

  public BatteryLevelReceiverFactory() {
    super(0);
  }

}
