/*
 * Records one reference point as three numbers: the service elapsed time at creation, the wall
 * clock and the monotonic clock. TimeKeeper creates, stores and backfills these points. getElapsed
 * measures the time since the point, preferring the service-derived clock and falling back to the
 * wall clock only while it still matches the monotonic clock.
 */
package app.time.sync;

import android.os.SystemClock;

import com.vhu.x.NativeBridge;

import app.cache.files.ProcessNameHolder;

import app.text.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.logging.debug.TaggedLogger;

public final class Stopwatch {
   public static final Stopwatch.Companion companion = new Stopwatch.Companion((DefaultConstructorMarker) null);
   public static final String keyName = StringDecoder.decodeString(new byte[]{}, 232);
   private long wallClockStart;
   private long durationMillis;
   private long realtimeStart;

   /**
    * Subtracts the stored duration from TimeKeeper's current service-derived value, so 8000 now
    * and 5000 stored gives 3000. When that value is not larger, such as 0 with no service record,
    * it uses wall-clock time since creation if the stopwatch is consistent, and otherwise 0.
    */
   public final long getElapsed() {
      long elapsed = TimeKeeper.shared.getInstance().getElapsedMillis();
      long result;
      if (elapsed > this.durationMillis) {
         result = elapsed - this.durationMillis;
      } else {
         result = isConsistent() ? System.currentTimeMillis() - this.wallClockStart : 0L;
      }

      return result;
   }

   public final void setDurationMillis(long durationMillis) {
      this.durationMillis = durationMillis;
   }

   public final void setRealtimeStart(long realtimeStart) {
      this.realtimeStart = realtimeStart;
   }

   /** True when a duration is known or the wall clock and the monotonic clock still agree within a second. */
   public final boolean isConsistent() {
      boolean consistent = false;
      // A known duration skips the clock check. Otherwise both clocks must have advanced alike:
      // wallDiff 60000 and realDiff 59500 differ by 500 and pass. A wall-clock change or a reboot,
      // which restarts elapsedRealtime, opens a gap of a second or more and fails.
      if (this.durationMillis > 0L) {
         consistent = true;
      } else {
         long wallDiff = System.currentTimeMillis() - this.wallClockStart;
         long realDiff = SystemClock.elapsedRealtime() - this.realtimeStart;
         TaggedLogger.log(ProcessNameHolder.instance, NativeBridge.decodeString(new byte[]{}, 17), NativeBridge.decodeString(new byte[]{}, 61) + wallDiff + NativeBridge.decodeString(new byte[]{}, 176) + realDiff, null, 4, null);
         if (Math.abs(wallDiff - realDiff) < 1000L) {
            consistent = true;
         }
      }

      return consistent;
   }

   public final long getWallClockStart() {
      return this.wallClockStart;
   }

   public final long getRealtimeStart() {
      return this.realtimeStart;
   }

   public final long getDurationMillis() {
      return this.durationMillis;
   }

   public final void setWallClockStart(long wallClockStart) {
      this.wallClockStart = wallClockStart;
   }

   @Override
   public String toString() {
      String prefix = StringDecoder.decodeString(new byte[]{}, 51);
      return prefix + this.durationMillis + StringDecoder.decodeString(new byte[]{}, 66) + this.wallClockStart + NativeBridge.decodeString(new byte[]{}, 46) + this.realtimeStart + ')';
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
