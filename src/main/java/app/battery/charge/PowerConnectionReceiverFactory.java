/*
 * Zero-argument Kotlin function that builds a new PowerConnectionReceiver on each invoke.
 * ChargeMonitor.PowerConnectionListener passes the shared instance to a lazy holder, so the
 * receiver is built once, on first access.
 */
package app.battery.charge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PowerConnectionReceiverFactory extends Lambda<ChargeMonitor.PowerConnectionListener.PowerConnectionReceiver>
    implements Function0<ChargeMonitor.PowerConnectionListener.PowerConnectionReceiver> {

  public static final PowerConnectionReceiverFactory instance = new PowerConnectionReceiverFactory();

  @Override public final ChargeMonitor.PowerConnectionListener.PowerConnectionReceiver invoke() {
    return new ChargeMonitor.PowerConnectionListener.PowerConnectionReceiver();
  }

  public PowerConnectionReceiverFactory() {
    super(0);
  }

}
