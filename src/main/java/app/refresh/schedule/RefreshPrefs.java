/*
 * Keeps four values of the refresh scheduler's state in PreferenceStore through one shared
 * instance: an enabled flag, a pending flag, a forced flag and the last interval seen. The key
 * strings are resolved once in the static block, so every getter and setter reads and writes the
 * same entries.
 */
package app.refresh.schedule;

import app.infra.base.config.flags.FlagProvider;
import app.device.pkg.PreferenceStore;
import com.vhu.x.NativeBridge;

public final class RefreshPrefs {
    public static final RefreshPrefs INSTANCE = new RefreshPrefs();
    private static final String PREFS_NAME;
    private static final String FORCED_KEY;
    private static final String INTERVAL_KEY;

    private static final String PENDING_KEY;
    private static final String ENABLED_KEY;

    static {
        FlagProvider flags = FlagProvider.INSTANCE;
        PREFS_NAME = flags.getPrefsName();
        FORCED_KEY = flags.getBaseKey();
        INTERVAL_KEY = NativeBridge.decodeString(new byte[]{}, 152);
        PENDING_KEY = NativeBridge.decodeString(new byte[]{}, 93);
        ENABLED_KEY = NativeBridge.decodeString(new byte[]{}, 66);
    }

    private RefreshPrefs() {

    }

    /**
     * Defaults to true, so a store with no entry yet counts as enabled.
     */
    public final boolean isEnabled() {
        return PreferenceStore.INSTANCE.getBoolean(ENABLED_KEY, true);
    }

    public final void setPending(boolean z) {
        PreferenceStore.INSTANCE.putBoolean(PENDING_KEY, z);
    }

    public final void setEnabled(boolean z) {
        PreferenceStore.INSTANCE.putBoolean(ENABLED_KEY, z);
    }

    public final boolean isPending() {
        return PreferenceStore.INSTANCE.getBoolean(PENDING_KEY, false);
    }

    /**
     * Returns -1 when nothing was saved; RefreshScheduler only compares against non-negative
     * intervals, so the first one it receives always counts as changed.
     */
    public final long getLastInterval() {
        return PreferenceStore.INSTANCE.getLong(INTERVAL_KEY, -1L);
    }

    public final boolean isForced() {
        return PreferenceStore.INSTANCE.getBoolean(FORCED_KEY, false);
    }

    public final void setLastInterval(long j) {
        PreferenceStore.INSTANCE.putLong(INTERVAL_KEY, j);
    }

    public final void setForced(boolean z) {
        PreferenceStore.INSTANCE.putBoolean(FORCED_KEY, z);
    }
}
