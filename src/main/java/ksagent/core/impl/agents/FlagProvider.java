package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import adkit.logging.core.impl.output.errorlog.ErrorLogger;

/**
 * Load listener of the splash opened at start: keeps it with the splash agent.
 */
public class FlagProvider implements KsLoadManager.SplashScreenAdListener {
    private final AdError agent;

    public FlagProvider(AdError agent) {
        this.agent = agent;
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        agent.opened = ad;
    }

    @Override
    public void onError(int code, String message) {
        ErrorLogger.debug("ad-kuaishou", "splash " + code + " " + message);
    }
}
