package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import ad.display.AdRequest;

/**
 * Interaction listener of a playing Kuaishou full-screen video: its start (noted as played), clicks
 * and dismissal go to the request.
 */
public class AdController implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final AdInstance agent;
    private final AdRequest request;

    public AdController(AdInstance agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onVideoPlayStart() {
        agent.playedMap.put(request.getAdId(), Boolean.TRUE);
        request.markShown();
    }

    @Override
    public void onAdClicked() {
        request.notifyClicked();
    }

    @Override
    public void onPageDismiss() {
        agent.playedMap.remove(request.getAdId());
        request.notifyClosed();
    }
}
