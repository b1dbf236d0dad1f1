package app.core.runtime;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Single;

import app.activity.tracker.KeyValueStore;
import app.core.state.ValueStream;
import app.sdk.api.AppInfoProvider;
import app.storage.files.NetworkUtils;
import app.ui.base.AppHost;

/**
 * The app's runtime identity: the application, the channel and the AppInfoProvider the app
 * handed in at start (BaseApp.reportError), read by request signing, the API clients and the
 * screens that show the app's name, version and channel.
 * Callers reach it as {@code AppManager.instance}, {@code AppManager.INSTANCE},
 * {@code AppManager.Companion} or statically; all are the one object.
 */
public final class AppManager {

    public static final AppManager instance = new AppManager();
    public static final AppManager INSTANCE = instance;
    public static final AppManager Companion = instance;

    // Meta-data of the manifest's <application> that holds the backend's base URL.
    public static final String META_BASE_URL = "app.base_url";
    // Preferences file and key of the channel the app was last started with.
    private static final String PREFS_NAME = "app_manager";
    private static final String KEY_SAVED_CHANNEL = "saved_channel";

    // Whether the device has a usable network; followed once startBackgroundSync() ran.
    public static final ValueStream<Boolean> connectionState = new ValueStream<>();

    private static volatile Application application;
    private static volatile AppInfoProvider provider;
    private static volatile String channel = "";
    private static volatile boolean initialized;
    private static volatile boolean syncing;

    private AppManager() {
    }

    // Takes what the app hands in and remembers the channel for the next start.
    public static synchronized void initialize(Application app, AppInfoProvider appInfoProvider, String channelName) {
        application = app;
        provider = appInfoProvider;
        channel = channelName == null ? "" : channelName;
        prefs().edit().putString(KEY_SAVED_CHANNEL, channel).apply();
        initialized = true;
        // the provider reads its values from the app from here on
        appInfoProvider.init(app);
    }

    // Full start: initialises, then begins following the connection state at once.
    public static synchronized void start(Application app, AppInfoProvider appInfoProvider, String channelName) {
        initialize(app, appInfoProvider, channelName);
        startBackgroundSync();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    // Follows the device's network: sets connectionState now and on every change.
    public static synchronized void startBackgroundSync() {
        if (syncing) {
            return;
        }
        Context context = context();
        connectionState.setValue(NetworkUtils.isNetworkConnected(context));
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    connectionState.setValue(Boolean.TRUE);
                }

                @Override
                public void onLost(Network network) {
                    connectionState.setValue(NetworkUtils.isNetworkConnected(context()));
                }
            });
        }
        syncing = true;
    }

    // The launch gate waits on data from the network: from here on the connection is followed
    // (nothing happens before initialize() or when it is already followed).
    public static void launchWait() {
        if (initialized) {
            startBackgroundSync();
        }
    }

    public static ValueStream<Boolean> getConnectionState() {
        return connectionState;
    }

    // Whether the connection followed since start() / startBackgroundSync() is up now (false
    // while it is not followed); the start-up ad filter allows ads by it when the channel's
    // flags are enabled.
    public static boolean updateFlag() {
        return Boolean.TRUE.equals(connectionState.getValue());
    }

    // The app's state as the remote config left it.
    public final app.analytics.report.AppState currentState() {
        return app.analytics.report.AppState.INSTANCE;
    }

    // Whether the device's debug config puts the app in its offline mode (no remote refresh then).
    public final boolean isEnabled() {
        return app.config.AppConfig.getInstance().isOfflineMode();
    }

    // The channel the previous start stored ("" on the first start).
    public static String getSavedKey() {
        return prefs().getString(KEY_SAVED_CHANNEL, "");
    }

    public static String getChannel() {
        String name = channel;
        if ((name == null || name.length() == 0) && provider != null) {
            name = provider.getChannel();
        }
        return name == null ? "" : name;
    }

    public static AppInfoProvider getDeviceInfoRef() {
        AppInfoProvider current = provider;
        if (current == null) {
            throw new IllegalStateException("AppManager has not been initialised");
        }
        return current;
    }

    public static String getAppId() {
        return orEmpty(provider == null ? null : provider.getAppId());
    }

    public static String getToken() {
        return orEmpty(provider == null ? null : provider.getAppToken());
    }

    public static String getDeviceId() {
        return orEmpty(provider == null ? null : provider.getDeviceId());
    }

    public static String getOaid() {
        return orEmpty(provider == null ? null : provider.getOaid());
    }

    // The app key handed in by the app: the key the API clients send.
    public static String getStoredKey() {
        return orEmpty(provider == null ? null : provider.getAppKey());
    }

    public static String getPackageName() {
        return context().getPackageName();
    }

    // The namespace the remote config is kept under: the app's package.
    public static String getNamespace() {
        return getPackageName();
    }

    // The app's identity, read before a settings request is signed.
    public static AppInfoProvider prepare() {
        return getDeviceInfoRef();
    }

    public static String getAppName() {
        Context context = context();
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    // The app's version name.
    public static String getSdkVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    // The app's version code.
    public static int getAppCount() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    // A string <meta-data> value of the manifest's <application>, "" when absent.
    public static String getMetadata(String key) {
        try {
            Context context = context();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getBaseUrl() {
        return getMetadata(META_BASE_URL);
    }

    // A base URL the code hides reads as empty: the app's backend setting takes its place.
    public static String getBaseUrl(String hidden) {
        return hidden == null || hidden.length() == 0 ? getBaseUrl() : hidden;
    }

    // When the app first ran (the first-run time BaseApp stores), or 0 before that.
    public static long getCacheTime() {
        return KeyValueStore.Companion.getStore().getTimestamp();
    }

    public static Single<Long> getCacheTimestamp() {
        return Single.fromCallable(AppManager::getCacheTime);
    }

    private static Context context() {
        Application app = application;
        return app != null ? app : AppHost.instance.getApplication();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static PackageInfo packageInfo() {
        try {
            Context context = context();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
