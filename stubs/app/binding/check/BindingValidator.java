// Stand-in for an outlined string builder whose constant parts are hidden strings: joins the values it is given in order (the hidden parts read as empty), nothing hidden. The leading hidden part is the web page's base address: like every hidden base URL it reads as empty and takes the app's backend setting (AppManager.getBaseUrl).
package app.binding.check;

import app.core.runtime.AppManager;

public final class BindingValidator {

    private BindingValidator() {
    }

    public static String buildCacheKey(int versionCode, String appName, String channel) {
        return new StringBuilder().append(AppManager.getBaseUrl("")).append(versionCode).append(appName).append(channel).toString();
    }

    public static String buildAltCacheKey(int versionCode, String appName, String channel) {
        return new StringBuilder().append(AppManager.getBaseUrl("")).append(versionCode).append(appName).append(channel).toString();
    }
}
