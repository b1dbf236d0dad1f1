/*
 * Forwards every Logger2 call to a target obtained from the inherited getOrCreate, with create
 * supplying a new DefaultLogger as that target. One process-wide instance is built lazily on the
 * first getInstance call, reached either through the static method or through the companion, both
 * of which read the same Lazy.
 */
package app.logging.dispatch;

import com.vhu.x.NativeBridge;

import java.util.Map;

import app.config6.LazyHolder;
import app.strings.decode.StringDecoder;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingLogger extends LazyHolder<Logger2> implements Logger2 {
    public static final Companion companion = new Companion(null);
    // The name app.databinding8.DebugInfoReporter reaches the companion by
    public static final Companion Companion = companion;
    /**
     * LazyKt.lazy without a mode synchronizes, so concurrent first calls still run
     * DelegatingLoggerInitializer once and all share its result.
     */
    private static final Lazy<DelegatingLogger> lazyInstance = LazyKt.lazy(DelegatingLoggerInitializer.instance);
    public static final String logTag = NativeBridge.decodeString(new byte[]{}, 176);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final DelegatingLogger resolveInstance() {
            return (DelegatingLogger) DelegatingLogger.getLazyInstance().getValue();
        }

        public final DelegatingLogger getInstance() {
            return resolveInstance();
        }
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    @Override
    public void logInt(int i) {
        getOrCreate().logInt(i);
    }

    @Override
    public void logWithParams(String str, Map<String, String> map) {
        // Null checks run before getOrCreate, so a null argument fails without resolving the
        // target.
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 29));
        Intrinsics.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, 61));
        getOrCreate().logWithParams(str, map);
    }

    @Override
    public void logIntAlt(int i) {
        getOrCreate().logIntAlt(i);
    }

    @Override
    public void logIntExtra(int i) {
        getOrCreate().logIntExtra(i);
    }

    @Override
    public Logger2 create() {
        // Each call returns a fresh DefaultLogger, which carries no state of its own.
        return new DefaultLogger();
    }

    @Override
    public void send(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 88));
        getOrCreate().send(str);
    }

    public static final DelegatingLogger getInstance() {
        return companion.getInstance();
    }
}
