/*
 * Supplies app identity and settings to AppInfoProvider callers, mostly by reading manifest
 * meta-data for the application held by AppHost. Key-based getters go through readConfigOrDefault,
 * which tries a primary key and then a fallback key. Package-derived values come from PackageUtils
 * and ConfigLoader. The only state is the ready LiveData. init posts a result to ClientConfig's
 * page handles before starting AdaptController.
 */
package app.sdk.config.impl;

import android.app.Activity;
import android.content.Context;

import com.vhu.x.NativeBridge;

import app.storage.files.PackageUtils;
import app.storage.files.MetaDataReader;
import app.ui.base.AppHost;
import app.config.loader.ConfigLoader;
import app.config6.EmptyAppConfig;
import analytics.core.ApiResult;
import app.autosize.config.AdaptController;

import app.ads.internal.ClientConfig;

import app.sdk.api.AppInfoProvider;
import app.sdk.api.AppInfoProviderDefaults;
import androidx.lifecycle.MutableLiveData;

import app.strings.text.codec.impl.StringDecoder;
import app.strings.builder.codec.ByteStringDecoder;

public final class DefaultAppConfig implements AppInfoProvider {
    /**
     * Starts as false and is not updated here; isReady hands out this same instance to every
     * caller.
     */
    private final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);

    // Reads the primary meta-data key; an empty value falls back to the second key and its default.
    private String readConfigOrDefault(String primaryKey, String fallbackKey, String defaultValue) {
        MetaDataReader reader = MetaDataReader.instance;
        AppHost host = AppHost.instance;
        String value = reader.getMetaDataOrDefault(host.getApplication(), primaryKey, "");
        // The primary lookup uses "" as its default, and only a zero-length value triggers the
        // second lookup, whose own default is returned unchecked.
        if (value.length() == 0) {
            value = reader.getMetaDataOrDefault(host.getApplication(), fallbackKey, defaultValue);
        }
        return value;
    }

    @Override
    public String getAppId() {
        // Both keys are decoded at each call rather than held as constants, and the empty string
        // is the default passed to the fallback lookup.
        return readConfigOrDefault(StringDecoder.decode(new byte[]
                {}, 105), NativeBridge.decodeString(new byte[]{}, 80), "");
    }

    @Override
    public String getAppKey() {
        return readConfigOrDefault(NativeBridge.decodeString(new byte[]{}, 189),
                StringDecoder.decode(new byte[]
                {}, 6), "");
    }

    @Override
    public String getAppName() {
        return PackageUtils.INSTANCE.getSelfLabel(AppHost.instance.getApplication()).toString();
    }

    @Override
    public String getAppSecret() {
        return readConfigOrDefault(NativeBridge.decodeString(new byte[]{}, 181),
                StringDecoder.decode(new byte[]
                {}, 129), "");
    }

    @Override
    public String getAppToken() {
        // No meta-data is read here; the value comes straight from the native decoder.
        return NativeBridge.decodeString(new byte[]{}, 81);
    }

    @Override
    public String getAppVersion() {
        return PackageUtils.INSTANCE.getSelfVersionName(AppHost.instance.getApplication());
    }

    @Override
    public String getBrand() {
        return "";
    }

    @Override
    public String getChannel() {
        // This is the only key-based getter whose final default is decoded rather than empty.
        return readConfigOrDefault(StringDecoder.decode(new byte[]
                {}, 56), StringDecoder.decode(new
                byte[]{}, 213), StringDecoder.decode(new byte[]{}, 41));
    }

    @Override
    public String getConfigValue(String key) {
        String value = MetaDataReader.instance.getMetaData(AppHost.instance.getApplication(),
                key, "");
        // Null is checked as well as empty because this lookup uses getMetaData, not the OrDefault
        // variant used by the other getters.
        if (value == null || value.length() == 0) {
            StringBuilder builder = new StringBuilder();
            // The requested key and a builder are passed to appendDecoded, and decodeBuilder turns
            // that builder into the returned value, so the result depends on the key.
            ByteStringDecoder.appendDecoded(new byte[]{}, 16, builder, key);
            value = ByteStringDecoder.decodeBuilder(new byte[]{}, 211, builder);
        }
        return value;
    }

    @Override
    public String getDeviceId() {
        return StringDecoder.decode(new byte[]
                {}, 82);
    }

    @Override
    public int getVersionCode() {
        // Taken from ConfigLoader, not from the package info that getAppVersion reads.
        return ConfigLoader.INSTANCE.getVersion();
    }

    @Override
    public String getModel() {
        return AppInfoProviderDefaults.getModelName(this);
    }

    @Override
    public int getNetworkType() {
        return -1;
    }

    @Override
    public String getOaid() {
        return NativeBridge.decodeString(new byte[]{}, 215);
    }

    @Override
    public String getPackageName() {
        String packageName = AppHost.instance.getApplication().getPackageName();
        return packageName;
    }

    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public String getUserId() {
        return StringDecoder.decode(new byte[]
                {}, 48);
    }

    @Override
    public MutableLiveData<Boolean> isReady() {
        // The field itself is returned rather than a copy.
        return ready;
    }

    @Override
    public void init(Context context) {
        // postValue queues the update for the main thread, so init can be called from any thread.
        ClientConfig.Companion.getInstance().getPageHandles().postValue(
                ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0,
                NativeBridge.decodeString(new byte[]
                {}, 253), 1, null)
        );
        // AdaptController starts with an EmptyAppConfig only after the page-handle result has been
        // posted.
        AdaptController.Companion.instance().start(new EmptyAppConfig());
    }

    /**
     * The activity callbacks, refresh, setLogLevel and setTag have empty bodies, so calling them
     * leaves this provider unchanged.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setLogLevel(int logLevel) {
    }

    @Override
    public void setTag(String tag) {
    }
}
