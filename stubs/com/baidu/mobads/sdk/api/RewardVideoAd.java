// Stand-in for the Baidu Mobads SDK's reward video (com.baidu.mobads.sdk.api.RewardVideoAd): no
// network; a load of a place id answers with the plain ad (standin.ads.PlainAdScreen) and a price
// that the place id decides, show() puts it full screen over the activity, and the video counts as
// watched (play completion, reward verified) once it has been on screen for 15 s; a tap is a click
// and the close button closes it.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.ads.PlainAdScreen;

public class RewardVideoAd {
    public static final long WATCH_MILLIS = 15000L;

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void onAdLoaded();
    }

    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId == null ? "" : adPlaceId;
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (adPlaceId.isEmpty()) {
                listener.onAdFailed("no ad place id");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return loaded;
    }

    // The price, as a level string: the place id decides it, so that one place always bids the same.
    public String getECPMLevel() {
        if (!loaded) {
            return "";
        }
        return String.valueOf(Math.abs((long) adPlaceId.hashCode()) % 1000 + 100);
    }

    public void biddingFail(String reason) {
        loaded = false;
    }

    public void show() {
        if (!loaded || !(context instanceof Activity)) {
            listener.onAdFailed("not ready");
            return;
        }
        loaded = false;
        final long[] shownAt = {0L};
        final Runnable watched = () -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
        };
        PlainAdScreen.show((Activity) context, "Baidu reward video " + adPlaceId, new PlainAdScreen.Events() {
            @Override
            public void onShow() {
                shownAt[0] = android.os.SystemClock.uptimeMillis();
                handler.postDelayed(watched, WATCH_MILLIS);
                listener.onAdShow();
            }

            @Override
            public void onClick() {
                listener.onAdClick();
            }

            @Override
            public void onClose() {
                handler.removeCallbacks(watched);
                long seen = android.os.SystemClock.uptimeMillis() - shownAt[0];
                listener.onAdClose(Math.min(1f, seen / (float) WATCH_MILLIS));
            }
        });
    }
}
