package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsRewardVideoAd;

import ad.display.AdRequest;

/**
 * Interaction listener of a playing Kuaishou reward video: start, clicks, the verified reward and
 * the dismissal go to the request.
 */
public class AdViewModel implements KsRewardVideoAd.RewardAdInteractionListener {
    private final Preconditions agent;
    private final AdRequest request;

    public AdViewModel(Preconditions agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onVideoPlayStart() {
        request.markShown();
    }

    @Override
    public void onAdClicked() {
        request.notifyClicked();
    }

    @Override
    public void onVideoPlayEnd() {
        agent.pendingShow = false;
    }

    @Override
    public void onRewardVerify() {
        request.notifyRewarded();
    }

    @Override
    public void onPageDismiss() {
        request.notifyClosed();
    }
}
