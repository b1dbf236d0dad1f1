// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsInterstitialAd: a plain interstitial shown
// full screen over the activity; show, click and close go to the interaction listener.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd extends KsAd {
    private AdInteractionListener listener;

    KsInterstitialAd(KsScene scene) {
        super(scene, "Kuaishou interstitial");
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClosed();
    }
}
