/*
 * Base for per-type sync processors: subclasses supply the type, repository, start and stop hooks
 * and onExecute, while this class adds gating, start and stop guarding, logging and the launch of
 * each run. notifyState launches a coroutine on GlobalScope that calls execute, which checks the
 * sync gate and then delegates to onExecute. A true result is written back through the
 * repository's onSynced. Failures are logged with their SyncException code and recorded in
 * SyncTracker, and code 1031 is also reported through EventReporter.
 */
package app.sync.worker;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import app.common.util.log.impl.logger.AppLogger;
import app.common.util.trace.caller.CallerInfo;
import app.guard.core.error.SyncException;
import app.guard.data.monitor.SyncTags;
import app.guard.data.monitor.SyncTracker;
import app.session.loader.EventReporter;
import app.guard.check.HandlerRegistry2;
import app.guard.data.sync.repository.SyncRepository;
import app.guard.data.sync.type.BaseSyncTypes;
import app.guard.data.sync.type.SpecialSyncTypes;
import app.lib.kotlin.support.jvm.facade.KotlinFacade;
import app.policy.access.rule.gate.SyncGate;
import app.protect.text.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * [SyncWorker] 미동기화 데이터 동기화 프로세서 기본 클래스
 */
public abstract class SyncWorker {
    /**
     * Lazily built tagged logger. Because it is deferred, the abstract getType is not called from
     * this constructor but on the first getKey.
     */
    private final Lazy keyHolder;

    //동기화 시작 유무
    private AtomicBoolean started = new AtomicBoolean(false);

    public SyncWorker() {
        // 타입별 태그 로거를 지연 생성
        final class LoggerInitializer extends Lambda<AppLogger.Tagged> implements Function0<AppLogger.Tagged> {
            @Override
            public final AppLogger.Tagged invoke() {

                // For example, a prefix "sync" and a type "photo" give the tag "sync:photo".
                return AppLogger.tag(SyncTags.INSTANCE.getPrefix() + ":" + SyncWorker.this.getType());
            }

            public LoggerInitializer() {
                super(0);
            }
        }
        keyHolder = KotlinFacade.lazy(new LoggerInitializer());
    }

    //동기화 타입
    public abstract String getType();

    //동기화 타입등록
    public abstract void registerType();


    //동기화 DB
    public abstract SyncRepository getRepository();

    //동기화 시작
    public abstract void onStart();

    //동기화 처리
    public final Object execute(Object any, Continuation<? super Boolean> continuation) {
        // The GATED type checks only isPrimaryBlocked, and every other type checks isBlocked.
        // Either block throws SyncException 1032 before onExecute runs, so NotifyCoroutine logs it
        // and marks the tracker as failed.
        if (Intrinsics.areEqual(getType(), SpecialSyncTypes.GATED.getType())) {
            if (SyncGate.get().isPrimaryBlocked()) {
                throw new SyncException(1032, NativeBridge.decodeString(new byte[]{}, 19));
            }
        } else {
            if (SyncGate.get().isBlocked()) {
                throw new SyncException(1032, StringDecoder.decode(new byte[]{}, 110));
            }
        }

        return onExecute(any,continuation);
    }

    //타입별 실제 동기화 처리
    public abstract Object onExecute(Object any, Continuation<? super Boolean> continuation);


    //동기화 시작
    public void start() {
        // compareAndSet turns a repeated or concurrent start into a no-op, so onStart runs once
        // per false-to-true change of started.
        if (started.compareAndSet(false, true)) {
            onStart();
        }
    }

    //값 동기화 실행(코루틴)
    public synchronized void notifyState(Object any) {
        // Throws if any is null. The launch does not wait for the run, so synchronized serialises
        // only the launches, not the sync runs themselves.
        Intrinsics.checkNotNullParameter(any, StringDecoder.decode(new byte[]{}, 240));
        KotlinFacade.launch(GlobalScope.INSTANCE, null, null, new NotifyCoroutine(any, null), 3, null);
    }

    //notifyState 실행 코루틴
    private class NotifyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        /**
         * Value passed to notifyState. create copies it into each new instance.
         */
        private Object any = null;
        public int state;
        /**
         * value, worker and type hold locals across suspension. State 1 restores all three, while
         * state 2 restores only type because worker and value are cleared before onSynced.
         */
        public Object value;
        public Object worker;
        public Object type;

        public NotifyCoroutine(Object any, Continuation<? super NotifyCoroutine> continuation) {

            super(2, (Continuation) continuation);
            this.any = any;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new NotifyCoroutine(any, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((NotifyCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        // 상태 0: 시작, 1: execute 결과로 재개, 2: 저장소 반영 후 재개
        @Override
        public final Object invokeSuspend(Object obj) {
            String type;

            Exception th;
            Object  any = this.any;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.state;
            // Each exception path leaves this block with th and type set and reaches the shared
            // error handling after it.
            failure: {
                SyncWorker syncWorker;
                Object result;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 62));
                        }
                        // State 2 means onSynced has finished, so only a failure it delivered
                        // remains to handle.
                        type = (String) this.type;
                        try {
                            KotlinFacade.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            th = e;
                            break failure;
                        }
                    }
                    // State 1 restores the locals saved before execute and takes obj as execute's
                    // Boolean result.
                    Object obj2 = this.value;
                    syncWorker = (SyncWorker) this.worker;
                    type = (String) this.type;
                    any = obj2;
                    try {
                        KotlinFacade.throwOnFailure(obj);
                        result = obj;
                    } catch (Exception e) {
                        th = e;
                        break failure;
                    }
                } else {
                    KotlinFacade.throwOnFailure(obj);
                    // The type used for logging and tracking comes from the repository. onSynced
                    // later receives getType() instead.
                    type = SyncWorker.this.getRepository().getType();
                    syncWorker = SyncWorker.this;
                    try {
                        AppLogger.tag(SyncTags.INSTANCE.getPrefix() + ":" + type).debug(Intrinsics.stringPlus(type, StringDecoder.decode(new byte[]{}, 234)));
                        // The defaultState type is never tracked, so both begin and fail are
                        // skipped for it.
                        if (!Intrinsics.areEqual(type, BaseSyncTypes.defaultState.getType())) {
                            SyncTracker.begin(type);
                        }
                        this.type = type;
                        this.worker = syncWorker;
                        this.value = any;
                        // state is set before the call so that a suspended execute resumes in the
                        // state 1 branch.
                        this.state = 1;
                        result = syncWorker.execute(any, this);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e) {
                        th = e;
                        break failure;
                    }
                }
                try {
                    // Only true marks the value as synced. False ends the run with no repository
                    // write and no error logged.
                    if (((Boolean) result).booleanValue()) {
                        SyncRepository repository = syncWorker.getRepository();
                        String workerType = syncWorker.getType();
                        this.type = type;
                        // Nothing after onSynced needs the worker or value, so they are dropped
                        // before a possible suspension.
                        this.worker = null;
                        this.value = null;
                        this.state = 2;
                        Object synced = repository.onSynced(workerType, any, this);
                        if (synced == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    th = e;
                }
            }
            // -1 marks any failure that is not a SyncException. A gate block, for example, yields
            // 1032.
            int i2 = -1;
            SyncException syncException = th instanceof SyncException ? (SyncException) th : null;
            if (syncException != null) {
                i2 = syncException.getCode();
            }
            AppLogger.tag(SyncTags.INSTANCE.getPrefix() + ":" + type).error(Intrinsics.stringPlus(CallerInfo.INSTANCE.describe(), StringDecoder.decode(new byte[]{}, 28)), th.getMessage(), new Integer(i2));
            // Only code 1031 is also sent through EventReporter.runOnce, with the type in a
            // one-entry map.
            if (i2 == 1031) {
                EventReporter eventReporter = EventReporter.instance;
                String sb = StringDecoder.decode(new byte[]{}, 95);
                String key = NativeBridge.decodeString(new byte[]{}, 84);
                eventReporter.runOnce(sb, KotlinFacade.mapOf(new Pair<>(key, type)));
            }
            if (!Intrinsics.areEqual(type, BaseSyncTypes.defaultState.getType())) {
                SyncTracker.fail(type, String.valueOf(i2));
            }
            // The error is not rethrown, so the coroutine completes normally after logging and
            // tracking.
            return Unit.INSTANCE;
        }
    }

    public boolean hasItems() {
        // True exactly when the repository's pending collection is non-empty.
        return getRepository().getPending().isEmpty() ? false : true;
    }

    //동기화 멈춤
    public void stop() {
        // Mirrors start: onStop runs only when a started worker is stopped. started returns to
        // false, so a later start runs onStart again.
        if (started.compareAndSet(true, false)) {
            onStop();
        }
    }

    //동기화 중단
    public abstract void onStop();

    //동기화 초기화
    public void reset() {
        // Only launches ResetCoroutine to switch the shared SyncStatus off. It neither changes
        // started nor calls onStop.
        KotlinFacade.launch(GlobalScope.INSTANCE, null, null, new ResetCoroutine(null), 3, null);
    }

    //타입별 태그 로거
    public final AppLogger.Tagged getKey() {
        // The first call builds the logger through LoggerInitializer, and later calls return that
        // same instance.
        Object value = this.keyHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, NativeBridge.decodeString(new byte[]{}, 193));
        return (AppLogger.Tagged) value;
    }

    //Event Data 저장
    public void saveValue(String saveKey, String saveData) {
        // A null key or null data throws here, before anything reaches HandlerRegistry2.
        Intrinsics.checkNotNullParameter(saveKey, NativeBridge.decodeString(new byte[]{}, 250));
        Intrinsics.checkNotNullParameter(saveData, NativeBridge.decodeString(new byte[]{}, 78));
        HandlerRegistry2.instance.configure(saveKey, saveData);
    }
}
