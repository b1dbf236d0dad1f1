// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsFullScreenVideoAd: a plain full-screen
// "video" (the ad's view) over the activity; play start, click and page dismiss go to the listener.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends KsAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(KsScene scene) {
        super(scene, "Kuaishou full-screen video");
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onVideoPlayStart();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            if (listener != null) {
                listener.onPageDismiss();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onVideoPlayStart();

        void onAdClicked();

        void onPageDismiss();
    }
}
