package app.cache.pages;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.log.core.Logger2;
import app.bootstrap.startup.AppContextHolder;
import kotlin.ResultKt;
import app.report.sign.KeyScore;
import app.report.sign.Config;
import app.sdk.impl.util.EventUtils;
import session.store.SessionStore;
import app.analytics.report.RemoteSettings;
import app.config.xml.ResourceLookup;
import app.util.text.crypto.codec.StringDecoder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FetchPagesContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Long>, Object> {
   public final Config riskInfo;
   public int state;

   public FetchPagesContinuation(Config riskInfo, Continuation<? super FetchPagesContinuation> continuation) {
      super(2, (Continuation) continuation);
      this.riskInfo = riskInfo;
   }

   @Override
   public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Long> continuation) {
      return ((FetchPagesContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new FetchPagesContinuation(this.riskInfo, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
      int current = this.state;
      RemoteSettings remote;
      if (current == 2) {
         ResultKt.throwOnFailure(obj);
         remote = (RemoteSettings) obj;
      } else {
         if (current == 0) {
            ResultKt.throwOnFailure(obj);
            this.state = 1;
            obj = SessionStore.Companion.getInstance().getCachedSettings(this);
            if (obj == obj2) {
               return obj2;
            }
         } else if (current == 1) {
            ResultKt.throwOnFailure(obj);
         } else {
            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 206));
         }

         remote = (RemoteSettings) obj;
         // Nothing cached yet, so load the settings
         if (remote == null) {
            this.state = 2;
            obj = SessionStore.Companion.getInstance().fetchSettings(this);
            if (obj == obj2) {
               return obj2;
            }
            remote = (RemoteSettings) obj;
         }
      }

      boolean enableMissing = remote.getEnable() == null;
      if (enableMissing && ResourceLookup.INSTANCE.getIntResource(AppContextHolder.INSTANCE.getApplication(), NativeBridge.decodeString(new byte[]{}, 78)) == 0) {
         Logger2.tag(StringDecoder.decode(new byte[]{}, 26))
            .debug(NativeBridge.decodeString(new byte[]{}, 28));
         EventUtils.INSTANCE.reportEvent(0, 0L, this.riskInfo.hasOnlineCfg(), !enableMissing);
         return 0L;
      } else if (Intrinsics.areEqual(remote.getEnable(), NativeBridge.decodeString(new byte[]{}, 91))) {
         Logger2.tag(StringDecoder.decode(new byte[]{}, 158))
            .info(StringDecoder.decode(new byte[]{}, 188));
         EventUtils.INSTANCE.reportEvent(0, 0L, this.riskInfo.hasOnlineCfg(), !enableMissing);
         return 0L;
      } else {
         HashMap<Pair<Long, Long>, Long> delayMap = remote.buildDelayMap();
         Collection ruleOutList = remote.getRuleOutList();
         Iterable<KeyScore> dangerList = this.riskInfo.getDangerList();
         List remaining = new ArrayList<>();

         for (KeyScore item : dangerList) {
            Boolean ruledOut;
            if (ruleOutList == null) {
               ruledOut = null;
            } else {
               ruledOut = ruleOutList.contains(item.getKey());
            }

            if (Intrinsics.areEqual(ruledOut, Boolean.TRUE)) {
               continue;
            }
            remaining.add(item);
         }

         int totalScore = PageCache.access$sumSizes(PageCache.INSTANCE, remaining);
         Logger2.tag(NativeBridge.decodeString(new byte[]{}, 105))
            .debug(StringDecoder.decode(new byte[]{}, 97) + ruleOutList);

         // The last range [first, second) containing the score sets the delay; a missing value counts as 0
         long delay = 0L;
         for (Pair<Long, Long> range : delayMap.keySet()) {
            long score = totalScore;
            if (score >= range.getFirst().longValue() && score < range.getSecond().longValue()) {
               Long value = delayMap.get(range);
               delay = value == null ? 0L : value;
            }
         }

         PageCache INSTANCE = PageCache.INSTANCE;
         INSTANCE.setPageCount(totalScore);
         EventUtils.INSTANCE.reportEvent(INSTANCE.getPageCount(), delay, this.riskInfo.hasOnlineCfg(), !enableMissing);
         return delay;
      }
   }
}
