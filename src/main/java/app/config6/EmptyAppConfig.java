/*
 * Implements AppConfig with every getter returning an empty string, so callers always receive
 * non-null but blank values for identifiers, keys, tokens and region.
 */
package app.config6;

import app.download.model.AppConfig;

public final class EmptyAppConfig implements AppConfig {

    /**
     * Each override below follows the same rule; none reads any state or input.
     */
    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public String getPackageName() {
        return "";
    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getSecret() {
        return "";
    }

    @Override
    public String getRegistrationId() {
        return "";
    }

}
