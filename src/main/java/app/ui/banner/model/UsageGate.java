package app.ui.banner.model;

import com.tencent.mmkv.MMKV;

/**
 * Whether the out-of-app page may still show: the user's "turn off" on that page closes the gate,
 * kept in the app's MMKV store so that it holds across restarts.
 */
public final class UsageGate {

    public static final UsageGate instance = new UsageGate();

    private static final String KEY_OPEN = "usage_gate_open";

    private UsageGate() {
    }

    public final void setLastCheckTime(boolean open) {
        MMKV.defaultMMKV().encode(KEY_OPEN, open);
    }
}
