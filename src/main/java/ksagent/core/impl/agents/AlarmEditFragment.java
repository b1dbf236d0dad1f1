package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

/**
 * Kuaishou native agent: the loaded native ads by request.
 */
public class AlarmEditFragment {
    public final HashMap<Integer, KsNativeAd> adMap = new HashMap<>();
    public final AdExposureFailedReason adInfo = new AdExposureFailedReason();
}
