/*
 * Enforces usage limits for a repeatable action and logs each decision through one TaggedLogger.
 * checkLimit picks a rule using the mode derived from Config: either a minimum gap in time between
 * passes, or a starting count followed by every-Nth-call spacing. checkTimeWindow (a gap measured
 * against LastEventSource) and checkDailyLimit (a per-day cap) are separate checks. CounterStore
 * persists the trigger count, interval count, last pass time and a daily-count key;
 * BaseCounterStore backs these with AppDatabase's counter DAO and returns 0 when a key is empty.
 * Every check is a suspend function that keeps its locals in its own ContinuationImpl subclass and
 * re-enters itself with a label after awaiting a store call or an RxJava Single. Non-dry runs
 * update counters as they go, and only incrementCount raises the daily count that checkDailyLimit
 * reads.
 */
package app.quota;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.core.Single;

import java.util.Calendar;
import java.util.List;

import kotlin.ResultKt;
import app.base.lib.common.storage.db.AppDatabase;
import app.cache.model.CacheRecord;
import app.feature.remote.config.LastEventSource;
import app.analytics.report.AppState;
import app.core.runtime.AppManager;
import ads.settings.ItemKind;
import app.log.core.Logger2;
import app.log.core.Logger2.TaggedLogger;
import app.base.lib.text.messages.LogMessages;
import app.util.crypt.impl.strings.StringCipher;
import app.util.format.impl.LogFormat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.GlobalScope;

/**
 * 通用用量限制器：负责限制次数 / 时间窗口 / 每日上限，并统一写日志。
 */
public final class UsageLimiter {

    /**
     * Each of the three collaborators is passed to Intrinsics.checkNotNullParameter before any
     * field is assigned, so a null argument throws and no half-built limiter exists.
     */
    public UsageLimiter(Config config,
                        CounterStore store,
                        TaggedLogger logger) {
        Intrinsics.checkNotNullParameter(
            config,
            StringCipher.decode(new byte[]{}, 8));
        Intrinsics.checkNotNullParameter(
            store,
            StringCipher.decode(new byte[]{}, 224));
        Intrinsics.checkNotNullParameter(
            logger,
            StringCipher.decode(new byte[]{}, 200));
        this.config = config;
        this.store = store;
        this.logger = logger;
    }

    /**
     * When bit value 4 of flags is set, the passed logger is ignored and defaultLogger() supplies
     * one. For example, flags 4 or 6 use the default logger, while flags 0 or 3 keep the argument;
     * marker is not read.
     */
    public UsageLimiter(
        Config config,
        CounterStore store,
        TaggedLogger logger,
        int flags,
        DefaultConstructorMarker marker
    ) {
        this(
            config,
            store,
            (flags & 4) != 0 ? defaultLogger() : logger
        );
    }

    /**
     * Asks Logger2 for a logger under a label produced by StringCipher.decode. It checks that the
     * returned value is non-null before handing it to the constructor.
     */
    private static TaggedLogger defaultLogger() {
        String label = StringCipher.decode(new byte[]{}, 18);
        TaggedLogger created = Logger2.getLogger(label);
        Intrinsics.checkNotNullExpressionValue(
            created,
            StringCipher.decode(new byte[]{}, 75));
        return created;
    }

    /**
     * 距上次触发的秒数超过 interval 时放行。
     */
    private static final Boolean checkElapsed(long interval, UsageLimiter owner, Long lastTime) {
        Intrinsics.checkNotNullParameter(owner, StringCipher.decode(new byte[]{}, 15));
        // Wall-clock milliseconds are compared with lastTime, which comes from LastEventSource. A
        // null lastTime makes the following check throw, and checkTimeWindow turns that error into
        // a pass.
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullExpressionValue(lastTime, StringCipher.decode(new byte[]{}, 45));
        // Math.abs makes a lastTime in the future count by its distance as well. The integer
        // division truncates to whole seconds: a gap of 59 999 ms gives 59, and a gap of 90 000 ms
        // gives 90.
        long elapsed = Math.abs(currentTimeMillis - lastTime.longValue()) / 1000L;
        boolean allowed;
        // The comparison is strictly greater-than. With interval 60, an elapsed value of 60 is
        // rejected and 61 is allowed.
        if (elapsed > interval) {
            allowed = true;
        } else {
            allowed = false;
        }
        // Only rejections are logged, with the configured interval and the elapsed seconds;
        // passing calls stay silent here.
        if (!allowed) {
            owner.logger.info(NativeBridge.decodeString(new byte[]{}, 199) + interval
                + NativeBridge.decodeString(new byte[]{}, 141) + elapsed + "]");
        }
        return allowed;
    }

    /**
     * Re-entry point used by TimeLimitContinuation.invokeSuspend. The literal false does not
     * override the caller's choice: cases 1 to 5 reload dryRun from the continuation, and label 6
     * is only ever set when dryRun was false.
     */
    public static final Object resumeTimeLimit(UsageLimiter owner, boolean dryRun, Continuation continuation) {
        return owner.checkTimeLimit(dryRun, continuation);
    }

    /**
     * Re-entry point used by CountLimitContinuation.invokeSuspend. Cases 1 to 3 reload dryRun from
     * the continuation, and label 4 is only set when dryRun was false, so the literal false has no
     * effect.
     */
    public static final Object resumeCountLimit(UsageLimiter owner, boolean dryRun, Continuation continuation) {
        return owner.checkCountLimit(dryRun, continuation);
    }

    /**
     * Static access to the private logger field.
     */
    public static final TaggedLogger loggerOf(UsageLimiter owner) {
        return owner.logger;
    }

    /**
     * 限制规则配置。
     */
    public interface Config {
        Constants INSTANCE = Constants.INSTANCE;
        String DEFAULT_KEY = NativeBridge.decodeString(new byte[]{}, 30);
        String DEFAULT_LABEL = NativeBridge.decodeString(new byte[]{}, 122);

        /**
         * 原始规则字符串。
         */
        String rule();

        /**
         * 由规则推导出的模式，决定走时间窗还是次数策略。
         */
        String mode();

        /**
         * 时间窗阈值（秒），小于该值则拦截，<=0 可表示不限制。
         */
        long intervalSeconds();

        /**
         * 次数策略：起始次数与间隔次数。
         */
        Pair<Integer, Integer> countRule();

        /**
         * 每日上限，<=0 不限制。
         */
        int dailyLimit();

        public static final class Constants {
            public static final Constants INSTANCE = new Constants();
            public static final String DEFAULT_KEY = NativeBridge.decodeString(new byte[]{}, 203);
            public static final String DEFAULT_LABEL = StringCipher.decode(new byte[]{}, 51);

            /**
             * The private constructor leaves INSTANCE as the only Constants object.
             */
            private Constants() {}
        }
    }

    /**
     * Default Config: subclasses supply only rule(). The interval comes from the current app
     * state, the daily cap is off, and mode() is memoised per rule string in settings.
     */
    public abstract static class BaseConfig implements Config {

        /**
         * Remembers the last rule string that produced a cached mode, together with that mode and,
         * for positive numeric rules, the parsed seconds. mode() is the only shown reader and
         * writer.
         */
        private final UsageLimiter$BaseConfig$Settings2 settings = new UsageLimiter$BaseConfig$Settings2();

        @Override
        public abstract String rule();

        @Override
        public long intervalSeconds() {
            // A null AppState or a null kind both yield 60 seconds. Otherwise the kind's own
            // interval is used, and a value of 0 or below makes checkTimeWindow pass without
            // checking.
            AppState state = AppManager.INSTANCE.currentState();
            ItemKind kind = state == null ? null : state.getKind();
            return kind == null ? 60L : kind.getIntervalSeconds();
        }

        @Override
        public int dailyLimit() {
            // Returning 0 makes checkDailyLimit return true before touching the database; a
            // subclass must override this to enable a daily cap.
            return 0;
        }

        @Override
        public String mode() {
            String key = rule();
            // Cache hit: the same rule string as last time returns the stored mode without
            // re-parsing.
            if (Intrinsics.areEqual(settings.getRule(), key)) {
                return settings.getMode();
            }
            // Fallback mode for rules that neither contain '#' nor parse as a positive long. It is
            // returned without being cached, so such rules are re-parsed on every call.
            String result = NativeBridge.decodeString(new byte[]{}, 83);
            // The '#' test runs before numeric parsing. Any rule containing '#' takes this mode
            // and is cached, together with the rule.
            if (StringsKt.indexOf(key, '#', 0, false) != -1) {
                result = StringCipher.decode(new byte[]{}, 102);
                settings.setRule(key);
                settings.setMode(result);
                return result;
            }

            // Only a long greater than 0 selects this mode and caches the rule, mode and seconds.
            // For example "45" is cached, while "0", "-5" or "abc" fall back to the uncached
            // default.
            Long value = StringsKt.toLongOrNull(key);
            if (value != null && value > 0) {
                result = NativeBridge.decodeString(new byte[]{}, 188);
                settings.setRule(key);
                settings.setMode(result);
                settings.setSeconds(value);
            }
            return result;
        }

        @Override
        public Pair<Integer, Integer> countRule() {
            // Splits the rule into a (first, second) pair of ints, which checkCountLimit reads as
            // (required trigger count, interval spacing).
            CharSequence text = rule();
            CharSequence source = text == null ? (CharSequence) null : text;
            List<String> parts = null;
            // A null or empty rule leaves parts null, which leads to the (0, 0) result below.
            if (!(source == null || source.length() == 0)) {
                CharSequence split = text;
                char[] delim = new char[]{};
                // Splits on the characters in delim; parts beyond the second are ignored.
                parts = StringsKt.split((CharSequence) split, delim, false, 0);
            }
            Pair<Integer, Integer> result;
            // Fewer than two parts means no count policy; (0, 0) makes checkCountLimit pass both
            // of its tests.
            if (parts == null || parts.size() < 2) {
                result = new Pair<>(0, 0);
            } else {
                int left = 0;
                // Each part that is not a valid int becomes 0 independently. For example, parts
                // ["3", "x"] give (3, 0) and ["a", "2"] give (0, 2).
                Integer leftValue = StringsKt.toIntOrNull(parts.get(0));
                if (leftValue != null) {
                    left = leftValue;
                }
                Integer rightValue = StringsKt.toIntOrNull(parts.get(1));
                int right = rightValue == null ? 0 : rightValue;
                result = new Pair<>(left, right);
            }
            return result;
        }
    }

    /**
     * 计数存储：最近一次触发时间、触发次数、间隔计数，以及每日计数使用的 key。
     */
    public interface CounterStore {
        /**
         * 每日计数使用的 key。
         */
        String dailyKey();

        /**
         * 读取上次触发时间，key 为空时返回 0。
         */
        Object loadLastTime(Continuation<? super Long> continuation);

        /**
         * 写入触发时间，<=0 时使用当前时间。
         */
        Object saveLastTime(long j, Continuation<? super Long> continuation);

        /**
         * 读取触发次数。
         */
        Object loadTriggerCount(Continuation<? super Integer> continuation);

        /**
         * 写入触发次数。
         */
        Object saveTriggerCount(int i, Continuation<? super Integer> continuation);

        /**
         * 读取间隔计数。
         */
        Object loadIntervalCount(Continuation<? super Integer> continuation);

        /**
         * 写入间隔计数。
         */
        Object saveIntervalCount(int i, Continuation<? super Integer> continuation);

        /**
         * The key callers read the store's record under: the daily count's.
         */
        default String getStoreKey() {
            return dailyKey();
        }
    }

    /**
     * Maps each CounterStore operation onto one of four key names and a static default that reads
     * or writes AppDatabase's counter DAO. Every default returns 0 and does no I/O when its key is
     * null or empty.
     */
    public abstract static class BaseCounterStore implements CounterStore {
        public abstract String triggerCountKey();
        public abstract String lastTimeKey();
        public abstract String dailyCountKey();
        public abstract String intervalCountKey();

        /**
         * The daily key handed to the limiter is the subclass's dailyCountKey.
         */
        @Override
        public String dailyKey() {
            return dailyCountKey();
        }

        @Override
        public Object saveLastTime(long ensureTimestamp, Continuation<? super Long> continuation) {
            return defaultSaveLastTime(this, ensureTimestamp, continuation);
        }

        @Override
        public Object saveTriggerCount(int value, Continuation<? super Integer> continuation) {
            return defaultSaveTriggerCount(this, value, continuation);
        }

        @Override
        public Object loadTriggerCount(Continuation<? super Integer> continuation) {
            return defaultLoadTriggerCount(this, continuation);
        }

        @Override
        public Object loadIntervalCount(Continuation<? super Integer> continuation) {
            return defaultLoadIntervalCount(this, continuation);
        }

        @Override
        public Object saveIntervalCount(int value, Continuation<? super Integer> continuation) {
            return defaultSaveIntervalCount(this, value, continuation);
        }

        @Override
        public Object loadLastTime(Continuation<? super Long> continuation) {
            return defaultLoadLastTime(this, continuation);
        }

        /**
         * Writes synchronously with writeInt and never suspends; the continuation is not used. It
         * returns the value written, or 0 without writing when the trigger-count key is empty.
         */
        public static Object defaultSaveTriggerCount(BaseCounterStore store, int value, Continuation continuation) {
            CharSequence text = store.triggerCountKey();
            if (text == null || text.length() == 0) {
                return new Integer(0);
            }
            AppDatabase.INSTANCE.counterDao().writeInt(store.triggerCountKey(), value);
            return new Integer(value);
        }

        /**
         * Suspending write of the interval count. A first call starts at label 0; when the DAO's
         * Single completes later, invokeSuspend re-enters at label 1 with the result. The method
         * returns either COROUTINE_SUSPENDED or the boxed value written.
         */
        public static Object defaultSaveIntervalCount(BaseCounterStore store, int value, Continuation continuation) {
            final class SaveIntervalCountContinuation extends ContinuationImpl {
                public int label;
                public int value;
                public Object result;

                public SaveIntervalCountContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    // The 0 passed here is not what gets returned: case 1 restores the original
                    // value from the continuation's value field.
                    return BaseCounterStore.defaultSaveIntervalCount(store, 0, this);
                }
            }
            SaveIntervalCountContinuation continuationSafe;
            // A caller's continuation is reused only if it is this method's own class and
            // invokeSuspend has set bit 31 of its label. Subtracting Integer.MIN_VALUE clears that
            // bit; for example, 0x80000001 becomes label 1. Anything else is wrapped in a fresh
            // continuation at label 0.
            reuse: {
                if (continuation instanceof SaveIntervalCountContinuation) {
                    continuationSafe = (SaveIntervalCountContinuation) continuation;
                    int label = continuationSafe.label;
                    if ((label & 0x80000000) != 0) {
                        continuationSafe.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuationSafe = new SaveIntervalCountContinuation(continuation);
            }
            Object boxed = continuationSafe.result;
            Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (continuationSafe.label) {
                case 0: {
                    ResultKt.throwOnFailure(boxed);
                    CharSequence text = store.intervalCountKey();
                    // An empty key returns 0 at once without creating a DAO call.
                    if (text == null || text.length() == 0) {
                        return new Integer(0);
                    }
                    Single single = AppDatabase.INSTANCE.counterDao()
                        .writeIntAsync(store.intervalCountKey(), value);
                    // The value is stored in the continuation before suspending because locals do
                    // not survive the return of COROUTINE_SUSPENDED; case 1 reads it back.
                    continuationSafe.value = value;
                    continuationSafe.label = 1;
                    // If the Single has already finished, await returns its result directly and
                    // execution falls through to the return below without suspending.
                    if (kotlinx.coroutines.rx3.RxAwaitKt.await(single, continuationSafe) == suspendState) {
                        return suspendState;
                    }
                    break;
                }
                case 1: {
                    value = continuationSafe.value;
                    // throwOnFailure rethrows if the awaited Single failed, so a failed write
                    // surfaces as an exception rather than a returned count.
                    ResultKt.throwOnFailure(boxed);
                    break;
                }
                default:
                    throw new IllegalStateException(StringCipher.decode(new byte[]{}, 0));
            }
            return new Integer(value);
        }

        /**
         * Suspending read of the last stored time under lastTimeKey; an empty key returns 0 before
         * any DAO call.
         */
        public static Object defaultLoadLastTime(BaseCounterStore store, Continuation continuation) {
            final class LoadLastTimeContinuation extends ContinuationImpl {
                public int label;
                public Object result;

                public LoadLastTimeContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return BaseCounterStore.defaultLoadLastTime(store, this);
                }
            }
            LoadLastTimeContinuation continuationSafe;
            reuse: {
                if (continuation instanceof LoadLastTimeContinuation) {
                    continuationSafe = (LoadLastTimeContinuation) continuation;
                    int label = continuationSafe.label;
                    if ((label & 0x80000000) != 0) {
                        continuationSafe.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuationSafe = new LoadLastTimeContinuation(continuation);
            }
            Object boxed = continuationSafe.result;
            Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (continuationSafe.label) {
                case 0: {
                    ResultKt.throwOnFailure(boxed);
                    CharSequence text = store.lastTimeKey();
                    if (text == null || text.length() == 0) {
                        return new Long(0L);
                    }
                    Single single = AppDatabase.INSTANCE.counterDao()
                        .readLongAsync(store.lastTimeKey(), 0L);
                    continuationSafe.label = 1;
                    boxed = kotlinx.coroutines.rx3.RxAwaitKt.await(single, continuationSafe);
                    if (boxed == suspendState) {
                        return suspendState;
                    }
                    break;
                }
                case 1: {
                    ResultKt.throwOnFailure(boxed);
                    break;
                }
                default:
                    throw new IllegalStateException(StringCipher.decode(new byte[]{}, 163));
            }
            // The awaited value is checked non-null before being returned as the Long result.
            Intrinsics.checkNotNullExpressionValue(boxed, StringCipher.decode(new byte[]{}, 20));
            return boxed;
        }

        /**
         * Synchronous read via readInt with 0 as its second argument; it never suspends. An empty
         * key returns 0 without a DAO call.
         */
        public static Object defaultLoadIntervalCount(BaseCounterStore store, Continuation continuation) {
            CharSequence text = store.intervalCountKey();
            if (text == null || text.length() == 0) {
                return new Integer(0);
            }
            int value = AppDatabase.INSTANCE.counterDao().readInt(store.intervalCountKey(), 0);
            return new Integer(value);
        }

        /**
         * Suspending write of the last time, following the same label 0/1 pattern as
         * defaultSaveIntervalCount. The 0L passed by invokeSuspend is replaced by the saved value
         * in case 1.
         */
        public static Object defaultSaveLastTime(BaseCounterStore store, long value, Continuation continuation) {
            final class SaveLastTimeContinuation extends ContinuationImpl {
                public int label;
                public long value;
                public Object result;

                public SaveLastTimeContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return BaseCounterStore.defaultSaveLastTime(store, 0L, this);
                }
            }
            SaveLastTimeContinuation continuationSafe;
            reuse: {
                if (continuation instanceof SaveLastTimeContinuation) {
                    continuationSafe = (SaveLastTimeContinuation) continuation;
                    int label = continuationSafe.label;
                    if ((label & 0x80000000) != 0) {
                        continuationSafe.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuationSafe = new SaveLastTimeContinuation(continuation);
            }
            Object boxed = continuationSafe.result;
            Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (continuationSafe.label) {
                case 0: {
                    ResultKt.throwOnFailure(boxed);
                    CharSequence text = store.lastTimeKey();
                    if (text == null || text.length() == 0) {
                        return new Long(0L);
                    }
                    // A timestamp of 0 or below means "now". checkTimeLimit relies on this by
                    // passing 0L, so calling save(0) at time T stores and returns T.
                    if (value <= 0L) {
                        value = System.currentTimeMillis();
                    }
                    Single single = AppDatabase.INSTANCE.counterDao()
                        .writeLongAsync(store.lastTimeKey(), value);
                    // The value saved here is the substituted timestamp, so the Long returned
                    // after resuming equals what was actually written.
                    continuationSafe.value = value;
                    continuationSafe.label = 1;
                    if (kotlinx.coroutines.rx3.RxAwaitKt.await(single, continuationSafe) == suspendState) {
                        return suspendState;
                    }
                    break;
                }
                case 1: {
                    value = continuationSafe.value;
                    ResultKt.throwOnFailure(boxed);
                    break;
                }
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 98));
            }
            return new Long(value);
        }

        /**
         * Synchronous read of the trigger count with 0 as the second argument to readInt; an empty
         * key returns 0.
         */
        public static Object defaultLoadTriggerCount(BaseCounterStore store, Continuation continuation) {
            CharSequence text = store.triggerCountKey();
            if (text == null || text.length() == 0) {
                return new Integer(0);
            }
            int value = AppDatabase.INSTANCE.counterDao().readInt(store.triggerCountKey(), 0);
            return new Integer(value);
        }
    }

    /**
     * Time-gap rule. The window is rule() read as whole seconds. It reads the trigger count
     * (raising it unless dryRun), reads the last pass time and rejects if the gap is shorter than
     * the window. Otherwise it reads the interval count and, unless dryRun, raises it and stamps
     * the last time as now. The result is Boolean.TRUE or FALSE, or COROUTINE_SUSPENDED while a
     * store call is pending.
     */
    private Object checkTimeLimit(
        boolean dryRun,
        Continuation<? super Boolean> continuation
    ) {
        // Saved locals across suspensions: count is the trigger count, window holds the elapsed
        // milliseconds (the local lastLimit), and lastLimit holds the window in milliseconds (the
        // local lastLimitWindow). windowIndex is the interval count and resume is dryRun.
        final class TimeLimitContinuation extends ContinuationImpl {
            public int count;
            public int label;
            public long window;
            public long lastLimit;
            public Object owner;
            public boolean resume;
            public int windowIndex;
            public Object result;

            public TimeLimitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return UsageLimiter.resumeTimeLimit(UsageLimiter.this, false, this);
            }
        }
        TimeLimitContinuation continuationSafe;
        reuse: {
            if ((Object) continuation instanceof TimeLimitContinuation) {
                continuationSafe = (TimeLimitContinuation) (Object) continuation;
                int label = continuationSafe.label;
                if ((label & 0x80000000) != 0) {
                    continuationSafe.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuationSafe = new TimeLimitContinuation(continuation);
        }
        Object boxed = continuationSafe.result;
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int windowIndex;
        long lastLimit;
        int count;
        long lastLimitWindow;
        UsageLimiter owner;
        // 挂起状态机：每个带标签的块对应一个恢复点。
        afterResetTime: {
            afterIntervalCount: {
                afterReadIntervalCount: {
                    afterReadLastTime: {
                        afterTriggerCount: {
                            // Label 0 is the first entry. Labels 1 to 6 reload the saved locals
                            // and then break out to the code that follows the store call that
                            // suspended; for example, case 3 jumps straight to the handling of the
                            // loaded last time.
                            switch (continuationSafe.label) {
                                case 0: {
                                    ResultKt.throwOnFailure(boxed);
                                    // A non-numeric or empty rule gives a window of 0. For
                                    // example, "30" gives 30 000 ms.
                                    Long seconds = StringsKt.toLongOrNull(getConfig().rule());
                                    lastLimitWindow = (seconds == null ? 0L : seconds.longValue()) * 1000L;
                                    CounterStore stores = getStore();
                                    continuationSafe.owner = this;
                                    continuationSafe.resume = dryRun;
                                    continuationSafe.lastLimit = lastLimitWindow;
                                    continuationSafe.label = 1;
                                    boxed = stores.loadTriggerCount(continuationSafe);
                                    if (boxed == suspendState) {
                                        return suspendState;
                                    }
                                    owner = this;
                                    break;
                                }
                                case 1: {
                                    lastLimitWindow = continuationSafe.lastLimit;
                                    dryRun = continuationSafe.resume;
                                    owner = (UsageLimiter) continuationSafe.owner;
                                    ResultKt.throwOnFailure(boxed);
                                    break;
                                }
                                case 2: {
                                    count = continuationSafe.count;
                                    lastLimitWindow = continuationSafe.lastLimit;
                                    dryRun = continuationSafe.resume;
                                    owner = (UsageLimiter) continuationSafe.owner;
                                    ResultKt.throwOnFailure(boxed);
                                    break afterTriggerCount;
                                }
                                case 3: {
                                    count = continuationSafe.count;
                                    lastLimitWindow = continuationSafe.lastLimit;
                                    dryRun = continuationSafe.resume;
                                    owner = (UsageLimiter) continuationSafe.owner;
                                    ResultKt.throwOnFailure(boxed);
                                    break afterReadLastTime;
                                }
                                case 4: {
                                    lastLimit = continuationSafe.window;
                                    count = continuationSafe.count;
                                    lastLimitWindow = continuationSafe.lastLimit;
                                    dryRun = continuationSafe.resume;
                                    owner = (UsageLimiter) continuationSafe.owner;
                                    ResultKt.throwOnFailure(boxed);
                                    break afterReadIntervalCount;
                                }
                                case 5: {
                                    windowIndex = continuationSafe.windowIndex;
                                    lastLimit = continuationSafe.window;
                                    count = continuationSafe.count;
                                    lastLimitWindow = continuationSafe.lastLimit;
                                    dryRun = continuationSafe.resume;
                                    owner = (UsageLimiter) continuationSafe.owner;
                                    ResultKt.throwOnFailure(boxed);
                                    break afterIntervalCount;
                                }
                                case 6: {
                                    windowIndex = continuationSafe.windowIndex;
                                    lastLimit = continuationSafe.window;
                                    count = continuationSafe.count;
                                    lastLimitWindow = continuationSafe.lastLimit;
                                    owner = (UsageLimiter) continuationSafe.owner;
                                    ResultKt.throwOnFailure(boxed);
                                    break afterResetTime;
                                }
                                default:
                                    throw new IllegalStateException(StringCipher.decode(new byte[]{}, 136));
                            }
                            // count is the value read before any increment; it is the value logged
                            // and kept for the rest of the call.
                            count = ((Number) boxed).intValue();
                            if (!dryRun) {
                                CounterStore stores = owner.getStore();
                                continuationSafe.owner = owner;
                                continuationSafe.resume = dryRun;
                                continuationSafe.lastLimit = lastLimitWindow;
                                continuationSafe.count = count;
                                continuationSafe.label = 2;
                                // The trigger count rises before the time test, so a call that is
                                // later rejected for being too soon still raises it when not a dry
                                // run.
                                if (stores.saveTriggerCount(count + 1, continuationSafe) == suspendState) {
                                    return suspendState;
                                }
                            }
                        }
                        CounterStore stores = owner.getStore();
                        continuationSafe.owner = owner;
                        continuationSafe.resume = dryRun;
                        continuationSafe.lastLimit = lastLimitWindow;
                        continuationSafe.count = count;
                        continuationSafe.label = 3;
                        boxed = stores.loadLastTime(continuationSafe);
                        if (boxed == suspendState) {
                            return suspendState;
                        }
                    }
                    long now = ((Number) boxed).longValue();
                    // lastLimit here is the absolute gap in milliseconds. With an empty last-time
                    // key the store returns 0, so the gap equals the current time and the check
                    // passes.
                    lastLimit = Math.abs(System.currentTimeMillis() - now);
                    // For example, a window of 30 000 with a gap of 12 000 is rejected, while a
                    // gap of 45 000 passes. A window of 0 never rejects, because a gap is never
                    // negative.
                    if (lastLimit < lastLimitWindow) {
                        TaggedLogger logger = owner.logger;
                        StringBuilder sb = new StringBuilder();
                        sb.append(LogMessages.INSTANCE.timeLimitRejectedTag());
                        sb.append(NativeBridge.decodeString(new byte[]{}, 178));
                        sb.append(lastLimit);
                        sb.append(StringCipher.decode(new byte[]{}, 13));
                        sb.append(lastLimitWindow);
                        sb.append(']');
                        logger.warn(sb.toString());
                        return Boolean.FALSE;
                    }
                    // This point is reached only when the gap is at least the window.
                    CounterStore stores = owner.getStore();
                    continuationSafe.owner = owner;
                    continuationSafe.resume = dryRun;
                    continuationSafe.lastLimit = lastLimitWindow;
                    continuationSafe.count = count;
                    continuationSafe.window = lastLimit;
                    continuationSafe.label = 4;
                    boxed = stores.loadIntervalCount(continuationSafe);
                    if (boxed == suspendState) {
                        return suspendState;
                    }
                }
                // windowIndex is the interval count before this call's increment.
                windowIndex = ((Number) boxed).intValue();
                if (!dryRun) {
                    CounterStore stores = owner.getStore();
                    continuationSafe.owner = owner;
                    continuationSafe.resume = dryRun;
                    continuationSafe.lastLimit = lastLimitWindow;
                    continuationSafe.count = count;
                    continuationSafe.window = lastLimit;
                    continuationSafe.windowIndex = windowIndex;
                    continuationSafe.label = 5;
                    if (stores.saveIntervalCount(windowIndex + 1, continuationSafe) == suspendState) {
                        return suspendState;
                    }
                }
            }
            // The last pass time is stamped only on non-dry runs. Passing 0L makes
            // BaseCounterStore write the current time, so dry runs never restart the gap.
            if (!dryRun) {
                CounterStore stores = owner.getStore();
                continuationSafe.owner = owner;
                continuationSafe.lastLimit = lastLimitWindow;
                continuationSafe.count = count;
                continuationSafe.window = lastLimit;
                continuationSafe.windowIndex = windowIndex;
                continuationSafe.label = 6;
                if (stores.saveLastTime(0L, continuationSafe) == suspendState) {
                    return suspendState;
                }
            }
        }

        // The pass log shows the gap, the window, the trigger count and the interval count, all as
        // read before this call's increments.
        TaggedLogger logger = owner.logger;
        StringBuilder sb = new StringBuilder();
        sb.append(LogMessages.INSTANCE.timeLimitPassedTag());
        sb.append(NativeBridge.decodeString(new byte[]{}, 146));
        sb.append(lastLimit);
        sb.append(NativeBridge.decodeString(new byte[]{}, 254));
        sb.append(lastLimitWindow);
        LogFormat.appendLabeled(new byte[]{}, 75, sb, count);
        logger.debug(sb.append(StringCipher.decode(new byte[]{}, 162)).append(windowIndex).append(']').toString());
        return Boolean.TRUE;
    }

    /**
     * Count rule taken from countRule() as (limit, interval). It reads the trigger count (raising
     * it unless dryRun) and rejects while the pre-increment count is below limit. It then reads
     * the interval count (raising it unless dryRun) and passes only when interval is 0 or below,
     * or when the count is a multiple of interval + 1.
     */
    private Object checkCountLimit(
        boolean dryRun,
        Continuation<? super Boolean> continuation
    ) {
        final class CountLimitContinuation extends ContinuationImpl {
            public int count;
            public int windowIndex;
            public int limit;
            public int label;
            public Object owner;
            public boolean resume;
            public Object result;

            public CountLimitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return UsageLimiter.resumeCountLimit(UsageLimiter.this, false, this);
            }
        }
        CountLimitContinuation continuationSafe;
        reuse: {
            if ((Object) continuation instanceof CountLimitContinuation) {
                continuationSafe = (CountLimitContinuation) (Object) continuation;
                int label = continuationSafe.label;
                if ((label & 0x80000000) != 0) {
                    continuationSafe.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuationSafe = new CountLimitContinuation(continuation);
        }
        Object boxed = continuationSafe.result;
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int used;
        int interval;
        UsageLimiter owner;
        // 挂起状态机：每个带标签的块对应一个恢复点。
        afterIntervalCount: {
            int limit;
            int count;
            afterReadIntervalCount: {
                afterTriggerCount: {
                    switch (continuationSafe.label) {
                        case 0: {
                            ResultKt.throwOnFailure(boxed);
                            // With the BaseConfig default, an unsplittable rule gives (0, 0),
                            // which passes both tests below.
                            Pair<Integer, Integer> policy = getConfig().countRule();
                            limit = ((Number) policy.getFirst()).intValue();
                            interval = ((Number) policy.getSecond()).intValue();
                            CounterStore stores = getStore();
                            continuationSafe.owner = this;
                            continuationSafe.resume = dryRun;
                            continuationSafe.limit = limit;
                            continuationSafe.windowIndex = interval;
                            continuationSafe.label = 1;
                            boxed = stores.loadTriggerCount(continuationSafe);
                            if (boxed == suspendState) {
                                return suspendState;
                            }
                            owner = this;
                            break;
                        }
                        case 1: {
                            interval = continuationSafe.windowIndex;
                            limit = continuationSafe.limit;
                            dryRun = continuationSafe.resume;
                            owner = (UsageLimiter) continuationSafe.owner;
                            ResultKt.throwOnFailure(boxed);
                            break;
                        }
                        case 2: {
                            count = continuationSafe.count;
                            interval = continuationSafe.windowIndex;
                            limit = continuationSafe.limit;
                            dryRun = continuationSafe.resume;
                            owner = (UsageLimiter) continuationSafe.owner;
                            ResultKt.throwOnFailure(boxed);
                            break afterTriggerCount;
                        }
                        case 3: {
                            count = continuationSafe.count;
                            interval = continuationSafe.windowIndex;
                            limit = continuationSafe.limit;
                            dryRun = continuationSafe.resume;
                            owner = (UsageLimiter) continuationSafe.owner;
                            ResultKt.throwOnFailure(boxed);
                            break afterReadIntervalCount;
                        }
                        case 4: {
                            used = continuationSafe.windowIndex;
                            interval = continuationSafe.limit;
                            owner = (UsageLimiter) continuationSafe.owner;
                            ResultKt.throwOnFailure(boxed);
                            break afterIntervalCount;
                        }
                        default:
                            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 5));
                    }
                    count = ((Number) boxed).intValue();
                    if (!dryRun) {
                        CounterStore stores = owner.getStore();
                        continuationSafe.owner = owner;
                        continuationSafe.resume = dryRun;
                        continuationSafe.limit = limit;
                        continuationSafe.windowIndex = interval;
                        continuationSafe.count = count;
                        continuationSafe.label = 2;
                        if (stores.saveTriggerCount(count + 1, continuationSafe) == suspendState) {
                            return suspendState;
                        }
                    }
                }
                CounterStore stores = owner.getStore();
                continuationSafe.owner = owner;
                continuationSafe.resume = dryRun;
                continuationSafe.limit = limit;
                continuationSafe.windowIndex = interval;
                continuationSafe.count = count;
                continuationSafe.label = 3;
                boxed = stores.loadIntervalCount(continuationSafe);
                if (boxed == suspendState) {
                    return suspendState;
                }
            }
            // used is the interval count before this call's increment.
            used = ((Number) boxed).intValue();
            TaggedLogger logger = owner.logger;
            StringBuilder sb = new StringBuilder();
            sb.append(limit);
            LogFormat.appendPair(new byte[]{}, 194, sb, interval);
            LogFormat.appendPair(new byte[]{}, 46, sb, count);
            logger.debug(sb.append(StringCipher.decode(new byte[]{}, 97)).append(used).append(']').toString());
            // count is the pre-increment value. With limit 3, calls that read 0, 1 and 2 are
            // rejected, and the call that reads 3 continues. A rejected call has still raised the
            // trigger count unless it was a dry run.
            if (count < limit) {
                owner.logger.warn(LogMessages.INSTANCE.countLimitRejectedTag()
                    + " " + limit + ":" + count);
                return Boolean.FALSE;
            }
            if (!dryRun) {
                CounterStore stores = owner.getStore();
                continuationSafe.owner = owner;
                // At label 4 the continuation's fields are reused: limit now holds interval and
                // windowIndex holds used, which is exactly how case 4 reads them back.
                continuationSafe.limit = interval;
                continuationSafe.windowIndex = used;
                continuationSafe.label = 4;
                if (stores.saveIntervalCount(used + 1, continuationSafe) == suspendState) {
                    return suspendState;
                }
            }
        }

        // For example, with interval 2, used values 0 and 3 pass while 1 and 2 are rejected, so
        // one call in every three passes. Dry runs do not raise used, so repeated dry runs keep
        // getting the same answer.
        if (interval > 0 && used % (interval + 1) != 0) {
            owner.logger.warn(LogMessages.INSTANCE.intervalRejectedTag() + " "
                + interval + ":" + used);
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * 时间窗口校验，防止两次触发间隔过小。
     */

    public final Object checkTimeWindow(Continuation<? super Boolean> continuation) {
        final class TimeWindowContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public TimeWindowContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return UsageLimiter.this.checkTimeWindow(this);
            }
        }
        TimeWindowContinuation continuationSafe;
        reuse: {
            if ((Object) continuation instanceof TimeWindowContinuation) {
                continuationSafe = (TimeWindowContinuation) (Object) continuation;
                int label = continuationSafe.label;
                if ((label & 0x80000000) != 0) {
                    continuationSafe.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuationSafe = new TimeWindowContinuation(continuation);
        }
        Object boxed = continuationSafe.result;
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuationSafe.label) {
            case 0: {
                ResultKt.throwOnFailure(boxed);
                // The window comes from Config.intervalSeconds(); under BaseConfig that is the
                // app-state kind's value, or 60.
                long window = getConfig().intervalSeconds();
                // A window of 0 or below disables the check and returns true without consulting
                // LastEventSource.
                if (window <= 0L) {
                    logger.info(LogMessages.INSTANCE.intervalDisabledTag());
                    return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true);
                }

                UsageLimiter owner = this;
                // Maps the last event time through checkElapsed. Any error, including a null time
                // rejected inside checkElapsed, is replaced by true, so this check only ever
                // denies on a positive measurement.
                Single single = LastEventSource.INSTANCE.lastEventTime()
                    .map(lastTime -> checkElapsed(window, owner, lastTime))
                    .onErrorReturnItem(kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true));
                Intrinsics.checkNotNullExpressionValue(
                    single,
                    StringCipher.decode(new byte[]{}, 32));
                continuationSafe.label = 1;
                boxed = kotlinx.coroutines.rx3.RxAwaitKt.await(single, continuationSafe);
                if (boxed == suspendState) {
                    return suspendState;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(boxed);
                break;
            }
            default:
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, 83));
        }
        // The awaited Boolean is checked non-null before being returned as the result.
        Intrinsics.checkNotNullExpressionValue(
            boxed,
            StringCipher.decode(new byte[]{}, 224));
        return boxed;
    }

    /**
     * 每日次数上限校验。
     */

    public final Object checkDailyLimit(Continuation<? super Boolean> continuation) {
        final class DailyLimitContinuation extends ContinuationImpl {
            public Object result;
            public int limit;
            public Object owner;
            public Object key;
            public int label;

            public DailyLimitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return UsageLimiter.this.checkDailyLimit(this);
            }
        }
        DailyLimitContinuation continuationSafe;
        reuse: {
            if ((Object) continuation instanceof DailyLimitContinuation) {
                continuationSafe = (DailyLimitContinuation) (Object) continuation;
                int label = continuationSafe.label;
                if ((label & 0x80000000) != 0) {
                    continuationSafe.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuationSafe = new DailyLimitContinuation(continuation);
        }
        Object boxed = continuationSafe.result;
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int limit;
        String key;
        UsageLimiter owner;
        switch (continuationSafe.label) {
            case 0: {
                ResultKt.throwOnFailure(boxed);
                // A cap of 0 or below disables the check without any database access.
                limit = getConfig().dailyLimit();
                if (limit <= 0) {
                    return Boolean.TRUE;
                }

                // An empty or null daily key also disables the check.
                key = getStore().dailyKey();
                boolean emptyKey = key == null ? true : (key.length() == 0);
                if (emptyKey) {
                    return Boolean.TRUE;
                }

                // When no record exists for the key, defaultIfEmpty supplies a blank CacheRecord,
                // so the await always yields a record instead of completing empty.
                Single single = AppDatabase.INSTANCE.counterDao()
                    .findRecord(key)
                    .defaultIfEmpty(new CacheRecord("", null, 0, 0L, 0L, 0L));
                Intrinsics.checkNotNullExpressionValue(
                    single,
                    StringCipher.decode(new byte[]{}, 144));
                continuationSafe.owner = this;
                continuationSafe.key = key;
                continuationSafe.limit = limit;
                continuationSafe.label = 1;
                boxed = kotlinx.coroutines.rx3.RxAwaitKt.await(single, continuationSafe);
                if (boxed == suspendState) {
                    return suspendState;
                }
                owner = this;
                break;
            }
            case 1: {
                limit = continuationSafe.limit;
                key = (String) continuationSafe.key;
                owner = (UsageLimiter) continuationSafe.owner;
                ResultKt.throwOnFailure(boxed);
                break;
            }
            default:
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, 72));
        }

        CacheRecord data = (CacheRecord) boxed;
        long lastTime = data.getLastTime();
        int count = 0;
        // The stored count is used only when the record's created time is non-zero; otherwise it
        // is treated as 0.
        if (data.getCreatedTime() != 0L) {
            count = data.getCount();
        }

        // A count equal to the cap still passes. For example, with limit 5, a count of 5 returns
        // true and only a count of 6 or more goes on to the date test.
        if (count <= limit) {
            owner.logger.debug(LogMessages.INSTANCE.dailyLimitTag() + ' ' + count + StringCipher.decode(new byte[]{}, 9) + limit);
            return Boolean.TRUE;
        }

        // A last time below 1000 ms is treated as never set, and the call passes.
        if (lastTime < 1000L) {
            return Boolean.TRUE;
        }

        Calendar today = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        last.setTimeInMillis(lastTime);
        // Field 6 is Calendar.DAY_OF_YEAR, compared in the default time zone between now and the
        // record's last time.
        if (today.get(6) != last.get(6)) {
            // On a different day, UsageLimiter$DailyReset is launched on GlobalScope with the key
            // and this limiter. The method returns true at once without waiting for that
            // coroutine.
            kotlinx.coroutines.BuildersKt.launch(
                GlobalScope.INSTANCE,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new UsageLimiter$DailyReset(key, owner, null)
            );
            return Boolean.TRUE;
        }

        // Reaching this point means the count is above the cap on the same day, so the call is
        // denied.
        owner.logger.debug(LogMessages.INSTANCE.dailyLimitTag() + ' ' + count + NativeBridge.decodeString(new byte[]{}, 188) + limit);
        return Boolean.FALSE;
    }

    /**
     * 每日计数加一；dryRun 为 true 时不读取已有计数，直接写入 1。
     */

    public final Object incrementCount(
        boolean dryRun,
        Continuation<? super Unit> continuation
    ) {
        final class IncrementContinuation extends ContinuationImpl {
            public int label;
            public Object key;
            public Object result;

            public IncrementContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // The false passed on resume is never read, because labels 1 and 2 do not consult
                // dryRun.
                return UsageLimiter.this.incrementCount(false, this);
            }
        }
        IncrementContinuation continuationSafe;
        reuse: {
            if ((Object) continuation instanceof IncrementContinuation) {
                continuationSafe = (IncrementContinuation) (Object) continuation;
                int label = continuationSafe.label;
                if ((label & 0x80000000) != 0) {
                    continuationSafe.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuationSafe = new IncrementContinuation(continuation);
        }
        Object boxed = continuationSafe.result;
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelInt = continuationSafe.label;
        String key;
        Integer current;
        switch (labelInt) {
            case 0: {
                ResultKt.throwOnFailure(boxed);
                // Unlike checkDailyLimit, the key is used here without an emptiness test.
                key = getStore().dailyKey();
                if (dryRun) {
                    current = new Integer(0);
                } else {
                    // readIntAsync gets 0 as its second argument. The key is stored in the
                    // continuation so that case 1 can still write to it after resuming.
                    Single read = AppDatabase.INSTANCE.counterDao().readIntAsync(key, 0);
                    continuationSafe.key = key;
                    continuationSafe.label = 1;
                    boxed = kotlinx.coroutines.rx3.RxAwaitKt.await(read, continuationSafe);
                    if (boxed == suspendState) {
                        return suspendState;
                    }
                    current = (Integer) boxed;
                }
                break;
            }
            case 1: {
                key = (String) continuationSafe.key;
                ResultKt.throwOnFailure(boxed);
                current = (Integer) boxed;
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(boxed);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 197));
        }

        // Writes the read value plus one. For example, a stored 4 becomes 5, and a dry run always
        // writes 1.
        Single write = AppDatabase.INSTANCE.counterDao().writeIntAsync(key, current.intValue() + 1);
        // The key is cleared before suspending because label 2 only returns Unit and no longer
        // needs it.
        continuationSafe.key = null;
        continuationSafe.label = 2;
        if (kotlinx.coroutines.rx3.RxAwaitKt.await(write, continuationSafe) == suspendState) {
            return suspendState;
        }

        return Unit.INSTANCE;
    }

    /**
     * 统一入口，根据模式选择时间窗或次数策略。
     */

    public final Object checkLimit(
        boolean dryRun,
        Continuation<? super Boolean> continuation
    ) {
        // When mode() equals the constant compared here, the time-gap rule runs; every other mode,
        // including the uncached fallback, uses the count rule. dryRun is passed unchanged to
        // either one.
        if (Intrinsics.areEqual(
            getConfig().mode(),
            NativeBridge.decodeString(new byte[]{}, 181))
        ) {
            return checkTimeLimit(dryRun, continuation);
        }
        return checkCountLimit(dryRun, continuation);
    }

    /**
     * incrementCount under the name AccessGate uses.
     */
    public final Object increment(boolean dryRun, Continuation<? super Unit> continuation) {
        return incrementCount(dryRun, continuation);
    }

    /**
     * checkDailyLimit under the name AccessGate uses: true while the daily cap is not reached.
     */
    public final Object hasRemaining(Continuation<? super Boolean> continuation) {
        return checkDailyLimit(continuation);
    }

    public final Config getConfig() {
        return config;
    }

    public final CounterStore getStore() {
        return store;
    }

    /**
     * The three collaborators are fixed at construction; config and store are read through their
     * getters on each use inside the checks.
     */
    private final Config config;
    private final CounterStore store;
    private final TaggedLogger logger;

}
