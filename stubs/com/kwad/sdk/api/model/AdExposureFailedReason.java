// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.model.AdExposureFailedReason: what an app
// reports when a loaded ad lost (the winning price).
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
