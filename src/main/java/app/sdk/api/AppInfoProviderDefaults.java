package app.sdk.api;

import android.os.Build;

/**
 * The default bodies of {@link AppInfoProvider}'s methods, for implementations that hand a
 * method on to its default.
 */
public final class AppInfoProviderDefaults {

    private AppInfoProviderDefaults() {
    }

    // The model name of this device.
    public static String getModelName(AppInfoProvider provider) {
        return Build.MODEL;
    }
}
