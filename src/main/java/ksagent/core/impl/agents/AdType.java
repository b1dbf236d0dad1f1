package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

/**
 * Kuaishou interstitial agent: the loaded interstitials by request, until shown or dropped.
 */
public class AdType {
    public final HashMap<Integer, KsInterstitialAd> adMap = new HashMap<>();
    public final AdExposureFailedReason adInfo = new AdExposureFailedReason();
}
