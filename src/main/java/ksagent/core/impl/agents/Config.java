package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.display.AdRequest;

/**
 * Load listener of a Kuaishou full-screen video: keeps the video with its agent and tells the request.
 */
public class Config implements KsLoadManager.FullScreenVideoAdListener {
    private final AdInstance agent;
    private final AdRequest request;

    public Config(AdInstance agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            request.notifyError("", "no full-screen video");
            return;
        }
        agent.adMap.put(request.getAdId(), ads.get(0));
        request.notifyLoaded(null);
    }

    @Override
    public void onError(int code, String message) {
        request.notifyError(String.valueOf(code), message);
    }
}
