/*
 * Keeps one process-wide AppSettings, created on first access through a Kotlin lazy delegate, and
 * lets callers swap the AppInfoProvider it hands out. Until setProvider is called, getProvider
 * returns a default that ProviderFactory builds once per instance; after that, the custom provider
 * is returned instead.
 */
package sdk.info.holder;

import com.vhu.x.NativeBridge;

import app.sdk.api.AppInfoProvider;
import app.text.codec.impl.internal.StringDecoder;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppSettings {
    public static final Companion Companion = new Companion(null);
    /**
     * LazyKt.lazy with only an initializer uses synchronized initialization, so concurrent first
     * calls to getInstance still run SettingsFactory once.
     */
    private static final Lazy<AppSettings> _instance$delegate = LazyKt.lazy(SettingsFactory.INSTANCE);
    /**
     * Created by the first getProvider call that finds no custom provider, and never created if a
     * provider was set before that.
     */
    private final Lazy _provider$delegate = LazyKt.lazy(ProviderFactory.INSTANCE);
    private AppInfoProvider provider;
    public static final String symbol = NativeBridge.decodeString(new byte[]{}, 15);

    private final AppInfoProvider getDefaultProvider() {
        return (AppInfoProvider) this._provider$delegate.getValue();
    }

    // Falls back to the lazily created default when no provider was set
    public final AppInfoProvider getProvider() {
        AppInfoProvider configProvider = this.provider;
        if (configProvider == null) {
            return getDefaultProvider();
        }
        return configProvider;
    }

    /**
     * Null is rejected, so once a custom provider is set, getProvider never returns the default
     * again.
     */
    public final void setProvider(AppInfoProvider configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, NativeBridge.decodeString(new byte[]{}, 208));
        this.provider = configProvider;
    }

    public static final class Companion {
        public static final KProperty<Object>[] $$delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            // Records the companion's delegated instance property for Kotlin reflection; the two
            // decoded strings fill the name and signature arguments of PropertyReference1Impl.
            properties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class),
                    NativeBridge.decodeString(new byte[]{}, 66),
                    StringDecoder.decodeString(new byte[]{}, 191)));
            $$delegatedProperties = properties;
        }

        private final AppSettings getInstance$lib_float_game_release() {
            return (AppSettings) AppSettings.getInstanceLazy().getValue();
        }

        private Companion() {
        }

        /**
         * This method and the static getInstance both go through the same lazy delegate, so every
         * caller gets the same object.
         */
        public final AppSettings getInstance() {
            return getInstance$lib_float_game_release();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final AppSettings getInstance() {
        return Companion.getInstance();
    }

    public static final Lazy getInstanceLazy() {
        return _instance$delegate;
    }
}
