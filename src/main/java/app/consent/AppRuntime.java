package app.consent;

import app.device.pkg.PreferenceStore;

/** The auto-start consent that AutoStartHook records: given or refused, kept in the preferences. */
public final class AppRuntime {
    public static final AppRuntime instance = new AppRuntime();
    private static final String KEY_ACCEPTED = "auto_start_accepted";
    private static final String KEY_DENIED = "auto_start_denied";

    private AppRuntime() {
    }

    public final void setAccepted(boolean accepted) {
        PreferenceStore.INSTANCE.putBoolean(KEY_ACCEPTED, accepted);
    }

    public final void setDenied(boolean denied) {
        PreferenceStore.INSTANCE.putBoolean(KEY_DENIED, denied);
    }

    public final boolean isAccepted() {
        return PreferenceStore.INSTANCE.getBoolean(KEY_ACCEPTED, false);
    }

    public final boolean isDenied() {
        return PreferenceStore.INSTANCE.getBoolean(KEY_DENIED, false);
    }
}
