package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

/**
 * Kuaishou reward-video agent: the loaded videos by request, and whether a show is still waiting.
 */
public class Preconditions {
    public final HashMap<Integer, KsRewardVideoAd> adMap = new HashMap<>();
    public final AdExposureFailedReason adInfo = new AdExposureFailedReason();
    public boolean pendingShow = true;
}
