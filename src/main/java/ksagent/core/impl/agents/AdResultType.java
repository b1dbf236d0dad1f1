package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.display.AdRequest;

/**
 * Load listener of a Kuaishou splash for a request: keeps the splash with its agent and tells the
 * request.
 */
public class AdResultType implements KsLoadManager.SplashScreenAdListener {
    private final AdError agent;
    private final AdRequest request;

    public AdResultType(AdError agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        agent.splashMap.put(request.getAdId(), ad);
        request.notifyLoaded(null);
    }

    @Override
    public void onError(int code, String message) {
        request.notifyError(String.valueOf(code), message);
    }
}
