package app.ad.reward.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import ad.display.AdRequest;

/** The base of the Baidu loaders: what a bidding request that lost its bid comes to. */
public abstract class AdCallback {

    // The lost ad is let go (the SDK told so) and the request fails.
    public void handleBidFail(SparseArray<RewardVideoAd> ads, AdRequest request) {
        RewardVideoAd ad = ads.get(request.getId());
        ads.remove(request.getId());
        if (ad != null) {
            ad.biddingFail("");
        }
        request.onLoadFailed("", "bid lost");
    }
}
