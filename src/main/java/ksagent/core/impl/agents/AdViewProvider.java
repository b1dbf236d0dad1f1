package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsInterstitialAd;

import ad.display.AdRequest;

/**
 * Interaction listener of a shown Kuaishou interstitial: its show, clicks and close go to the request.
 */
public class AdViewProvider implements KsInterstitialAd.AdInteractionListener {
    private final AdRequest request;

    public AdViewProvider(AdRequest request) {
        this.request = request;
    }

    @Override
    public void onAdShow() {
        request.markShown();
    }

    @Override
    public void onAdClicked() {
        request.notifyClicked();
    }

    @Override
    public void onAdClosed() {
        request.notifyClosed();
    }
}
