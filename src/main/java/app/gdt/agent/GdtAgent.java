package app.gdt.agent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAd;

import java.util.HashMap;

import ad.display.ActivityBridge;
import ad.display.AdManager;
import ad.display.AdRequest;
import ad.display.ViewBridge;
import ads.nativead.model.NativeAdInfo;

/**
 * What the GDT agents share: loading one ad of their kind per request (kept until shown, closed or
 * dropped), telling the request what happens to it, and showing an ad's view in the request's
 * container (or over the activity when the bridge has none).
 */
abstract class GdtAgent {
    final HashMap<Integer, GdtAd> loaded = new HashMap<>();
    final HashMap<Integer, View> shown = new HashMap<>();
    private final String kind;

    GdtAgent(String kind) {
        this.kind = kind;
    }

    public void load(AdRequest request) {
        GdtAd.load(request.getPosId(), kind, new GdtAd.LoadListener() {
            @Override
            public void onLoaded(GdtAd ad) {
                loaded.put(request.getAdId(), ad);
                request.notifyLoaded(nativeAd(request, ad));
            }

            @Override
            public void onError(int code, String message) {
                request.notifyError(String.valueOf(code), message);
            }
        });
    }

    // The native model the request's ad is rendered from, or null for ads the SDK shows itself.
    NativeAdInfo nativeAd(AdRequest request, GdtAd ad) {
        return null;
    }

    GdtAd take(AdRequest request) {
        GdtAd ad = loaded.remove(request.getAdId());
        if (ad == null) {
            request.notifyFailure("", "no loaded ad");
        }
        return ad;
    }

    GdtAd.Interaction interaction(AdRequest request) {
        return new GdtAd.Interaction() {
            @Override
            public void onShow() {
                request.markShown();
            }

            @Override
            public void onClick() {
                request.notifyClicked();
            }

            @Override
            public void onClose() {
                shown.remove(request.getAdId());
                request.notifyClosed();
            }
        };
    }

    void showInContainer(AdRequest request, ActivityBridge bridge) {
        Activity activity = bridge == null ? null : bridge.getActivity();
        GdtAd ad = activity == null ? null : take(request);
        if (ad == null) {
            if (activity == null) {
                request.notifyFailure("", "no activity");
            }
            return;
        }
        View view = ad.getView(activity, interaction(request));
        shown.put(request.getAdId(), view);
        if (bridge instanceof ViewBridge && ((ViewBridge) bridge).getParent() != null) {
            ((ViewBridge) bridge).onViewEvent(view, request.getPlacement());
        } else {
            activity.addContentView(view, new FrameLayout.LayoutParams(-1, -2));
        }
    }

    void showFullScreen(AdRequest request, ActivityBridge bridge) {
        Activity activity = bridge == null ? null : bridge.getActivity();
        GdtAd ad = activity == null ? null : take(request);
        if (ad != null) {
            ad.showFullScreen(activity, interaction(request));
        } else if (activity == null) {
            request.notifyFailure("", "no activity");
        }
    }

    // A native ad model of the loaded ad: its title, picture and icon.
    NativeAdInfo nativeInfo(AdRequest request, GdtAd ad) {
        NativeAdInfo info = new NativeAdInfo(AdManager.getInstance().getApplication(), request);
        info.setTitle(ad.getTitle());
        info.setDesc(ad.getTitle());
        info.setIconUrl(ad.getImageUrl());
        info.addImage(ad.getImageUrl());
        return info;
    }

    public void close(AdRequest request) {
        View view = shown.remove(request.getAdId());
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
            request.notifyClosed();
        }
    }

    public void clear(AdRequest request) {
        loaded.remove(request.getAdId());
    }
}
