package app.gdt.agent;

import com.qq.e.ads.GdtAd;

import ad.display.AdRequest;
import ads.nativead.model.NativeAdInfo;

/**
 * GDT native (message and draw) agent: the request gets a native ad model the app renders with its
 * own templates; the views the app registers report the show and clicks.
 */
public class AdReporter extends GdtAgent {

    public AdReporter() {
        super("native");
    }

    @Override
    NativeAdInfo nativeAd(AdRequest request, GdtAd ad) {
        NativeAdInfo info = nativeInfo(request, ad);
        GdtAd.Interaction events = interaction(request);
        info.setRegisterListener((viewGroup, clickViews, params) -> {
            for (android.view.View view : clickViews) {
                view.setOnClickListener(clicked -> events.onClick());
            }
            events.onShow();
        });
        return info;
    }
}
