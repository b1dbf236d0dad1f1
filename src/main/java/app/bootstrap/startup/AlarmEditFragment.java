package app.bootstrap.startup;

import app.ui.api.Overlay;

/**
 * The start-up SDK's configuration: what the live wallpaper shows over its preview (an overlay
 * made by the factory the configuration was given).
 */
public final class AlarmEditFragment {
    private final OverlayFactory overlayFactory;

    public AlarmEditFragment(OverlayFactory overlayFactory) {
        this.overlayFactory = overlayFactory;
    }

    public final Overlay createDialog() {
        return overlayFactory.create();
    }

    public interface OverlayFactory {
        Overlay create();
    }
}
