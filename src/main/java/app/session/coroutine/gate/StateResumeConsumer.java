/*
 * Receives load events for one cache key and wakes a waiting checkAndInvoke. Every event is
 * logged; two status ordinals resume the continuation with true, and the shared AtomicBoolean lets
 * only the first of them do so.
 */
package app.session.coroutine.gate;

import java.util.concurrent.atomic.AtomicBoolean;

import app.log.core.TaggedLogger;
import app.sdk.core.cache.store.model.LoadEvent;
import app.sdk.core.cache.store.model.unit.UnitLoadInfo;
import app.sdk.core.function.EventConsumer;
import app.text.codec.core.impl.StringCodec;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class StateResumeConsumer<T> implements EventConsumer<LoadEvent<UnitLoadInfo>> {
   /**
    * Shared with the subscribing call; whoever flips it first owns the single resume.
    */
   public final AtomicBoolean val$ab;
   public final Continuation<Boolean> val$continuation;

   public StateResumeConsumer(AtomicBoolean ab, Continuation<? super Boolean> continuation) {
      this.val$ab = ab;
      this.val$continuation = (Continuation) continuation;
   }

   @Override
   public final void accept(LoadEvent<UnitLoadInfo> response) {
      TaggedLogger logger = SessionGate.INSTANCE.getLogger();
      String prefix = StringCodec.decode(new byte[]{}, 108);
      String logTag = Intrinsics.stringPlus(prefix, response);
      logger.log(logTag);
      // Events with any other status are only logged, and the continuation stays suspended.
      switch(response.getStatus().ordinal()) {
      case 2:
      case 7:
         // A continuation may be resumed only once, so a second matching event skips the resume.
         if (this.val$ab.compareAndSet(false, true)) {
            TaggedLogger logger1 = SessionGate.INSTANCE.getLogger();
            String message = StringCodec.decode(new byte[]{}, 238);
            logger1.log(message);
            this.val$continuation.resumeWith(Boolean.TRUE);
         }
         break;
      }

   }
}
