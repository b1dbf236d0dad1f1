package sdk.ad.core.util.device;

import android.util.Log;

/**
 * Debug log of the ad engine facade.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
