package app.main.ui.splash;

import app.links.DialogHelper;

/**
 * Whether ad sheets are skipped: the switch DialogHelper keeps (setEnabled), read before a sheet
 * is shown.
 */
public final class AdType {
    public static final AdType INSTANCE = new AdType();

    private AdType() {
    }

    public final boolean isEnabled() {
        return DialogHelper.INSTANCE.getEnabled();
    }
}
