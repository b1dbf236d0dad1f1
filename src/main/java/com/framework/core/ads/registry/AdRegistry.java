package com.framework.core.ads.registry;

import java.util.ArrayList;
import java.util.List;

import com.framework.ads.control.AdController;

/**
 * The ad controllers the start-up modules register (MainStartupModule, in the main process).
 * Once the user's consent is granted, GrantedHandler hands it on to each of them.
 */
public final class AdRegistry {
    public static final Companion Companion = new Companion();

    private static final AdRegistry instance = new AdRegistry();

    private final List<AdController> controllers = new ArrayList<>();

    private boolean granted;

    private AdRegistry() {
    }

    // Keeps the controller once; one registered after the consent was granted starts at once.
    public final void register(AdController controller) {
        boolean start;
        synchronized (controllers) {
            if (controllers.contains(controller)) {
                return;
            }
            controllers.add(controller);
            start = granted;
        }
        if (start) {
            controller.onConsentGranted();
        }
    }

    // Called once the consent is granted: hands it on to every registered controller.
    public final void onConsentGranted() {
        List<AdController> registered;
        synchronized (controllers) {
            if (granted) {
                return;
            }
            granted = true;
            registered = new ArrayList<>(controllers);
        }
        for (AdController controller : registered) {
            controller.onConsentGranted();
        }
    }

    public final List<AdController> getControllers() {
        synchronized (controllers) {
            return new ArrayList<>(controllers);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final AdRegistry getInstance() {
            return instance;
        }
    }
}
