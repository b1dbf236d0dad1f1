/*
 * Supplies app configuration by forwarding each AppConfig getter to the shared
 * AppSettings.instance. Nothing is cached or stored here, so every call returns whatever
 * AppSettings holds at that moment.
 */
package app.sdk.impl.provider;

import app.tracking.api.AppConfig;
import sdk.platform.runtime.state.AppSettings;

import sdk.text.codec.strings.decoder.StringDecoder;

public final class AppInfo implements AppConfig {
    @Override
    public String getAppId() {
        return AppSettings.instance.getAppId();
    }

    @Override
    public String getAppKey() {
        return AppSettings.instance.getAppKey();
    }

    @Override
    public String getChannel() {
        return AppSettings.instance.getChannel();
    }

    @Override
    public String getHost() {
        // Unlike the other getters, the host lookup passes AppSettings a decoded string argument,
        // whose meaning is defined by AppSettings.getHost.
        return AppSettings.instance.getHost(StringDecoder.decode(new byte[]{}, 159));
    }

    @Override
    public String getEnvironment() {
        return AppSettings.instance.getEnvironment();
    }

    @Override
    public String getSessionId() {
        return AppSettings.instance.getSessionId();
    }

    @Override
    public String getVersion() {
        return AppSettings.instance.getVersion();
    }
}
