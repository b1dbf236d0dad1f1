// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsRewardVideoAd: a plain "video" (the ad's
// view) over the activity that plays for PLAY_MILLIS; only a video played to its end verifies the
// reward (onVideoPlayEnd, then onRewardVerify). Closing earlier gives no reward.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class KsRewardVideoAd extends KsAd {
    public static final long PLAY_MILLIS = 15000L;

    private RewardAdInteractionListener listener;

    KsRewardVideoAd(KsScene scene) {
        super(scene, "Kuaishou reward video");
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable playEnd = () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
            }
        };
        showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onVideoPlayStart();
            }
            handler.postDelayed(playEnd, PLAY_MILLIS);
        }, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            handler.removeCallbacks(playEnd);
            if (listener != null) {
                listener.onPageDismiss();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onAdClicked();

        void onVideoPlayEnd();

        void onRewardVerify();

        void onPageDismiss();
    }
}
