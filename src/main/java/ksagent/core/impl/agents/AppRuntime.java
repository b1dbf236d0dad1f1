package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.display.AdRequest;

/**
 * Load listener of a Kuaishou interstitial: keeps the ad with its agent and tells the request.
 */
public class AppRuntime implements KsLoadManager.InterstitialAdListener {
    private final AdType agent;
    private final AdRequest request;

    public AppRuntime(AdType agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        if (ads == null || ads.isEmpty()) {
            request.notifyError("", "no interstitial");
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
