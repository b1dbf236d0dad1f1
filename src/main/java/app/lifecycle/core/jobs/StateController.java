/*
 * Tracks a lifecycle state for a subclassed job and lets a transition be requested from any
 * thread. requestState moves onto the main thread through runOnMainThread, then applyStateRequest
 * picks a one-shot AtomicBoolean by the action's ordinal and calls changeState only if that flag
 * flips from false to true. changeState is the single write point for the state field, so a
 * subclass overriding it sees only transitions that passed the guard. The flags are only ever set,
 * never cleared, so each guarded transition lands at most once per instance. The static
 * WithDefaults methods unpack a default-argument mask before delegating.
 */
package app.lifecycle.core.jobs;

import android.os.Handler;
import android.os.Looper;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import app.common.text.codec.strings.StringDecoder;
import app.download.model.ValueConsumer;
import app.ui.overlay.Action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StateController extends DelayedAction {
    public static final Companion Companion = new Companion(null);
    public static final String placeholderText =  NativeBridge.decodeString(new byte[]
            {}, 0x90);
    /**
     * Bound to the main looper at construction, so anything posted here runs on the main thread
     * whichever thread built the controller.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock construction time; getElapsedMillis subtracts it from the current wall clock, so
     * a system clock change shifts the result.
     */
    private final long createdAt = System.currentTimeMillis();
    /**
     * Starts at IDLE and is replaced only through changeState.
     */
    private Action state = Action.IDLE;

    /**
     * One-shot guards, one per guarded transition; applyStateRequest flips them with
     * compareAndSet, and nothing in this class sets them back to false.
     */
    private final AtomicBoolean startedFlag = new AtomicBoolean(false);
    private final AtomicBoolean loadedFlag = new AtomicBoolean(false);
    private final AtomicBoolean pausedFlag = new AtomicBoolean(false);
    private final AtomicBoolean stoppedFlag = new AtomicBoolean(false);
    private AtomicBoolean errorFlag = new AtomicBoolean(false);
    private AtomicBoolean readyFlag = new AtomicBoolean(false);
    private AtomicBoolean finishedFlag = new AtomicBoolean(false);
    private AtomicBoolean cancelledFlag = new AtomicBoolean(false);
    private AtomicBoolean closedFlag = new AtomicBoolean(false);

    // Default-argument bridge: bit 1 of the mask means the caption was omitted.
    public static void changeStateWithDefaults(StateController stateController,
                                               Action action, String caption, int n, Object o) {
        // Any non-null trailing marker is rejected; only the null that default-argument callers
        // pass is accepted.
        if (o != null) {
            throw new UnsupportedOperationException(NativeBridge.decodeString(new byte[] {}, 0x54));
        }
        // Only bit 0x2 is checked: a mask of 2 or 3 replaces the caption with an empty string,
        // while 0 or 1 keeps the given caption; the action is never defaulted.
        if ((n &
                0x00000002) != 0) {
            caption = "";
        }
        stateController.changeState(action, caption);
    }

    /**
     * Uses the same mask rules as changeStateWithDefaults but routes through requestState, so the
     * transition is guarded and applied on the main thread.
     */
    public static void requestStateWithDefaults(StateController stateController, Action action,
                                                String caption, int n, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException(NativeBridge.decodeString(new byte[] {}, 0xb6));
        }
        if ((n &
                0x00000002) != 0) {
            caption = "";
        }
        stateController.requestState(action, caption);
    }

    /**
     * Runs as the posted Runnable from runOnMainThread and hands the consumer true, the same value
     * the direct path passes.
     */
    private static final void acceptTrue(ValueConsumer<Boolean> o) {
        Intrinsics.checkNotNullParameter(o,  NativeBridge.decodeString(new byte[] {}, 0x1a));
        o.accept(true);
    }

    public final boolean getReadyFlag() {
        return readyFlag.get();
    }

    public final boolean getStoppedFlag() {
        return stoppedFlag.get();
    }

    public final boolean getFinishedFlag() {
        return finishedFlag.get();
    }

    public final boolean getCancelledFlag() {
        return cancelledFlag.get();
    }

    /**
     * Does no guarding itself, so a direct call bypasses both the one-shot flags and the
     * main-thread hop. Subclasses may override it to react to each applied transition.
     */
    public void changeState(Action action, String caption) {
        Intrinsics.checkNotNullParameter(action,  StringDecoder.decode(new byte[] {}, 104));
        Intrinsics.checkNotNullParameter(caption,  NativeBridge.decodeString(new byte[] {}, 0x41));
        this.state = action;
    }

    public final Action getState() {
        return state;
    }

    public final long getElapsedMillis() {
        return System.currentTimeMillis() - createdAt;
    }

    public final boolean getClosedFlag() {
        return closedFlag.get();
    }

    public final boolean getPausedFlag() {
        return pausedFlag.get();
    }

    public final boolean getErrorFlag() {
        return errorFlag.get();
    }

    /**
     * On the main looper the consumer runs synchronously before this returns. From any other
     * thread it is queued and runs later, so the caller cannot rely on it having run yet.
     */
    public final void runOnMainThread(ValueConsumer<Boolean> o) {
        Intrinsics.checkNotNullParameter(o,  NativeBridge.decodeString(new byte[] {}, 0xd3));
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            o.accept(true);
        } else {
            mainHandler.post(() -> acceptTrue(o));
        }
    }

    public final void requestState(Action action, String caption) {
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode(new byte[] {}, 0x40));
        Intrinsics.checkNotNullParameter(caption,  NativeBridge.decodeString(new byte[] {}, 0xd6));
        // Whether the transition is applied now or later depends on the calling thread, as decided
        // by runOnMainThread.
        runOnMainThread(b -> applyStateRequest(action, this, caption, b));
    }

    // Applies each transition at most once, except the one sharing the finished flag.
    private static final void applyStateRequest(Action controllerAction, StateController controller,
                                                String transitionName, Boolean main) {
        Intrinsics.checkNotNullParameter(controllerAction,
                StringDecoder.decode(new byte[] {}, 137));
        Intrinsics.checkNotNullParameter(controller,  NativeBridge.decodeString(new byte[] {}, 0xa4));
        Intrinsics.checkNotNullParameter(transitionName, StringDecoder.decode(new byte[] {}, 0x30));

        // Cases are enum ordinals. Ordinal 0 and anything above 11 fall to the default and leave
        // state unchanged. Ordinals 3 and 9 share pausedFlag, and 5 and 10 share errorFlag, so
        // once ordinal 3 has been applied, a later ordinal 9 request is dropped, and the reverse.
        switch (controllerAction.ordinal()) {
            case 1:
                if (controller.startedFlag.compareAndSet(false, true)) {
                    controller.changeState(controllerAction, transitionName);
                }
                break;
            case 2:
                if (controller.loadedFlag.compareAndSet(false, true)) {
                    controller.changeState(controllerAction, transitionName);
                }
                break;
            case 3:
            case 9:
                if (controller.pausedFlag.compareAndSet(false, true)) {
                    controller.changeState(controllerAction, transitionName);
                }
                break;
            case 4:
                if (controller.stoppedFlag.compareAndSet(false, true)) {
                    controller.changeState(controllerAction, transitionName);
                }
                break;
            case 5:
            case 10:
                if (controller.errorFlag.compareAndSet(false, true)) {
                    controller.changeState(controllerAction, transitionName);
                }
                break;
            // Unguarded: every ordinal-6 request sets finishedFlag and reaches changeState, so
            // repeated finish requests each overwrite state again.
            case 6:
                controller.finishedFlag.set(true);
                controller.changeState(controllerAction, transitionName);
                break;
            case 7:
                if (controller.readyFlag.compareAndSet(false, true)) {
                    controller.changeState(controllerAction, transitionName);
                }
                break;
            case 8:
                if (controller.cancelledFlag.compareAndSet(false, true)) {
                    controller.changeState(controllerAction, transitionName);
                }
                break;
            case 11:
                if (controller.closedFlag.compareAndSet(false, true)) {
                    controller.changeState(controllerAction, transitionName);
                }
                break;

            default:break;
        }
    }

    // The callers' other names of a guarded request (applied at most once, on the main thread).
    public final void updateState(Action action, String caption) {
        requestState(action, caption);
    }

    /**
     * Alias of requestStateWithDefaults, with the same mask and marker rules.
     */
    public static void updateStateWithDefaults(StateController stateController, Action action, String caption, int n, Object o) {
        requestStateWithDefaults(stateController, action, caption, n, o);
    }

    /**
     * A second alias with identical behaviour to updateStateWithDefaults.
     */
    public static void requestStateDefault(StateController stateController, Action action, String caption, int n, Object o) {
        requestStateWithDefaults(stateController, action, caption, n, o);
    }

    /**
     * Same value as getFinishedFlag; it is true from the first ordinal-6 request that was applied
     * onward.
     */
    public final boolean isFinished() {
        return getFinishedFlag();
    }

    public final boolean getLoadedFlag() {
        return loadedFlag.get();
    }

    /**
     * Holds no state; the static Companion instance is built through the marker constructor with
     * null.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
