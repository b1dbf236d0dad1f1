/*
 * Keeps a process-wide pair of stopwatches, a start one and a current one, whose reference points
 * persist through TimeRecordStore. Each getter loads its stopwatch from the store when none is
 * held or the held one has become inconsistent, and replaces an inconsistent stored record with a
 * new one. New stopwatches take their duration from the service's cached record, which may be 0.
 * awaitElapsed later fetches the service value and backfills such zero durations.
 * Stopwatch.getElapsed reads getElapsedMillis back through the shared instance.
 */
package app.time.sync;

import android.os.SystemClock;

import com.vhu.x.NativeBridge;

import app.text.codec.StringDecoder;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.worker.cache.CacheCleanupWorker;

public final class TimeKeeper {
   public static final Companion shared = new Companion((DefaultConstructorMarker) null);
   /**
    * Created once, on first access through the companion, by TimeKeeperProvider.
    */
   private static final Lazy<TimeKeeper> sharedLazy = LazyKt.lazy(TimeKeeperProvider.INSTANCE);
   public static final String keyName = StringDecoder.decodeString(new byte[]{}, 87);
   private Stopwatch startStopwatch;
   private Stopwatch stopwatch;
   /**
    * NetworkTimeSync is built on the first getService call, not together with the keeper.
    */
   private final Lazy serviceLazy = LazyKt.lazy(DelayServiceProvider.INSTANCE);

   private TimeKeeper() {
   }

   private final NetworkTimeSync getService() {
      return (NetworkTimeSync) this.serviceLazy.getValue();
   }

   private final void saveStopwatch(final Stopwatch stopwatch) {
      // Saves only when nothing is held, so an existing current stopwatch is never overwritten
      // here; null input is ignored.
      if (stopwatch != null && this.stopwatch == null) {
         this.stopwatch = stopwatch;
         TimeRecordStore.instance.saveRecord(NativeBridge.decodeString(new byte[]{}, 67), stopwatch);
      }
   }

   public static final Lazy getSharedLazy() {
      return sharedLazy;
   }

   private final void saveStartStopwatch(final Stopwatch stopwatch) {
      // Same rule as saveStopwatch, applied to the start stopwatch under its own store key.
      if (stopwatch != null && this.startStopwatch == null) {
         this.startStopwatch = stopwatch;
         TimeRecordStore.instance.saveRecord(StringDecoder.decodeString(new byte[]{}, 128), stopwatch);
      }
   }

   /**
    * Suspends until the service reports the elapsed time, then fills in the duration
    * of stored stopwatches that do not have one yet.
    */
   public final Object awaitElapsed(Continuation<? super Long> completion) {
      final class AwaitElapsedContinuation extends ContinuationImpl {
         public int label;
         public Object savedThis;
         public Object result;

         public AwaitElapsedContinuation(Continuation continuation) {
            super(continuation);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            return TimeKeeper.this.awaitElapsed(this);
         }
      }
      AwaitElapsedContinuation continuation;
      resolve: {
         // A continuation of this kind with the sign bit set in label is a resumption of this same
         // call. In that case the bit is cleared and its state is reused; otherwise a new state
         // wraps the caller's continuation.
         if ((Object) completion instanceof AwaitElapsedContinuation) {
            continuation = (AwaitElapsedContinuation) (Object) completion;
            int label = continuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
               continuation.label = label - Integer.MIN_VALUE;
               break resolve;
            }
         }
         continuation = new AwaitElapsedContinuation(completion);
      }
      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      TimeKeeper owner;
      // Label 0 is the first entry and 1 the resumption after fetchTime; any other label is an
      // error.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 237));
         }
         owner = (TimeKeeper) continuation.savedThis;
         kotlin.ResultKt.throwOnFailure(result);
      } else {
         kotlin.ResultKt.throwOnFailure(result);
         NetworkTimeSync service = getService();
         continuation.savedThis = this;
         // Label and owner are set before the call, so a resumption continues below with the
         // fetched value.
         continuation.label = 1;
         result = service.fetchTime(continuation);
         // If fetchTime suspended, the marker is returned to the caller, and invokeSuspend
         // re-enters later.
         if (result == suspended) {
            return suspended;
         }
         owner = this;
      }
      long elapsed = ((Number) result).longValue();
      // A non-positive value leaves the stopwatches alone. Otherwise each stopwatch without a
      // duration gets the service value at its creation and is persisted: elapsed 100000 fetched
      // 30000 ms after realtimeStart gives 70000.
      if (elapsed > 0L) {
         Stopwatch start = owner.getStartStopwatch();
         if (start != null && start.getDurationMillis() <= 0L) {
            start.setDurationMillis(elapsed - (SystemClock.elapsedRealtime() - start.getRealtimeStart()));
            TimeRecordStore.instance.saveRecord(StringDecoder.decodeString(new byte[]{}, 14), start);
         }
         Stopwatch current = owner.getStopwatch();
         if (current != null && current.getDurationMillis() <= 0L) {
            current.setDurationMillis(elapsed - (SystemClock.elapsedRealtime() - current.getRealtimeStart()));
            TimeRecordStore.instance.saveRecord(NativeBridge.decodeString(new byte[]{}, 220), current);
         }
      }
      return new Long(elapsed);
   }

   public final boolean ensureStarted() {
      if (this.getStopwatch() == null) {
         this.saveStopwatch(this.createStopwatch());
      }

      // Schedules CacheCleanupWorker with zero delay on every call; the method always returns
      // true.
      CacheCleanupWorker.companion.schedule(0L);
      return true;
   }

   public final long getElapsedMillis() {
      final Stopwatch cachedRecord = this.getService().getCachedRecord();
      long n;
      // Projects the cached record forward with the monotonic clock: duration 10000 recorded at
      // realtime 2000 and read at realtime 5000 gives 13000. No record, or an inconsistent one,
      // gives 0.
      if (cachedRecord != null && cachedRecord.isConsistent()) {
         final long elapsedRealtime = SystemClock.elapsedRealtime();
         n = cachedRecord.getDurationMillis() + elapsedRealtime - cachedRecord.getRealtimeStart();
      } else {
         n = 0L;
      }
      return n;
   }

   public final void ensureStartWatch() {
      if (this.getStartStopwatch() == null) {
         this.saveStartStopwatch(this.createStopwatch());
      }
   }

   public final Stopwatch createStopwatch() {
      final Stopwatch stopwatch = new Stopwatch();
      // The duration may be 0 when the service has no usable record; awaitElapsed fills it in
      // later.
      stopwatch.setDurationMillis(this.getElapsedMillis());
      stopwatch.setWallClockStart(System.currentTimeMillis());
      stopwatch.setRealtimeStart(SystemClock.elapsedRealtime());
      return stopwatch;
   }

   public final long getStopwatchElapsed() {
      Stopwatch stopwatch = this.getStopwatch();
      return stopwatch == null ? 0L : stopwatch.getElapsed();
   }

   public final long getStartElapsed() {
      Stopwatch stopwatch = this.getStartStopwatch();
      return stopwatch == null ? 0L : stopwatch.getElapsed();
   }

   public final Stopwatch getStopwatch() {
      // A held stopwatch is reused only while it is consistent. Otherwise the stored record is
      // read. If that record is also inconsistent, a new stopwatch replaces it in the store; if
      // none is stored, the field becomes null.
      if (this.stopwatch == null || !this.stopwatch.isConsistent()) {
         final TimeRecordStore instance = TimeRecordStore.instance;
         Stopwatch cached = instance.parseRecord(NativeBridge.decodeString(new byte[]{}, 201));
         if (cached != null && !cached.isConsistent()) {
            cached = this.createStopwatch();
            instance.saveRecord(NativeBridge.decodeString(new byte[]{}, 197), cached);
         }
         this.stopwatch = cached;
      }
      return this.stopwatch;
   }

   public final Stopwatch getStartStopwatch() {
      // Same reload rule as getStopwatch, under the start stopwatch's key.
      if (this.startStopwatch == null || !this.startStopwatch.isConsistent()) {
         final TimeRecordStore instance = TimeRecordStore.instance;
         Stopwatch cached = instance.parseRecord(NativeBridge.decodeString(new byte[]{}, 34));
         if (cached != null && !cached.isConsistent()) {
            cached = this.createStopwatch();
            instance.saveRecord(StringDecoder.decodeString(new byte[]{}, 83), cached);
         }
         this.startStopwatch = cached;
      }
      return this.startStopwatch;
   }

   public TimeKeeper(DefaultConstructorMarker marker) {
      this();
   }

   public static final TimeKeeper getInstance() {
      return shared.getInstance();
   }

   public static final class Companion {
      private Companion() {
      }

      private final TimeKeeper getSharedInstance() {
         return (TimeKeeper) TimeKeeper.getSharedLazy().getValue();
      }

      public final TimeKeeper getInstance() {
         return getSharedInstance();
      }

      // Starts the trusted clock if it has not been; its stopwatch counts the time since then.
      public final Stopwatch ensureStarted() {
         TimeKeeper keeper = getSharedInstance();
         keeper.ensureStarted();
         Stopwatch stopwatch = keeper.getStopwatch();
         // If no current stopwatch could be held, a new one is returned without being stored.
         return stopwatch != null ? stopwatch : keeper.createStopwatch();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
