package app.remote.fetch.loader.cache.pages;

import com.tencent.mmkv.MMKV;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The store behind ConfigLoader: a value per key, cached in the app's key-value store. Its suspend
 * functions finish at once (they return their result instead of suspending).
 */
public final class AdReporter {
    public static final Companion Companion = new Companion(null);
    private static final Lazy<AdReporter> instanceLazy = LazyKt.lazy(AdReporter::new);

    private AdReporter() {
    }

    private static MMKV store() {
        return MMKV.defaultMMKV();
    }

    // The cached value of the key, or null.
    public final Object readCached(String key, Continuation<? super String> completion) {
        if (key == null) {
            return null;
        }
        return store().decodeString(key, null);
    }

    // Requests the value of the key. No endpoint for it is named anywhere in the code (no service
    // interface or address), so there is nothing to ask: the value stays unknown (null) and the
    // caller goes on without it.
    public final Object fetchValue(String key, Continuation<? super String> completion) {
        return null;
    }

    // Caches the value under the key.
    public final Object storeValue(String key, String value, Continuation<? super Unit> completion) {
        if (key != null) {
            store().encode(key, value);
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AdReporter getInstance() {
            return instanceLazy.getValue();
        }
    }
}
