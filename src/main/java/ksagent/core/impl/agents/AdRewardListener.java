package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

import ad.display.AdRequest;

/**
 * Load listener of a Kuaishou reward video: keeps the video with its agent and tells the request.
 */
public class AdRewardListener implements KsLoadManager.RewardVideoAdListener {
    private final Preconditions agent;
    private final AdRequest request;

    public AdRewardListener(Preconditions agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            request.notifyError("", "no reward video");
            return;
        }
        agent.adMap.put(request.getAdId(), ads.get(0));
        agent.pendingShow = true;
        request.notifyLoaded(null);
    }

    @Override
    public void onError(int code, String message) {
        request.notifyError(String.valueOf(code), message);
    }
}
