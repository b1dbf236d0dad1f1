/*
 * Supplies AppConfig values, forwarding most of them to the AdInstance singleton. The rest come
 * from the current application context, the AD session, a SystemProperty lookup and a locally
 * cached decoded value. Only the device id is cached; every other getter reads its source again on
 * each call.
 */
package sdk.info.holder;

import com.vhu.x.NativeBridge;

import app.ads.api.config.AppConfig;
import app.common.lib.base.context.holder.AppHolder;
import app.storage.files.ExpiringValue;
import app.storage.files.PackageUtils;
import app.sdk.core.config.AdInstance;
import app.loader.PluginProxy;
import app.config.xml.SystemProperty;
import app.session.core.AD;
import app.text.codec.impl.internal.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoProvider implements AppConfig {
    /**
     * Holds the last result of loadCachedValue; getIfFresh returns it only while ExpiringValue,
     * built with 30000L, still treats it as fresh.
     */
    private final ExpiringValue<String> cachedValue = new ExpiringValue<>(30000L);

    // When nothing fresh is cached, picks a decoded value by whether the plugin is loaded and caches it
    private final String loadCachedValue() {
        String str = this.cachedValue.getIfFresh();
        // An empty cached string counts as missing, so it is recomputed rather than returned.
        if (str == null || str.length() == 0) {
            // The plugin state is checked only when recomputing, so a change in isLoaded shows up
            // only after the cached value stops being fresh.
            if (PluginProxy.INSTANCE.isLoaded()) {
                str = StringDecoder.decodeString(new byte[]{}, 100);
            } else {
                str = NativeBridge.decodeString(new byte[]{}, 225);
            }
            // Storing the choice lets calls inside the freshness window skip both the plugin check
            // and the decode.
            this.cachedValue.set(str);
        }
        return str;
    }

    @Override
    public String getAppKey() {
        return AdInstance.INSTANCE.getAppKey();
    }

    @Override
    public String getAppId() {
        return AdInstance.INSTANCE.getAppId();
    }

    @Override
    public String getChannel() {
        return AdInstance.INSTANCE.getChannel();
    }

    @Override
    public String getDeviceId() {
        return loadCachedValue();
    }

    @Override
    public String getOaid() {
        return AdInstance.INSTANCE.getOaid();
    }

    @Override
    public String getPackageName() {
        return AppHolder.INSTANCE.getCurrent().getPackageName();
    }

    @Override
    public String getToken() {
        String token = AD.getInstance().token;
        // checkNotNullExpressionValue throws if the session token field is null, so callers get
        // either a non-null string or an exception.
        Intrinsics.checkNotNullExpressionValue(token, NativeBridge.decodeString(new byte[]{}, 189));
        return token;
    }

    @Override
    public String getRegion() {
        return AdInstance.INSTANCE.getToken();
    }

    @Override
    public String getVersion() {
        // The numeric version code of the current app's own package is turned into a decimal
        // string, so 42 becomes "42".
        return String.valueOf(PackageUtils.INSTANCE.getSelfVersionCode(AppHolder.INSTANCE.getCurrent()));
    }

    @Override
    public String getSecret() {
        // A new SystemProperty is created on each call, and a null result is rejected with an
        // exception instead of returned.
        String systemValue = new SystemProperty().getSystemValue();
        Intrinsics.checkNotNullExpressionValue(systemValue, StringDecoder.decodeString(new byte[]{}, 171));
        return systemValue;
    }

    @Override
    public String getRegistrationId() {
        return AdInstance.INSTANCE.getDeviceId();
    }
}
