package app.gdt.agent;

import com.qq.e.ads.GdtAd;

import ad.display.AdManager;
import ad.display.AdRequest;
import ads.nativead.model.NativeAdInfo;

/**
 * GDT native-express agent: the SDK renders the ad as its own view, which the request's native ad
 * model carries as its media view.
 */
public class AdError extends GdtAgent {

    public AdError() {
        super("native express");
    }

    @Override
    NativeAdInfo nativeAd(AdRequest request, GdtAd ad) {
        NativeAdInfo info = nativeInfo(request, ad);
        info.setMediaView(ad.getView(AdManager.getInstance().getApplication(), interaction(request)));
        return info;
    }
}
