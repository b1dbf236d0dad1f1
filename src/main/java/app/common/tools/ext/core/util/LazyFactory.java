package app.common.tools.ext.core.util;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Context helpers of the pages.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    // Unregisters a receiver; one that was never registered (or already unregistered) is ignored
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }
}
