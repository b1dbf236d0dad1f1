/*
 * Stores the value that ChargeMonitor.updateCharging passes in, which is the CHARGING or
 * NOT_CHARGING flag and not a percent. NotifyChargeListenersCoroutine later hands it to the
 * listeners.
 */
package app.battery.charge;

import io.reactivex.rxjava3.functions.Consumer;

// Hands the last stored charging state to each listener
public final class ChargeLevelConsumer implements Consumer<ChargeMonitor.ChargeListener> {

  private int level;

  @Override public void accept(ChargeMonitor.ChargeListener listener) {
    // Null entries in the registry are skipped.
    if (listener != null) {
      listener.onChargeChanged(level);
    }
  }

  public final int getLevel() {
    return this.level;
  }

  public final void setLevel(int level) {
    this.level = level;
  }

}
