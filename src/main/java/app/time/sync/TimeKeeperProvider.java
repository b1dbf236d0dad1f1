/*
 * Builds the TimeKeeper singleton; TimeKeeper's lazy holder calls this INSTANCE once, on the first
 * request for the shared keeper.
 */
package app.time.sync;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TimeKeeperProvider extends Lambda<TimeKeeper> implements Function0<TimeKeeper> {
   public static final TimeKeeperProvider INSTANCE = new TimeKeeperProvider();

   @Override
   public final TimeKeeper invoke() {
      return new TimeKeeper(null);
   }

   public TimeKeeperProvider() {
      super(0);
   }
}
