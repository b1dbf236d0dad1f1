package ksagent.core.impl.agents;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

import ad.display.AdManager;
import ad.display.AdRequest;
import ads.nativead.model.NativeAdInfo;

/**
 * Load listener of a Kuaishou native ad: keeps it with its agent and hands the request a native ad
 * model the app renders; the views the app registers report the show and clicks.
 */
public class AdRender implements KsLoadManager.NativeAdListener {
    private final AlarmEditFragment agent;
    private final AdRequest request;

    public AdRender(AlarmEditFragment agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> ads) {
        if (ads == null || ads.isEmpty()) {
            request.notifyError("", "no native ad");
            return;
        }
        KsNativeAd ad = ads.get(0);
        agent.adMap.put(request.getAdId(), ad);
        NativeAdInfo info = new NativeAdInfo(AdManager.getInstance().getApplication(), request);
        info.setTitle(ad.getTitle());
        info.setDesc(ad.getAdDescription());
        info.setRegisterListener((viewGroup, clickViews, params) ->
                ad.registerViewForInteraction(viewGroup, clickViews, new KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(android.view.View view, KsNativeAd clicked) {
                        request.notifyClicked();
                    }

                    @Override
                    public void onAdShow(KsNativeAd shown) {
                        request.markShown();
                    }
                }));
        request.notifyLoaded(info);
    }

    @Override
    public void onError(int code, String message) {
        request.notifyError(String.valueOf(code), message);
    }
}
