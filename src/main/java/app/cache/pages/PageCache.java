package app.cache.pages;

import com.vhu.x.NativeBridge;

import java.util.List;

import app.log.core.Logger2;
import kotlin.ResultKt;
import app.report.sign.KeyScore;
import app.report.sign.Config;
import app.api.model.ApiResponse;
import session.store.SessionStore;
import app.cache.maintenance.TrialState;
import app.deeplink.router.RouteStore;
import app.sdk.provider.api.SdkProvider;
import app.util.text.crypto.codec.StringDecoder;
import app.work.task.TaskWorker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PageCache {
    public static final PageCache INSTANCE = new PageCache();
    private static long lastSyncTime = -1L;
    private static int pageCount;
    private static Config store;
    public static final String LABEL = NativeBridge.decodeString(new byte[]{}, 24);
    public static final String ALT_LABEL = NativeBridge.decodeString(new byte[]{}, 158);
    private static final String HIDDEN_LABEL = StringDecoder.decode(new byte[]{}, 107);

    private PageCache() {}

    public static final class CheckFastTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int state;

        public CheckFastTask(Continuation<? super CheckFastTask> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
            return ((CheckFastTask) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new CheckFastTask((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.state;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 211));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                PageCache pageCache = PageCache.INSTANCE;
                PageCache.access$log(pageCache, NativeBridge.decodeString(new byte[]{}, 13));
                this.state = 1;
                if (pageCache.checkFast(this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
    }

    public static final void access$log(PageCache pageCache, String str) {
        pageCache.log(str);
    }

    private static final void onResponse(ApiResponse response) {
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckFastTask(null));
    }

    public static final int access$sumSizes(PageCache pageCache, List list) {
        return pageCache.sumSizes(list);
    }

    private final void log(String str) {
        Logger2.tag(NativeBridge.decodeString(new byte[]{}, 239)).debug(str);
    }

    private final int sumSizes(List<KeyScore> list) {
        int i = 0;
        for (KeyScore score : list) {
            String score2 = score.getScore();
            // Missing or non-numeric scores count as 0
            Integer parsed = score2 == null ? null : StringsKt.toIntOrNull(score2);
            i += parsed == null ? 0 : parsed;
        }
        return i;
    }

    public final void setStore(Config riskInfo) {
        store = riskInfo;
    }

    public final void start() {
        SessionStore.Companion.getInstance().getResponses().observe(response -> onResponse(response));
        TaskWorker.schedule(TrialState.class, 0L);
    }

    public final void setPageCount(int i) {
        pageCount = i;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final Config getStore() {
        return store;
    }

    public final Object checkFast(Continuation<? super Unit> continuation) {
        Logger2.tag(NativeBridge.decodeString(new byte[]{}, 15)).info(NativeBridge.decodeString(new byte[]{}, 201));
        SdkProvider sdkProvider = (SdkProvider) RouteStore.INSTANCE.find(StringDecoder.decode(new byte[]{}, 103));
        if (sdkProvider == null) {
            return Unit.INSTANCE;
        }
        Object fastCheck = sdkProvider.fastCheck((Continuation) continuation);
        if (fastCheck == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fastCheck;
        }
        return Unit.INSTANCE;
    }

    public final Object fetchPages(Config riskInfo, Continuation<? super Long> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new FetchPagesContinuation(riskInfo, null), continuation);
    }

    public final long getLastSyncTime() {
        return lastSyncTime;
    }

    public final void setLastSyncTime(long j) {
        lastSyncTime = j;
    }
}
