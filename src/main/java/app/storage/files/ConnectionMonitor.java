/*
 * Tracks a connection flag from broadcasts: registerReceiver attaches one static BroadcastReceiver
 * to a context, and each received intent rewrites the volatile static connected field that
 * isConnected reads. The flag stays at its initial false until a broadcast arrives after
 * registration, and every update is also written to the tagged logger.
 */
package app.storage.files;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.vhu.x.NativeBridge;

import app.log.core.Logger2;
import app.log.core.Logger2.TaggedLogger;

import app.guard.strings.codec.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionMonitor {

    /** 单例模式 */
    public static final ConnectionMonitor INSTANCE = new ConnectionMonitor();

    // ==================================================================================
    // Private Field
    // ==================================================================================

    private volatile static boolean connected = false;

    private final static TaggedLogger helper = Logger2.getLogger(StringDecoder.decodeString(new byte[]{}, 131));

    // ==================================================================================
    // Constructor
    // ==================================================================================

    private ConnectionMonitor() {
    }

    // ==================================================================================
    // Getter and Setter
    // ==================================================================================

    public boolean isConnected() {
        // Reads the static flag, so every reference to the instance sees the same value; volatile
        // makes writes from the receiver visible to other threads.
        return connected;
    }

    /**
     * Public and static, so code outside the receiver can also overwrite the flag until the next
     * broadcast resets it.
     */
    public static void setConnected(boolean value) {
        ConnectionMonitor.connected = value;
    }

    public static TaggedLogger getHelper() {
        return helper;
    }

    // ==================================================================================
    // Public Function
    // ==================================================================================

    /** 注册网络监听 */
    public void registerReceiver(Context context) {
        // Throws if context is null, before anything is registered.
        Intrinsics.checkNotNullParameter(context, NativeBridge.decode(new byte[]{}, 138));
        IntentFilter filter = new IntentFilter(StringDecoder.decodeString(new byte[]{}, 179));
        // Any Throwable from registration is swallowed, so a failure is silent and the flag keeps
        // its last value; calling this again registers the same receiver instance once more.
        try {
            context.registerReceiver(receiver, filter);
        } catch (Throwable throwable) {
        }
    }

    // ==================================================================================
    // Object Function
    // ==================================================================================

    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, NativeBridge.decode(new byte[]{}, 172));
            Intrinsics.checkNotNullParameter(intent, StringDecoder.decodeString(new byte[]{}, 70));

            // Defaults to -1 when the extra is absent, which falls through to the else branch and
            // clears the flag.
            int wifiState = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, 184), -1);

            if (wifiState == 2 || wifiState == 5) {
                // 状态值为 2 或 5 时再读取细分状态
                int detailState = intent.getIntExtra(NativeBridge.decode(new byte[]{}, 6), -1);
                // Only a detail value of 2 counts as connected; isConnecting (value 1) is only
                // logged, so for example a detail value of 1 still stores false.
                boolean isConnected = detailState == 2;
                boolean isConnecting = detailState == 1;

                getHelper().fatalMessage(StringDecoder.decodeString(new byte[]{}, 121), NativeBridge.decode(new byte[]{}, 233) + isConnected + NativeBridge.decode(new byte[]{}, 198) + isConnecting);
                ConnectionMonitor.setConnected(isConnected);
            } else {
                // 没有连接
                getHelper().fatalMessage(NativeBridge.decode(new byte[]{}, 119), NativeBridge.decode(new byte[]{}, 252));
                // Any other state, including a missing extra, forces the flag to false.
                ConnectionMonitor.setConnected(false);
            }

        }
    };
}
