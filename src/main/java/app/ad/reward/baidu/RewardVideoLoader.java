/*
 * Loads Baidu reward-video ads for AdRequest objects and turns the SDK listener callbacks into
 * calls on the matching request. Each load creates an SDK ad with its own listener, stores it
 * under the request id and starts loading. A reward flag on the loader is cleared on show, set on
 * verification and read on close, to choose between granted and failed. Queued non-bidding
 * requests are loaded one at a time, as each ad closes.
 */
package app.ad.reward.baidu;

import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.adsdk.AdSdk;

import java.util.ArrayList;
import java.util.List;

import ad.display.AdManager;
import ad.display.AdRequest;
import app.assets.config.LogUtils;
import app.lib.text.format.LogText;

public class RewardVideoLoader extends AdCallback {
   /**
    * Maps each request id to its SDK ad. A second load with the same id replaces the earlier
    * entry, and a failed load removes its own entry.
    */
   public SparseArray<RewardVideoAd> rewardAds = new SparseArray<>();
    /**
     * Shared by every listener of this loader, so it only reflects the ad that was shown most
     * recently.
     */
    public boolean rewarded;
    public AdRequest currentAd;
    /**
     * First-in, first-out queue of deferred non-bidding requests; one is taken off each time an ad
     * closes.
     */
    public List<AdRequest> pendingAds = new ArrayList<>();
    public void loadRewardVideo(AdRequest adParam) {
        LogText.logWithId(adParam, LogText.begin("loadRewardVideo adParam.getId = "), AdSdk.TAG);
        // While the current ad is in state 5, non-bidding requests wait until it closes
        if (currentAd != null && currentAd.getStatus() == 5) {
            // A bidding request that arrives in this state reaches the return below without being
            // queued or loaded.
            if (!adParam.isBidding()) {
                pendingAds.add(adParam);
            }
            return;
        }
        // The listener holds both this loader and the request, so its callbacks can reach the
        // shared map, the reward flag and the queue.
        RewardVideoAd rewardVideoAd = new RewardVideoAd(AdManager.getInstance3().getCurrentActivity(), adParam.getPlacementId(), new RewardVideoListener(this, adParam), false);
        rewardAds.put(adParam.getId(), rewardVideoAd);
        rewardVideoAd.load();
    }
   private class RewardVideoListener implements RewardVideoAd.RewardVideoAdListener {
       private final AdRequest adRequest;
       private final RewardVideoLoader loader;
       public RewardVideoListener(RewardVideoLoader rewardVideoLoader, AdRequest adParam) {
            this.loader = rewardVideoLoader;
           this.adRequest = adParam;
        }

       @Override
        public void onAdShow() {
            LogUtils.logDebugTagged(AdSdk.TAG, "BaiduRewardVideo onAdShow :");
            this.adRequest.onShow();
           this.loader.rewarded = false;
        }

       @Override
        public void onAdClick() {
            LogUtils.logDebugTagged(AdSdk.TAG, "BaiduRewardVideo onAdClick :");
            this.adRequest.onClick();
        }

        @Override
        public void onAdClose(float value) {
            LogUtils.logDebugTagged(AdSdk.TAG, "BaiduRewardVideo onAdClose :");
            if (this.loader.rewarded) {
                this.adRequest.onRewardGranted();
            } else {
                this.adRequest.onRewardFailed("", "Video is not Reward");
            }
            this.adRequest.onClosed();
            // The load runs before the removal. If the current ad is still in state 5, the head is
            // appended again and then removed from the front, which moves it to the back of the
            // queue.
            if (loader.pendingAds.size() > 0) {
                loader.loadRewardVideo(loader.pendingAds.get(0));
                loader.pendingAds.remove(0);
            }
        }

        @Override
        public void onAdFailed(String reason) {
            LogUtils.logDebugTagged(AdSdk.TAG, "BaiduRewardVideo onAdFailed :" + reason);
           this.loader.rewardAds.remove(this.adRequest.getId());
           this.adRequest.onLoadFailed("", reason);
        }

        @Override
        public void onAdLoaded() {
            LogUtils.logDebugTagged(AdSdk.TAG, "BaiduRewardVideo onAdLoaded ：");
            adRequest.onDataLoaded();
            // A bidding request reports success only after it wins. The SDK's eCPM level, parsed
            // as a decimal integer, is passed to the request for the auction.
            if (this.adRequest.isBidding()) {
                RewardVideoAd rewardVideoAd = this.loader.rewardAds.get(this.adRequest.getId());
                // The bid listener is attached before the eCPM is checked, so it is already set
                // even when the load fails below.
                this.adRequest.setBidListener(new BidResultListener(this));
                if (rewardVideoAd != null && !TextUtils.isEmpty(rewardVideoAd.getECPMLevel())) {
                    int ecpm = Integer.parseInt(rewardVideoAd.getECPMLevel());
                    this.adRequest.setEcpm(ecpm);
                } else {
                    this.adRequest.onLoadFailed("", "ECPM爲空");
                }
            } else {
                // A non-bidding request counts as ready as soon as its data has loaded.
                this.adRequest.onLoadSuccess();
            }
        }

        @Override
        public void onVideoDownloadFailed() {
            LogUtils.logDebugTagged(AdSdk.TAG, "BaiduRewardVideo onVideoDownloadFailed ：");
        }

        @Override
        public void playCompletion() {
            LogUtils.logDebugTagged(AdSdk.TAG, "BaiduRewardVideo playCompletion ：");
        }

        @Override
        public void onRewardVerify(boolean isReward) {
            LogUtils.logDebugTagged(AdSdk.TAG, "BaiduRewardVideo onRewardVerify ：" + isReward);
            // Only a positive verification sets the flag; false leaves it as onAdShow cleared it.
            if (isReward) {
                this.loader.rewarded = true;
                this.adRequest.onRewardVerified();
            }
        }
        @Override
        public void onVideoDownloadSuccess() {
            LogUtils.logDebugTagged(AdSdk.TAG, "BaiduRewardVideo onVideoDownloadSuccess ：");
        }

        @Override
        public void onAdSkip(float value) {
        }

        class BidResultListener implements AdRequest.AdResultListener {
           final RewardVideoListener listener;

            public BidResultListener(RewardVideoListener rewardVideoListener) {
                this.listener = rewardVideoListener;
            }

            @Override
            public void onWin() {
                listener.adRequest.onLoadSuccess();
            }

            @Override
            public void onFail() {
                // A lost bid hands the loader's stored ad map and this request to the inherited
                // handler.
                listener.loader.handleBidFail(this.listener.loader.rewardAds, this.listener.adRequest);
            }

        }
    }
}
