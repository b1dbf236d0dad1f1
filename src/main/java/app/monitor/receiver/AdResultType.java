/*
 * Tracks battery charge level changes and republishes them as LiveData, through a singleton that
 * is started with register and stopped with unregister. register launches initViews, which
 * collects ChargeMonitor's state through collectLatest into StartJob, and also adds a listener
 * that ChargeMonitor calls directly. Both paths share currentId, so a level is posted to pending
 * only when it differs from the last one recorded. StartJob waits 500 ms per state, and the first
 * state that gets through only seeds currentId. A level of 0 is also posted to result.
 */
package app.monitor.receiver;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.battery.charge.ChargeMonitor.ChargeListener;
import app.battery.charge.ChargeMonitor;
import app.battery.charge.ChargeMonitor.ChargeState;
import app.guard.check.text.StringDecoder;
import app.session.loader.PathResolver;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

public final class AdResultType extends FlagProvider {
    /**
     * Single instance whose accessors the listener and StartJob use to read and write the shared
     * static fields.
     */
    public static final AdResultType cacheHolder = new AdResultType();

    /**
     * Stays true until the first state outlives StartJob's delay. unregister does not reset it, so
     * after a later register the first state is handled as a normal one.
     */
    private static final AtomicBoolean initPending = new AtomicBoolean(true);
    /**
     * Starts at -1, so any real percent, including 0, counts as a change the first time it is
     * compared.
     */
    private static int currentId = -1;
    /**
     * Stays null until register runs. unregister checks for null, so calling it before register
     * only removes the listener.
     */
    private static kotlinx.coroutines.Job collectJob;
    private static final MutableLiveData<ChargeState> pendingFlow =
            new MutableLiveData<>();
    private static final MutableLiveData<ChargeState> resultFlow =
            new MutableLiveData<>();

    private AdResultType() {

    }

    public final LiveData<ChargeState> getResult() {
        return resultFlow;
    }

    public final LiveData<ChargeState> getPending() {
        return pendingFlow;
    }

    @Override
    public String getType() {
        return NativeBridge.decodeString(new byte[]{}, 232);
    }

    @Override
    public void register() {
        // GlobalScope is not bound to any lifecycle, so this coroutine runs until unregister
        // cancels it.
        collectJob = kotlinx.coroutines.BuildersKt
                .launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new initViews(null));

        ChargeMonitor.instance.addListener(listener);
    }

    @Override
    public void unregister() {
        ChargeMonitor.instance.removeListener(listener);
        if (collectJob != null) {
            collectJob.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    private static final Function2<ChargeState, Continuation<? super Unit>, Object>
            syncBlock = new StartJob(null);
    private static ChargeListener listener = new ChargeListener() {
        @Override
        public void onChargeChanged(int percent) {
            // The state is copied so that setPercent does not change the object ChargeMonitor
            // holds.
            ChargeState state =
                    ChargeMonitor.instance.getState().copy();
            state.setPercent(percent);
            // Example: if currentId is 40 and the callback gives 41, then 41 is posted and
            // recorded. When the flow later delivers a state at 41, StartJob finds it equal and
            // posts nothing.
            if (cacheHolder.getCurrentId() != state.getPercent()) {
                PathResolver.instance.getBaseDir()
                        .noticeMessage(Intrinsics.stringPlus(
                                StringDecoder.decode(new byte[]{}, 126),
                                state.getPercent()));
                getPendingLiveData().postValue(state);
                cacheHolder.setCurrentId(state.getPercent());
            }

        }
    };

    public static final Function2
    getSyncBlock() {
        return syncBlock;
    }

    // Handles a charge state after a 500 ms delay; the first one only records the level.
    private static final class StartJob extends SuspendLambda
            implements Function2<ChargeState, Continuation<? super Unit>, Object> {
        public Object receiver;
        public int label;

        public StartJob(Continuation<? super StartJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object o) {
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // label 0 is the first entry. label 1 is the resume after the delay, where the state
            // is read back from receiver.
            int label = this.label;
            ChargeState state;
            if (label == 0) {
                ResultKt.throwOnFailure(o);
                state = (ChargeState) receiver;
                this.receiver = state;
                this.label = 1;
                // Under collectLatest, a newer state cancels this run while it waits here.
                // Example: states at 50 and then 51 arriving 300 ms apart mean only 51 is handled.
                if (kotlinx.coroutines.DelayKt.delay(500L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 175));
                }
                ResultKt.throwOnFailure(o);
                state = (ChargeState) receiver;
            }
            // After the first state, a level of 0 goes to result every time, while pending still
            // gets only changed levels.
            if (!cacheHolder.getInitPending().get()) {
                if (state.getPercent() == 0) {
                    getResultLiveData().postValue(state);
                }

                if (cacheHolder.getCurrentId() != state.getPercent()) {
                    PathResolver.instance.getBaseDir()
                            .noticeMessage(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 133),
                                    state.getPercent()
                            ));
                    getPendingLiveData().postValue(state);
                    cacheHolder.setCurrentId(state.getPercent());
                }
            } else {
                // The first state logs a message and records its level without posting anything.
                cacheHolder.getInitPending().compareAndSet(true, false);
                PathResolver.instance.getBaseDir()
                        .logMessage(NativeBridge.decodeString(new byte[]{}, 166));
                cacheHolder.setCurrentId(state.getPercent());
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj,
                                               Continuation<?> completion) {
            StartJob job = new StartJob((Continuation) completion);
            // Each emitted state gets a fresh StartJob that carries the state in receiver, so
            // label and receiver are never shared between runs.
            job.receiver = obj;
            return (Continuation<Unit>) (Continuation) job;
        }

        @Override
        public final Object invoke(ChargeState state,
                                   Continuation<? super Unit> completion) {
            return ((StartJob) (Object) create(state,
                    completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public  final void setCurrentId(int i) {
        currentId = i;
    }

    public final  int getCurrentId() {
        return currentId;
    }

    public  final  AtomicBoolean getInitPending() {
        return initPending;
    }

    public static final MutableLiveData getPendingLiveData() {
        return pendingFlow;
    }
    public static final MutableLiveData getResultLiveData() {
        return resultFlow;
    }
}
