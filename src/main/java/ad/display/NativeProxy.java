package ad.display;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.ConcurrentHashMap;

import ads.nativead.model.BaseNativeAd;
import ads.nativead.model.NativeAdInfo;
import app.assets.config.LogUtils;
import com.talvelor.ads.AdQueueManager;

/**
 * Keeps the native ads the sources loaded, by request id, and shows one itself when the manager
 * asks: into the container of a view bridge, a native ad model through the SDK's ad queue
 * (com.talvelor.ads.AdQueueManager.displayAd: the overlay template, kept until it closes), any other
 * as a plain view of its title (a native ad the app renders with its own cards is fetched from here
 * with get).
 */
public final class NativeProxy {
    private static final NativeProxy instance = new NativeProxy();
    private static final String TAG = "NativeProxy";

    private final ConcurrentHashMap<Integer, BaseNativeAd> nativeAds = new ConcurrentHashMap<>();
    private final AdQueueManager adQueue = new AdQueueManager();
    private volatile String lastPlacement = "";

    private NativeProxy() {
    }

    public static NativeProxy getInstance() {
        return instance;
    }

    public void putNativeAd(int id, BaseNativeAd nativeAd) {
        nativeAds.put(id, nativeAd);
    }

    public Object get(int id) {
        return nativeAds.get(id);
    }

    public void remove(int id) {
        nativeAds.remove(id);
    }

    // The placement the host last asked to show.
    public void setData(String placement) {
        lastPlacement = placement == null ? "" : placement;
    }

    // The request of this id is gone: its native ad is dropped.
    public void setType(int id) {
        nativeAds.remove(id);
    }

    public boolean canHandle(AdRequest request) {
        return request != null && nativeAds.containsKey(request.getId());
    }

    public boolean showAdRequest(AdRequest request, ActivityBridge bridge) {
        BaseNativeAd nativeAd = request == null ? null : nativeAds.get(request.getId());
        if (nativeAd == null) {
            if (request != null) {
                request.notifyFailure("", "no native ad");
            }
            return false;
        }
        return showNative(nativeAd, bridge);
    }

    public boolean showNative(BaseNativeAd nativeAd, ActivityBridge bridge) {
        AdRequest request = nativeAd.getADParam();
        if (!(bridge instanceof ViewBridge) || bridge.getActivity() == null || request == null) {
            LogUtils.logDebugTagged(TAG, "no container for " + lastPlacement);
            return false;
        }
        if (nativeAd instanceof NativeAdInfo) {
            return adQueue.displayAd(nativeAd, bridge);
        }
        View view = nativeAd.getMediaView();
        if (view == null) {
            TextView title = new TextView(bridge.getActivity());
            title.setText(nativeAd.getTitle());
            view = title;
        }
        view.setOnClickListener(clicked -> request.notifyClicked());
        ((ViewBridge) bridge).onViewEvent(view, request.getPlacement());
        request.markShown();
        return true;
    }

    public void closeAd(int id) {
        if (adQueue.getShownAd(id) != null) {
            nativeAds.remove(id);
            adQueue.closeShownAd(id);
            return;
        }
        BaseNativeAd nativeAd = nativeAds.remove(id);
        if (nativeAd != null && nativeAd.getADParam() != null) {
            nativeAd.getADParam().notifyClosed();
        }
    }
}
