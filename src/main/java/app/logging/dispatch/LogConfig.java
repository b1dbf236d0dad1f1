/*
 * Holds one process-wide, mutable string-to-string property map behind a lazily built singleton.
 * Callers reach it through getInstance, then change it with chained calls that each return the
 * same LogConfig: withProperty and withProperties add or overwrite keys, while replaceProperties
 * swaps the whole content.
 */
package app.logging.dispatch;

import com.vhu.x.NativeBridge;

import java.util.Map;

import app.strings.decode.StringDecoder;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LogConfig {
    public static final Companion shared = new Companion(null);
    private static final Lazy<LogConfig> lazyInstance = LazyKt.lazy(LogConfigInitializer.instance);
    /**
     * getProperties hands out this map itself, so a caller's edits change the shared configuration
     * directly.
     */
    private final Map<String, String> properties = new androidx.collection.ArrayMap<>();
    public static final String logTag = NativeBridge.decodeString(new byte[]{}, 117);

    private LogConfig() {
    }

    public LogConfig(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final LogConfig resolveInstance() {
            return (LogConfig) LogConfig.getLazyInstance().getValue();
        }

        public final LogConfig getInstance() {
            return resolveInstance();
        }
    }

    public final Map<String, String> getProperties() {
        return this.properties;
    }

    public final LogConfig replaceProperties(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, 62));
        // Clearing first means that passing getProperties() back in empties the config, because
        // the clear also empties the argument before putAll copies it.
        this.properties.clear();
        this.properties.putAll(map);
        return this;
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final LogConfig withProperty(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 23));
        Intrinsics.checkNotNullParameter(str2, NativeBridge.decodeString(new byte[]{}, 171));
        // An existing key is overwritten: withProperty(k, a) followed by withProperty(k, b) leaves
        // k mapped to b.
        this.properties.put(str, str2);
        return this;
    }

    public final LogConfig withProperties(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, 156));
        this.properties.putAll(map);
        return this;
    }

    public static final LogConfig getInstance() {
        Companion companion = shared;
        return companion.getInstance();
    }
}
