package ads.sdk.assets.util.config;

import android.util.Log;

/**
 * Debug log of the native ad models.
 */
public final class AdViewModel {
    private AdViewModel() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
