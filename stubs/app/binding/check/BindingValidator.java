// Stand-in for an outlined string builder whose constant parts are hidden strings: joins the values it is given in order (the hidden parts read as empty), nothing hidden.
package app.binding.check;

public final class BindingValidator {

    private BindingValidator() {
    }

    public static String buildCacheKey(int versionCode, String appName, String channel) {
        return new StringBuilder().append(versionCode).append(appName).append(channel).toString();
    }

    public static String buildAltCacheKey(int versionCode, String appName, String channel) {
        return new StringBuilder().append(versionCode).append(appName).append(channel).toString();
    }
}
