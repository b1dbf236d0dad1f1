package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.display.AdManager;
import ad.display.AdRequest;
import ads.nativead.model.NativeAdInfo;

/**
 * Load listener of a Kuaishou draw ad: the ad's own view becomes the media view of a native model
 * handed to the request.
 */
public class AdReporter implements KsLoadManager.DrawAdListener {
    private final AdRequest request;

    public AdReporter(AdRequest request) {
        this.request = request;
    }

    @Override
    public void onDrawAdLoad(List<KsDrawAd> ads) {
        if (ads == null || ads.isEmpty()) {
            request.notifyError("", "no draw ad");
            return;
        }
        KsDrawAd ad = ads.get(0);
        ad.setAdInteractionListener(new FeedAdInteraction(request));
        NativeAdInfo info = new NativeAdInfo(AdManager.getInstance().getApplication(), request);
        info.setTitle(ad.getTitle());
        info.setMediaView(ad.getFeedView(AdManager.getInstance().getApplication()));
        request.notifyLoaded(info);
    }

    @Override
    public void onError(int code, String message) {
        request.notifyError(String.valueOf(code), message);
    }
}
