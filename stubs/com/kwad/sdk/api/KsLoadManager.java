// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsLoadManager: each load answers on the main
// thread with one plain ad of its kind for the scene's position (no network); a position id that
// is not positive is an error.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public static final int ERROR_POSITION = 40003;

    private final Handler handler = new Handler(Looper.getMainLooper());

    KsLoadManager() {
    }

    private boolean rejects(KsScene scene, ErrorListener listener) {
        if (scene.posId > 0) {
            return false;
        }
        handler.post(() -> listener.onError(ERROR_POSITION, "position id is not valid: " + scene.posId));
        return true;
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (!rejects(scene, listener)) {
            handler.post(() -> listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(scene))));
        }
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (!rejects(scene, listener)) {
            handler.post(() -> listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd(scene))));
        }
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (!rejects(scene, listener)) {
            handler.post(() -> listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd(scene))));
        }
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (!rejects(scene, listener)) {
            handler.post(() -> listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene)));
        }
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (!rejects(scene, listener)) {
            handler.post(() -> listener.onNativeAdLoad(Collections.singletonList(new KsNativeAd(scene))));
        }
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (!rejects(scene, listener)) {
            handler.post(() -> listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd(scene, "Kuaishou feed"))));
        }
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        if (!rejects(scene, listener)) {
            handler.post(() -> listener.onDrawAdLoad(Collections.singletonList(new KsDrawAd(scene))));
        }
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener extends ErrorListener {
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener extends ErrorListener {
        void onDrawAdLoad(List<KsDrawAd> ads);
    }
}
