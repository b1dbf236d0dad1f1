// Stand-in for the Kuaishou ad SDK's entry point com.kwad.sdk.api.KsAdSDK: hands out the load
// manager, which answers each load with one plain ad (no network).
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
