package ksagent.core.impl.agents;

import android.app.Activity;
import android.content.res.Configuration;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

/**
 * Kuaishou full-screen video agent: the loaded videos by request, whether each was played, and the
 * orientation to play in (1 portrait, 2 landscape; the activity's, portrait without one).
 */
public class AdInstance {
    public final HashMap<Integer, KsFullScreenVideoAd> adMap = new HashMap<>();
    public final HashMap<Integer, Boolean> playedMap = new HashMap<>();
    public final AdExposureFailedReason adInfo = new AdExposureFailedReason();

    public int getOrientation(Activity activity) {
        if (activity != null && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return 2;
        }
        return 1;
    }
}
