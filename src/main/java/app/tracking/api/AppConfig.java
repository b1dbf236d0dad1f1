/*
 * Exposes read-only application settings: identifiers, key, channel, host, environment, session,
 * version.
 */
package app.tracking.api;

public interface AppConfig {

    String getAppId();

    String getAppKey();

    String getChannel();

    String getHost();

    String getEnvironment();

    String getSessionId();

    String getVersion();

}
