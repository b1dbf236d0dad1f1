// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsDrawAd: a plain draw (full-height feed) ad,
// a feed ad under this name.
package com.kwad.sdk.api;

public class KsDrawAd extends KsFeedAd {

    KsDrawAd(KsScene scene) {
        super(scene, "Kuaishou draw");
    }
}
