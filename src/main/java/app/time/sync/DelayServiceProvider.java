/*
 * Supplies a new NetworkTimeSync each time it is invoked. TimeKeeper hands the shared INSTANCE to
 * a lazy holder, so one is built on first use.
 */
package app.time.sync;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DelayServiceProvider extends Lambda<NetworkTimeSync> implements Function0<NetworkTimeSync> {
   public static final DelayServiceProvider INSTANCE = new DelayServiceProvider();

   @Override
   public final NetworkTimeSync invoke() {
      return new NetworkTimeSync();
   }

   public DelayServiceProvider() {
      super(0);
   }
}
