package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.display.AdManager;
import ad.display.AdRequest;
import ads.nativead.model.NativeAdInfo;

/**
 * Load listener of a Kuaishou template-feed ad: the ad's own view becomes the media view of the
 * request's native model.
 */
public class AdCallback implements KsLoadManager.FeedAdListener {
    private final AdRequest request;
    private final NativeAdInfo info;

    public AdCallback(AdRequest request, NativeAdInfo info) {
        this.request = request;
        this.info = info;
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            request.notifyError("", "no feed ad");
            return;
        }
        KsFeedAd ad = ads.get(0);
        ad.setAdInteractionListener(new FeedAdInteraction(request));
        info.setTitle(ad.getTitle());
        info.setMediaView(ad.getFeedView(AdManager.getInstance().getApplication()));
        request.notifyLoaded(info);
    }

    @Override
    public void onError(int code, String message) {
        request.notifyError(String.valueOf(code), message);
    }
}
