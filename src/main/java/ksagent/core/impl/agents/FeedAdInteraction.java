package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsFeedAd;

import ad.display.AdRequest;

/**
 * Interaction listener of a Kuaishou feed or draw ad's view: its show and clicks go to the request.
 */
final class FeedAdInteraction implements KsFeedAd.AdInteractionListener {
    private final AdRequest request;

    FeedAdInteraction(AdRequest request) {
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
}
