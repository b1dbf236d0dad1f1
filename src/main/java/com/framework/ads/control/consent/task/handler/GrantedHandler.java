package com.framework.ads.control.consent.task.handler;

import com.framework.core.ads.registry.AdRegistry;

/**
 * What happens once the user's consent is granted (MainStartupModule calls it when the consent
 * state turns true): the registered ad controllers may start.
 */
public final class GrantedHandler {
    public static final GrantedHandler INSTANCE = new GrantedHandler();

    private GrantedHandler() {
    }

    public final void onGranted() {
        AdRegistry.Companion.getInstance().onConsentGranted();
    }
}
