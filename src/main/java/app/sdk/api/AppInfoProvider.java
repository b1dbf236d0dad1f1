package app.sdk.api;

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
}
