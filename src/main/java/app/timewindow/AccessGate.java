/*
 * Decides whether a gated action may proceed. enforce runs a chain of checks against the
 * GatePolicy read from AdRender settings and throws a GateException with a distinct code at the
 * first check that fails. The checks run in a fixed order: the time-of-day window, the enabled
 * flag, the device-versus-server clock comparison, the usage limit from the lazily built
 * UsageLimiter, and a five-second spacing from a timestamp stored in PrefsStore. The suspending
 * methods are hand-written Kotlin coroutine state machines, so each may return COROUTINE_SUSPENDED
 * and later be re-entered through its continuation. Settings are read again on every call, so
 * policy changes apply to the next check.
 */
package app.timewindow;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.core.Single;

import java.util.Calendar;
import java.util.List;

import app.session.loader.PathResolver;
import app.quota.UsageLimiter;
import app.client.remote.api.ServerApi;
import app.client.remote.api.config.AdRender;
import app.client.remote.api.config.Dimen;
import app.client.remote.api.config.model.GatePolicy;
import app.client.remote.error.GateException;
import app.core.common.util.prefs.PrefsStore;
import app.common.base.text.names.ActionNames;
import app.runtime.kotlin.support.coroutines.bridge.CoroutineHelpers;
import app.util.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AccessGate {

    static {
        ActionNames names = ActionNames.INSTANCE;
        startKey = names.gateStartKey();
        endKey = names.gateEndKey();
        dayKey = names.gateDayKey();
        timeKey = names.gateTimeKey();
        windowKey = names.gateWindowKey();
        // AccessGateFactory supplies the UsageLimiter through this kotlin.Lazy, which getLimiter
        // reads.
        limiter = CoroutineHelpers.lazy(AccessGateFactory.INSTANCE);
    }

    private static final String startKey;
    private static final String endKey;
    private static final String dayKey;
    private static final String timeKey;
    private static final String windowKey;

    private static final int RETRY_LIMIT = 1;
    private static final kotlin.Lazy limiter;
    /**
     * Assigned in the second static block, after the keys and the limiter above are set.
     */
    public static final AccessGate INSTANCE;
    private AccessGate() {
    }

    // True when no valid window is configured or the current time of day lies inside it.
    private final boolean isWithinWindow() {
        AdRender render = AdRender.INSTANCE;
        Dimen item = render.getSettings();
        String endTime = null;
        String startTime;
        GatePolicy policy;
        if (item != null && (policy = item.getPolicy()) != null) {
            startTime = policy.getStartTime();
        } else {
            startTime = null;
        }
        // A missing or malformed bound leaves the gate open, since every early return below
        // answers true.
        boolean within = true;
        if (startTime == null) {
            return true;
        }
        // Each bound must split into exactly hours, minutes and seconds; any other part count
        // skips the window check.
        List startParts = kotlin.text.StringsKt.split(startTime, new String[]{}, false, 0);
        if (startParts.size() != 3) {
            return true;
        }
        Dimen endItem = render.getSettings();
        if (endItem != null) {
            GatePolicy endPolicy = endItem.getPolicy();
            if (endPolicy != null) {
                endTime = endPolicy.getEndTime();
            }
        }
        if (endTime == null) {
            return true;
        }
        List endParts = kotlin.text.StringsKt.split(endTime, new String[]{NativeBridge.decode(new byte[]{}, 63)}, false, 0);
        if (endParts.size() != 3) {
            return true;
        }
        // Identical start and end strings mean no window at all, not a one-second window.
        if (Intrinsics.areEqual(startTime, endTime)) {
            return true;
        }

        // parseTime turns an unparsable part into 0, so a bad hour makes that bound 00:MM:SS. The
        // catch keeps any other failure from closing the gate, because within is still true.
        try {
            int startHour = parseTime((String) startParts.get(0));
            int startMinute = parseTime((String) startParts.get(1));
            int startSecond = parseTime((String) startParts.get(2));
            int endHour = parseTime((String) endParts.get(0));
            int endMinute = parseTime((String) endParts.get(1));
            int endSecond = parseTime((String) endParts.get(2));
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            // times are compared as HHMMSS numbers
            int now = cal.get(Calendar.MINUTE) * 100 + hour * 10000 + cal.get(Calendar.SECOND);
            // Both bounds are inclusive. With bounds 08:30:00 (83000) and 18:00:00 (180000), a
            // time of 14:05:09 gives 140509, which lies inside them.
            if (startMinute * 100 + startHour * 10000 + startSecond > now
                    || now > endMinute * 100 + endHour * 10000 + endSecond) {
                within = false;
            }
        } catch (Exception e) {
        }
        return within;
    }

    // Compares the device clock with the server time against the configured tolerance.
    private final Object waitForWindow(kotlin.coroutines.Continuation<? super Boolean> cont) {
        // Continuation frame for the single suspension point, the await on the server-time
        // request; label records whether that await has already been started.
        final class WaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public int label;

            public Object result;

            public WaitContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                // Setting the sign bit tells the re-entered waitForWindow that this frame is
                // resuming, not arriving as a fresh call from another caller.
                this.label |= Integer.MIN_VALUE;
                return AccessGate.invokeWait(AccessGate.this, this);
            }
        }

        WaitContinuation $continuation;
        label48:
        {
            // A frame is reused only when it is this type and carries the resume bit; clearing the
            // bit leaves label holding 0 or 1 again.
            if (cont instanceof WaitContinuation) {
                $continuation = (WaitContinuation) cont;
                int label = $continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    $continuation.label = label - Integer.MIN_VALUE;
                    break label48;
                }
            }

            $continuation = new WaitContinuation(cont);
        }

        Object $result = $continuation.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch ($continuation.label) {
            case 0:
                CoroutineHelpers.throwOnFailure($result);
                Dimen settings = AdRender.INSTANCE.getSettings();
                GatePolicy policy;
                if (settings == null) {
                    policy = null;
                } else {
                    policy = settings.getPolicy();
                }

                // A missing policy gives -1, which takes the same disabled branch below as a zero
                // tolerance.
                long tolerance;
                if (policy == null) {
                    tolerance = -1L;
                } else {
                    tolerance = CoroutineHelpers.longValue(policy.getTimeTolerance());
                }

                if (tolerance <= 0L) {
                    PathResolver.instance.getBaseDir().info(ActionNames.INSTANCE.skewCheckDisabledMessage());
                    return CoroutineHelpers.boxBoolean(true);
                }

                long maxSkew = tolerance;
                // The answer is isExpired's Boolean for the server time. Any request error becomes
                // true, so a network failure never fails this check.
                Single<Boolean> single = ServerApi.INSTANCE.getServerTime()
                        .map(serverTime -> isExpired(maxSkew, serverTime))
                        .onErrorReturnItem(CoroutineHelpers.boxBoolean(true));
                Intrinsics.checkNotNullExpressionValue(single, StringDecoder.decodeString(new byte[]{}, 31));
                // label is set before awaiting so that, if the await suspends, resumption enters
                // case 1 with the awaited value in result.
                $continuation.label = 1;
                $result = CoroutineHelpers.await(single, $continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CoroutineHelpers.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(NativeBridge.decode(new byte[]{}, 204));
        }

        Intrinsics.checkNotNullExpressionValue($result, StringDecoder.decodeString(new byte[]{}, 85));
        return $result;
    }

    public static final Object invokeWait(AccessGate gate, kotlin.coroutines.Continuation cont) {
        return gate.waitForWindow(cont);
    }

    /**
     * Parses one time component. A matching prefix is removed first, and text that is still not an
     * integer yields 0 instead of throwing.
     */
    private final int parseTime(String text) {
        String prefix = StringDecoder.decodeString(new byte[]{}, 178);
        int value = 0;
        String item;
        if (kotlin.text.StringsKt.startsWith(text, prefix, false)) {
            item = kotlin.text.StringsKt.replace(text,
                    StringDecoder.decodeString(new byte[]{}, 219), "", false);
        } else {
            item = text;
        }

        try {
            value = Integer.parseInt(item);
        } catch (NumberFormatException e) {
        }

        return value;
    }

    /**
     * The first call triggers creation through AccessGateFactory; later calls get the same
     * UsageLimiter from the kotlin.Lazy.
     */
    private final UsageLimiter getLimiter() {
        return (UsageLimiter) limiter.getValue();
    }

    // Skew between device and server time, in seconds, must exceed maxSkew.
    private static final Boolean isExpired(long maxSkew, Long serverTime) {
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullExpressionValue(serverTime, NativeBridge.decode(new byte[]{}, 220));
        // The absolute difference counts a clock running ahead and one running behind alike.
        // Integer division truncates, so 2999 ms gives 2 s, which a maxSkew of 2 does not exceed.
        long skewSeconds = Math.abs(currentTimeMillis - serverTime.longValue()) / 1000L;
        boolean expired;
        if (skewSeconds > maxSkew) {
            expired = true;
        } else {
            expired = false;
        }
        // Only the within-tolerance case is logged, with the tolerance and the measured skew.
        if (!expired) {
            PathResolver.instance.getBaseDir()
                    .debug(ActionNames.INSTANCE.clockSkewMessage() + NativeBridge.decode(new byte[]{}, 187) + maxSkew
                    + NativeBridge.decode(new byte[]{}, 67) + skewSeconds + "]");
        }
        return expired;
    }

    static {
        INSTANCE = new AccessGate();
    }

    /**
     * Suspends until every check passes and then returns Unit. A failing check throws rather than
     * returning false, so callers must catch GateException.
     */
    public final Object enforce(kotlin.coroutines.Continuation<? super kotlin.Unit> cont) throws GateException {
        final class EnforceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public int label;

            public Object result;

            public Object value;

            public EnforceContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.value = $result;
                this.label |= Integer.MIN_VALUE;
                return AccessGate.this.enforce(this);
            }
        }

        EnforceContinuation $continuation;
        label225:
        {
            // Same frame-reuse rule as in waitForWindow. Label 1 marks the waitForWindow
            // suspension and label 2 the blockedCheck suspension.
            if (cont instanceof EnforceContinuation) {
                $continuation = (EnforceContinuation) cont;
                int label = $continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    $continuation.label = label - Integer.MIN_VALUE;
                    break label225;
                }
            }

            $continuation = new EnforceContinuation(cont);
        }

        Object $result = $continuation.value;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AccessGate gate;
        label202:
        {
            switch ($continuation.label) {
                case 0:
                    CoroutineHelpers.throwOnFailure($result);
                    // This is checked before the policy flag, so an out-of-window call reports
                    // 1021 even when the feature is also disabled.
                    if (!isWithinWindow()) {
                        throw new GateException(1021, ActionNames.INSTANCE.outsideTimeWindowMessage());
                    }
                    Dimen settings = AdRender.INSTANCE.getSettings();
                    GatePolicy policy;
                    if (settings == null) {
                        policy = null;
                    } else {
                        policy = settings.getPolicy();
                    }

                    // A null policy or a null flag counts as disabled.
                    boolean enabled = false;
                    if (policy != null) {
                        Boolean flag = policy.isEnabled();
                        if (flag != null) {
                            enabled = flag;
                        }
                    }
                    if (!enabled) {
                        throw new GateException(1018, ActionNames.INSTANCE.featureDisabledMessage());
                    }
                    // The gate is saved in the frame so that case 1 or case 2 can recover it after
                    // a suspension.
                    $continuation.result = this;
                    $continuation.label = 1;
                    $result = waitForWindow($continuation);
                    if ($result == suspended) {
                        return suspended;
                    }
                    gate = this;
                    break;
                case 1:
                    gate = (AccessGate) $continuation.result;
                    CoroutineHelpers.throwOnFailure($result);
                    break;
                case 2:
                    gate = (AccessGate) $continuation.result;
                    CoroutineHelpers.throwOnFailure($result);
                    // Case 2 jumps past the clock check, because that check had already passed
                    // before blockedCheck suspended.
                    break label202;
                default:
                    throw new IllegalStateException(NativeBridge.decode(new byte[]{}, 42));
            }

            // This is waitForWindow's Boolean; false stops the chain with code 1016.
            if (!(Boolean) $result) {
                throw new GateException(1016, ActionNames.INSTANCE.clockCheckFailedMessage());
            }

            $continuation.result = gate;
            $continuation.label = 2;
            $result = gate.blockedCheck($continuation);
            if ($result == suspended) {
                return suspended;
            }
        }

        if ((Boolean) $result) {
            throw new GateException(1015, ActionNames.INSTANCE.limitReachedMessage());
        }

        // Rejects calls within 5000 ms of the timestamp stored under the window key. For example,
        // a stored 10000 and a current 13000 give 3000 < 5000, so 1022 is thrown. A missing key
        // reads as 0 and passes. This method only reads the key and never writes it.
        if (System.currentTimeMillis() - PrefsStore.INSTANCE.getLong(gate.getWindowKey(), 0L) < 5000L) {
            throw new GateException(1022, ActionNames.INSTANCE.tooFrequentMessage());
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * The suspension marker is passed through unchanged so that the caller suspends; any completed
     * result is replaced by Unit.
     */
    public final Object incrementCount(boolean counted, kotlin.coroutines.Continuation<? super kotlin.Unit> cont) {
        Object outcome = this.getLimiter().increment(counted, cont);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : kotlin.Unit.INSTANCE;
    }

    /**
     * Returns the negation of the limiter's hasRemaining, so it is true when nothing remains;
     * enforce treats true as the limit being reached (1015).
     */
    public final Object blockedCheck(kotlin.coroutines.Continuation<? super Boolean> cont) {
        final class NegateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public int label;

            public Object result;

            public NegateContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                this.label |= Integer.MIN_VALUE;
                return AccessGate.this.blockedCheck(this);
            }
        }

        NegateContinuation $continuation;
        label46:
        {
            if (cont instanceof NegateContinuation) {
                $continuation = (NegateContinuation) cont;
                int label = $continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    $continuation.label = label - Integer.MIN_VALUE;
                    break label46;
                }
            }

            $continuation = new NegateContinuation(cont);
        }

        Object $result = $continuation.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch ($continuation.label) {
            case 0:
                CoroutineHelpers.throwOnFailure($result);
                UsageLimiter usageLimiter = this.getLimiter();
                $continuation.label = 1;
                $result = usageLimiter.hasRemaining($continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CoroutineHelpers.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 207));
        }

        return !(Boolean) $result;
    }

    /**
     * These getters expose the preference key names loaded in the static block; enforce itself
     * reads only the window key.
     */
    public final String getTimeKey() {
        return timeKey;
    }

    public final String getStartKey() {
        return startKey;
    }

    public final String getDayKey() {
        return dayKey;
    }

    public final String getWindowKey() {
        return windowKey;
    }

    public final String getEndKey() {
        return endKey;
    }
}
