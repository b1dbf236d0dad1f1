package app.sdk.api;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * What the app hands to the start-up core (BaseApp.getAppInfoProvider()): the identity of the app
 * and of this install, read when requests are signed, and the hooks the activation result is
 * handed back through.
 */
public interface AppInfoProvider {

    String getAppKey();

    String getAppId();

    String getAppSecret();

    String getAppToken();

    String getChannel();

    String getBrand();

    String getSessionId();

    String getDeviceId();

    String getOaid();

    String getUserId();

    // The activation reply's level, handed back once the remote config has answered.
    void setLogLevel(int level);

    // Asks the provider to read its values again after the activation state changed.
    void refresh();

    String getAppName();

    String getAppVersion();

    // A configuration value of the app by its key.
    String getConfigValue(String key);

    int getVersionCode();

    // The device model; AppInfoProviderDefaults.getModelName gives the default.
    String getModel();

    int getNetworkType();

    String getPackageName();

    // Turns true once the provider is ready to be read.
    MutableLiveData<Boolean> isReady();

    // Called once at start with the application context.
    void init(Context context);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityStopped(Activity activity);

    void setTag(String tag);
}
