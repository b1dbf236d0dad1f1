package ksagent.core.impl.agents;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

import ad.display.ActivityBridge;
import ad.display.AdRequest;
import ad.display.ViewBridge;

/**
 * Kuaishou splash agent: the loaded splash ads by request, the position of the splash opened at
 * start, and the showing of a splash in its request's container (or over the activity).
 */
public class AdError {
    private static final AdError instance = new AdError();

    public static String placementId;
    public static final AdExposureFailedReason splashInfo = new AdExposureFailedReason();

    public final HashMap<Integer, KsSplashScreenAd> splashMap = new HashMap<>();
    // the splash opened at start (placementId), once loaded
    public KsSplashScreenAd opened;

    public static AdError getInstance() {
        return instance;
    }

    public void showSplash(AdRequest request, ActivityBridge bridge, KsSplashScreenAd ad) {
        Activity activity = bridge == null ? null : bridge.getActivity();
        if (activity == null) {
            request.notifyFailure("", "no activity for the splash");
            return;
        }
        View[] shown = new View[1];
        shown[0] = ad.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowStart() {
                request.markShown();
            }

            @Override
            public void onAdClicked() {
                request.notifyClicked();
            }

            @Override
            public void onSkippedAd() {
                end(shown[0], request);
            }

            @Override
            public void onAdShowEnd() {
                end(shown[0], request);
            }
        });
        if (bridge instanceof ViewBridge && ((ViewBridge) bridge).getParent() != null) {
            ((ViewBridge) bridge).onViewEvent(shown[0], request.getPlacement());
        } else {
            activity.addContentView(shown[0], new FrameLayout.LayoutParams(-1, -1));
        }
    }

    private static void end(View view, AdRequest request) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        request.notifyClosed();
    }
}
