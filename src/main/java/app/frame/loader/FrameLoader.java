/*
 * Produces a Fragment for a tab type and hands it back as an ApiResult through a ValueConsumer.
 * requestFrame is the entry point. One type constant goes to fetchFrame, which asks AdInstance for
 * a fragment synchronously. Any other type launches a coroutine in the activity's lifecycle scope
 * that runs fetchFrameSuspend. That suspend path looks up the tab configuration with
 * TabBadgeHelper, awaits the first item of the tab's observable, and turns a fragment, a missing
 * tab, an empty stream or an exception into a success or failure result.
 */
package app.frame.loader;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.remote.data.AdInstance;
import app.strings.codec.StringDecoder;
import app.tabs.badge.TabBadgeHelper;
import ads.settings.TabConfigs;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.core.ObservableSource;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx3.RxAwaitKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.Fragment;

/**
 * Holds no instance fields, so separate requests share no state beyond their own continuation
 * objects.
 */
public final class FrameLoader extends ViewModel {

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion COMPANION = new Companion(null);

    public static final String TAG = StringDecoder.decode(new byte[]{}, 199);

    /**
     * Delivers its result to the callback before returning: a non-null fragment from AdInstance
     * becomes a success, and null becomes a failure.
     */
    private final void fetchFrame(FragmentActivity activity, String type, final ValueConsumer<ApiResult<Fragment>> callback) {
        final Fragment item = AdInstance.getInstance().createRequest(0, StringDecoder.decode(new byte[]{}, 26));
        if (item != null) {
            callback.accept(ApiResult.FACTORY.success(item));
        } else {
            // create$default uses Kotlin's default-argument convention: mask 1 sets bit 0, so the
            // first parameter takes its declared default instead of the 0 passed here.
            callback.accept(ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, StringDecoder.decode(new byte[]{}, 119), 1, null));
        }
    }

    /**
     * Suspend state machine that returns either COROUTINE_SUSPENDED or the finished ApiResult, and
     * never throws for a failed tab load.
     */
    private final Object fetchFrameSuspend(FragmentActivity activity, String type, Continuation<? super ApiResult<Fragment>> continuation) {
        // Keeps the step label and the value delivered on resumption, so the second entry
        // continues after the await.
        final class FetchFrameContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public FetchFrameContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit tells fetchFrameSuspend that this frame is being resumed
                // rather than passed in by a new caller.
                label |= 0x80000000;
                // Passing null for activity and type works because the resumed label-1 branch
                // reads only frame.result.
                return FrameLoader.access$fetchFrameSuspend(FrameLoader.this, null, null, this);
            }
        }
        FetchFrameContinuation frame;
        // Reuse the caller's state object when resuming, otherwise start a fresh one.
        resume: {
            if ((Object) continuation instanceof FetchFrameContinuation) {
                frame = (FetchFrameContinuation) (Object) continuation;
                int resumeLabel = frame.label;
                if ((resumeLabel & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears the sign bit, so a resumed label of 0x80000001
                    // becomes 1 again.
                    frame.label = resumeLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FetchFrameContinuation(continuation);
        }
        Object create = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        ApiResult result;
        done: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0 and 1 exist, so any other value means the frame was
                        // resumed in an impossible state.
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 89));
                    }
                    try {
                        // Rethrows a failure delivered by the awaited observable, which turns it
                        // into the logged failure result below.
                        ResultKt.throwOnFailure(create);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(create);
                    TabBadgeHelper helper = TabBadgeHelper.INSTANCE;
                    TabConfigs.TabItem tabItem = helper.getTabForType(type);
                    // With no tab configured for this type, it returns a failure without
                    // subscribing to anything.
                    if (tabItem == null) {
                        result = ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 172), 1, null);
                        break done;
                    }
                    // Mask 4 makes the third argument take its declared default, so the false
                    // passed here is ignored.
                    ObservableSource source = TabBadgeHelper.loadTab$default(helper, activity, tabItem, false, 4, null);
                    try {
                        // The label is set before awaiting so that a later resumption enters the
                        // label-1 branch instead of repeating the lookup.
                        frame.label = 1;
                        create = RxAwaitKt.awaitFirstOrNull(source, frame);
                        if (create == suspended) {
                            Intrinsics.checkNotNullParameter(frame, "frame");
                        }
                        if (create == suspended) {
                            // Returning the marker unwinds the caller, and the value arrives later
                            // through invokeSuspend.
                            return suspended;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                }
                try {
                    // awaitFirstOrNull gives null when the observable completes without emitting,
                    // which leads to the failure result below.
                    Fragment item = (Fragment) create;
                    if (item != null) {
                        result = ApiResult.FACTORY.success(item);
                        break done;
                    }
                    result = ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, StringDecoder.decode(new byte[]{}, 217), 1, null);
                    break done;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Errors from any step are logged here and converted to a failure, so the caller only
            // ever sees an ApiResult.
            error.printStackTrace();
            result = ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, StringDecoder.decode(new byte[]{}, 236), 1, null);
        }
        // If the chosen result is null, a separate failure result is returned instead.
        return result == null
                ? ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 186), 1, null)
                : result;
    }

    public static final Object access$fetchFrameSuspend(FrameLoader loader, FragmentActivity activity, String type, Continuation continuation) {
        return loader.fetchFrameSuspend(activity, type, continuation);
    }

    // requestFrame under the name the tab frame (SummaryFragment) calls it
    public final void load(FragmentActivity activity, String type, final ValueConsumer<ApiResult<Fragment>> callback) {
        requestFrame(activity, type, callback);
    }

    public final void requestFrame(FragmentActivity activity, String type, final ValueConsumer<ApiResult<Fragment>> callback) {
        // decode is called statically elsewhere, so the null-typed receiver is never dereferenced.
        Intrinsics.checkNotNullParameter(activity, ((StringDecoder) null).decode(new byte[]{}, 249));
        Intrinsics.checkNotNullParameter(type, NativeBridge.decodeString(new byte[]{}, 243));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 112));
        // Only this one type takes the synchronous AdInstance path, and every other type goes
        // through the tab configuration.
        if (Intrinsics.areEqual(type, NativeBridge.decodeString(new byte[]{}, 135))) {
            fetchFrame(activity, type, callback);
        } else {

            // Captures activity, type and callback from the enclosing call, so each launch carries
            // its own request.
            final class FrameLoader$requestFrame$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

                public int label;

                FrameLoader$requestFrame$1(Continuation<? super FrameLoader$requestFrame$1> continuation) {

                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {

                    return (Continuation<Unit>) (Continuation) new FrameLoader$requestFrame$1((Continuation) continuation);
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {

                    // Each invocation builds a fresh instance with label 0, so a launch always
                    // starts at the first step.
                    return ((FrameLoader$requestFrame$1) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 6));
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        FrameLoader loader = FrameLoader.this;
                        FragmentActivity frameActivity = activity;
                        String frameType = type;
                        // The label is set before the call so that resumption skips straight to
                        // delivering the result.
                        this.label = 1;
                        result = FrameLoader.access$fetchFrameSuspend(loader, frameActivity, frameType, this);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    final ApiResult response = (ApiResult) result;
                    // The callback runs on the lifecycle scope's dispatcher, and if that scope is
                    // cancelled first it is never called.
                    callback.accept(response);
                    return Unit.INSTANCE;
                }
            }

            // Tying the coroutine to the activity's lifecycle scope cancels it when the activity
            // is destroyed.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FrameLoader$requestFrame$1(null));
        }
    }
}
