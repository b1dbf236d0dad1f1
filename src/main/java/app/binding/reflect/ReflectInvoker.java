package app.binding.reflect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers and unregisters ChargeMonitor's runtime receivers on a context. The battery and power
 * broadcasts come from the system, so on Android 13 and later the receiver is marked exported.
 */
public final class ReflectInvoker {

    private ReflectInvoker() {
    }

    public static void invokeWithTwoArgs(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void invokeWithArg(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
