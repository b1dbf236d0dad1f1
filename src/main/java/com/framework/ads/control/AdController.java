package com.framework.ads.control;

/**
 * The ad framework's controller, registered in AdRegistry at start-up (main process). Ads are
 * held back until the user's consent is granted; from then on they may be loaded.
 */
public final class AdController {
    private volatile boolean consentGranted;

    public AdController() {
    }

    // Handed on by AdRegistry once the consent is granted.
    public final void onConsentGranted() {
        consentGranted = true;
    }

    public final boolean isAdAllowed() {
        return consentGranted;
    }
}
