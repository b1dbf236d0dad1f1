/*
 * Routes ad load and show requests to AdManager and the native bridge, and keeps the callbacks
 * that later ad events are delivered to. Load calls decode the label with NativeBridge.decodeText,
 * ask AdManager.getManager().loadAD for a result code, report negative codes as TrackEvent
 * failures and, on success, store the load listener under the decoded name. Show calls store the
 * show listener under the request id, stamp the request with a source name and placement, and hand
 * it to AdManager.getInstance3().showAd. The notify methods then find a listener by request id or
 * placement and forward the event to a single callback method, so a listener must be registered
 * before the event it should receive.
 */
package ad.display;

import android.text.TextUtils;

import ad.display.ActivityBridge;
import ads.nativead.model.BaseNativeAd;
import app.assets.config.LogUtils;
import app.singleton.Singleton;
import ads.sdk.core.AdSdkManager;
import app.util.format.text.TextJoiner;
import com.garnetec.NativeBridge;

import java.util.HashMap;

import static app.util.crypt.string.decode.StringDecoder.decode;
import static com.vhu.x.StringCipher.decodeString;

/**
 * Keeps the load and show listeners of ad placements and forwards ad events to them.
 */
public class AdManager3 extends Singleton {

    /**
     * Load listeners keyed by the decoded placement name; a second put for the same name replaces
     * the first listener.
     */
    private final HashMap<String, AdLoadListener> loadListeners = new HashMap<>();
    /**
     * Show listeners keyed by decoded name, filled only by registerShowListener and never removed
     * in this class.
     */
    private final HashMap<String, AdShowListener> showListeners = new HashMap<>();
    /**
     * Show listeners keyed by request id; checked before showListeners in findShowListener, and
     * the only map that closeAd removes from.
     */
    private final HashMap<Integer, AdShowListener> showListenersById = new HashMap<>();

    public AdRequest getReadyParam(String placement) {
        return AdManager.getManager().getReadyParam(placement);
    }

    public boolean isADReady(String placement) {
        return AdManager.getManager().isADReady(placement);
    }

    /**
     * Looks up by the request's placement string, so it reaches a listener only if that string
     * equals the key the listener was stored under; nothing is called when no listener matches.
     */
    public void notifyAdReady(AdRequest adRequest) {
        AdLoadListener loadListener = findLoadListener(adRequest);
        if (loadListener != null) {
            loadListener.onReady(adRequest);
        }
    }

    /**
     * Returns false while the SDK reports not ready, without consulting NativeBridge; otherwise
     * the answer is whatever NativeBridge.isValid gives for the placement.
     */
    public boolean isAdAllowed(String placement) {
        if (AdSdkManager.getInstance2().isReady()) {
            return NativeBridge.isValid(placement);
        }
        return false;
    }

    /**
     * Does nothing until the SDK is ready; then passes the placement to NativeBridge.openStream.
     */
    public void clearAd(String placement) {
        if (AdSdkManager.getInstance2().isReady()) {
            NativeBridge.openStream(placement);
        }
    }

    public String resolveName(String adLabel) {
        return NativeBridge.getName(adLabel);
    }

    public BaseNativeAd getAdConfig(String data) {
        return AdManager.getInstance3().requestAdByPlacement(data);
    }
    
    public BaseNativeAd getAdInfo(AdRequest adRequest) {
        return AdManager.getInstance3().getAdHandler(adRequest);
    }

    /**
     * Forwards to the listener's onClicked callback; the first debug log is written even when no
     * listener is found.
     */
    public void showAd(AdRequest adRequest) {
        AdShowListener showListener = findShowListener(adRequest);
        LogUtils.logDebugTagged(decode(new byte[]{}, 54), decode(new byte[]{}, 31));
        if (showListener != null) {
            LogUtils.logDebugTagged(decode(new byte[]{}, 106), decodeString(new byte[]{}, 232));
            showListener.onClicked(adRequest);
        }
    }

    /**
     * Delivers onShown to the listener found by request id or placement; a request with no
     * listener is dropped silently.
     */
    public void notifyAdRewarded(AdRequest adRequest) {
        AdShowListener showListener = findShowListener(adRequest);
        if (showListener != null) {
            showListener.onShown(adRequest);
        }
    }

    /**
     * Passes the event through unchanged to the listener's onShowError.
     */
    public void notifyShowError(AdRequest adRequest, TrackEvent event) {
        AdShowListener showListener = findShowListener(adRequest);
        if (showListener != null) {
            showListener.onShowError(adRequest, event);
        }
    }

    /**
     * Removes only the id-keyed entry; a listener registered by placement stays in showListeners
     * and keeps receiving events for that placement.
     */
    private void removeListenerById(AdRequest request) {
        if (request == null) {
            return;
        }
        if (showListenersById.size() > 0) {
            showListenersById.remove(request.getId());
        }
    }

    /**
     * Calls onRewarded, then drops the id-keyed listener, so later events for the same request id
     * fall back to a placement lookup. The log reports the size of showListeners, not of the id
     * map.
     */
    public void closeAd(AdRequest request) {
        LogUtils.logDebugTagged(decode(new byte[]{}, 8), decode(new byte[]{}, 156) + showListeners.size());
        AdShowListener showListener = findShowListener(request);
        if (showListener != null) {
            LogUtils.logDebugTagged(decode(new byte[]{}, 118), decode(new byte[]{}, 251));
            showListener.onRewarded(request);
            removeListenerById(request);
        }
    }

    /**
     * Null requests are ignored; others go to AdManager.getInstance3().handleAdClose, and no
     * listener map is changed here.
     */
    public void cancelLoad(AdRequest request) {
        if (request != null) {
            AdManager.getInstance3().handleAdClose(request);
        }
    }

    public void notifyAdDismissed(AdRequest request) {
        AdShowListener showListener = findShowListener(request);
        if (showListener != null) {
            showListener.onDismissed(request);
        }
    }

    /**
     * Same as loadAdWithListener with no callback, so results are only logged and no listener is
     * stored.
     */
    public void loadAd(String adLabel) {
        loadAdWithListener(adLabel, null);
    }

    /**
     * Loads an ad for the given label and reports the result to the listener.
     *
     * @param adLabel  placement label
     * @param callback load listener, may be null
     */
    public void loadAdWithListener(String adLabel, AdLoadListener callback) {

        // The label is decoded once here; the decoded name is used for the empty check and as the
        // map key, while loadAD still receives the raw label.
        String plcName = NativeBridge.decodeText(adLabel);
        StringBuilder builder = new StringBuilder();
        String startInfo = TextJoiner.joinDecoded(new byte[]{}, 207, builder, plcName);
        LogUtils.logDebugTagged(decode(new byte[]{}, 101), startInfo);
        // An empty decoded name ends the call before loadAD runs; without a callback it returns
        // silently.
        if (TextUtils.isEmpty(plcName)) {
            if (callback != null) {
                callback.onFailed(
                        new TrackEvent(decodeString(new byte[]{}, 120), decodeString(new byte[]{}, 182), "", ""));
                callback.onFinished();
            }
            return;
        }
        // The result code decides the branch below: zero or more counts as success, negative
        // values are failures.
        int requestRet = AdManager.getManager().loadAD(adLabel);
        StringBuilder builder1 = new StringBuilder();
        String retInfo = TextJoiner.appendDecodedNumber(new byte[]{}, 216, builder1, requestRet);
        LogUtils.logDebugTagged(decode(new byte[]{}, 208), retInfo);
        // a negative result is an error code
        if (requestRet < 0) {
            TrackEvent event = null;
            // Codes -1 to -5 each get their own TrackEvent; any other negative code, for example
            // -9, becomes an event whose first field is the number turned to text by
            // TextJoiner.joinNumber and whose other fields are empty.
            if (requestRet == -1) {
                event = new TrackEvent(decode(new byte[]{}, 19), decodeString(new byte[]{}, 10), "", "");
            } else if (requestRet == -2) {
                event = new TrackEvent(decodeString(new byte[]{}, 120), decode(new byte[]{}, 27), "", "");
            } else if (requestRet == -3) {
                event = new TrackEvent(decode(new byte[]{}, 193), decode(new byte[]{}, 166), "", "");
            } else if (requestRet == -4) {
                event = new TrackEvent(decode(new byte[]{}, 69), decodeString(new byte[]{}, 147), "", "");
            } else if (requestRet == -5) {
                event = new TrackEvent(decodeString(new byte[]{}, 218), decode(new byte[]{}, 138), "", "");
            } else {
                event = new TrackEvent(TextJoiner.joinNumber(requestRet, ""), "", "", "");
            }
            String errInfo = decodeString(new byte[]{}, 132) + event.toJson();
            LogUtils.logDebugTagged(decode(new byte[]{}, 114), errInfo);
            // On failure onFailed is followed by onFinished, and the callback is not stored.
            if (callback != null) {
                callback.onFailed(event);
                callback.onFinished();
            }
        } else {
            // On success the callback is stored under the decoded name and gets onLoaded at once;
            // onFinished is not called here and is left to triggerLoadCallback.
            if (callback != null) {
                String plcNameCopy = plcName;
                loadListeners.put(plcNameCopy, callback);
                callback.onLoaded();
            }
        }

    }

    /**
     * Follows the same steps as loadAdWithListener but passes the two options on to loadAD and
     * uses its own event and log strings for each code.
     */
    public void loadAdWithParams(String plc, AdLoadListener callback, int firstOption, int secondOption) {

        String plcName = NativeBridge.decodeText(plc);
        StringBuilder builder = new StringBuilder();
        String startInfo = TextJoiner.concatDecoded(new byte[]{}, 228, builder, plcName);
        LogUtils.logDebugTagged(decode(new byte[]{}, 6), startInfo);
        if (TextUtils.isEmpty(plcName)) {
            if (callback != null) {
                callback.onFailed(
                        new TrackEvent(decodeString(new byte[]{}, 81), decode(new byte[]{}, 229), "", ""));
                callback.onFinished();
            }
            return;
        }

        // As in loadAdWithListener, loadAD gets the raw label while the decoded name is the map
        // key.
        int requestRet = AdManager.getManager().loadAD(plc, firstOption, secondOption);
        StringBuilder builder1 = new StringBuilder();
        String retInfo = TextJoiner.appendDecodedNumber(new byte[]{}, 80, builder1, requestRet);
        LogUtils.logDebugTagged(decode(new byte[]{}, 195), retInfo);
        // a negative result is an error code
        if (requestRet < 0) {
            TrackEvent event = null;
            if (requestRet == -1) {
                event = new TrackEvent(decodeString(new byte[]{}, 120), decodeString(new byte[]{}, 232), "", "");
            } else if (requestRet == -2) {
                event = new TrackEvent(decode(new byte[]{}, 224), decode(new byte[]{}, 157), "", "");
            } else if (requestRet == -3) {
                event = new TrackEvent(decodeString(new byte[]{}, 25), decodeString(new byte[]{}, 19), "", "");
            } else if (requestRet == -4) {
                event = new TrackEvent(decode(new byte[]{}, 60), decode(new byte[]{}, 124), "", "");
            } else if (requestRet == -5) {
                event = new TrackEvent(decodeString(new byte[]{}, 217), decode(new byte[]{}, 224), "", "");
            } else {
                event = new TrackEvent(TextJoiner.joinNumber(requestRet, ""), "", "", "");
            }
            String errInfo = decodeString(new byte[]{}, 65) + event.toJson();
            LogUtils.logDebugTagged(decodeString(new byte[]{}, 181), errInfo);
            if (callback != null) {
                callback.onFailed(event);
                callback.onFinished();
            }
        } else {
            if (callback != null) {
                String placementCopy = plcName;
                loadListeners.put(placementCopy, callback);
                callback.onLoaded();
            }
        }

    }

    /**
     * Problems are reported through onLoadError; when callback is null the show still goes ahead,
     * only without an id-keyed listener.
     */
    public void showAdWithListener(String plc, AdRequest adRequest, ActivityBridge runnable, AdShowListener callback) {
        String plcName = NativeBridge.decodeText(plc);
        StringBuilder builder = new StringBuilder();
        String startInfo = TextJoiner.joinDecoded(new byte[]{}, 66, builder, plcName);
        LogUtils.logDebugTagged(decode(new byte[]{}, 232), startInfo);
        LogUtils.logDebugTagged(decode(new byte[]{}, 187), decodeString(new byte[]{}, 101) + callback);
        if (TextUtils.isEmpty(plcName)) {
            if (callback == null) {
                return;
            }
            TrackEvent err = new TrackEvent(decodeString(new byte[]{}, 222), decode(new byte[]{}, 132), "", "");
            callback.onLoadError(err);
            return;
        }

        // A null request is reported to the callback, but no listener is registered and AdManager
        // is not called.
        if (adRequest == null) {
            if (callback == null) {
                return;
            }
            TrackEvent err = new TrackEvent(decode(new byte[]{}, 213), decodeString(new byte[]{}, 46), "", "");
            callback.onLoadError(err);
        } else {
            if (callback != null) {
                // The callback is stored before showAd runs, so it is already in place for any
                // event that reaches findShowListener afterwards.
                showListenersById.put(adRequest.getId(), callback);
            }
            // the source name is the part of the placement name before the separator (all of it without one)
            int end = plcName.indexOf(decodeString(new byte[]{}, 187));
            // For a decoded name whose separator sits at index 3, the source name is its first
            // three characters; with no separator, indexOf gives -1 and the whole name is used.
            String targetProvider = end < 0 ? plcName : plcName.substring(0, end);
            StringBuilder builder1 = new StringBuilder();
            String sourceInfo = TextJoiner.concatDecoded(new byte[]{}, 214, builder1, targetProvider);
            LogUtils.logDebugTagged(decodeString(new byte[]{}, 109), sourceInfo);
            adRequest.setSourceName(targetProvider);
            adRequest.setExtra(decodeString(new byte[]{}, 106), targetProvider);
            // The placement set on the request is the raw label, not the decoded name, and
            // findShowListener and findLoadListener later match against this value.
            adRequest.setPlacement(plc);
            AdManager.getInstance3().showAd(adRequest, runnable);
        }

    }


    /**
     * Empty decoded names are skipped; a null listener is stored as given, replacing any earlier
     * one for that name.
     */
    public void registerLoadListener(String label, AdLoadListener listener) {
        String plc = NativeBridge.decodeText(label);
        if (!TextUtils.isEmpty(plc)) {
            loadListeners.put(plc, listener);
        }
    }

    /**
     * Same rule as registerLoadListener: the key is the decoded name, and empty names are skipped.
     */
    public void registerShowListener(String plc, AdShowListener l) {
        String name = NativeBridge.decodeText(plc);
        if (!TextUtils.isEmpty(name)) {
            showListeners.put(name, l);
        }
    }

    /**
     * Keys by request id with no name decoding; a null request is ignored.
     */
    public void registerShowListenerById(AdRequest adRequest, AdShowListener l) {
        if (adRequest != null) {
            showListenersById.put(adRequest.getId(), l);
        }
    }

    /**
     * Uses the string passed in as the key directly, with no decodeText step, and calls only
     * onFinished.
     */
    public void triggerLoadCallback(String placement) {
        AdLoadListener cb = loadListeners.get(placement);
        if (cb != null) {
            cb.onFinished();
        }
    }

    /**
     * Routes to the load listener's onShowError, found by the request's placement rather than its
     * id.
     */
    public void notifyLoadError(AdRequest request, TrackEvent event) {
        AdLoadListener loadListener = findLoadListener(request);
        if (loadListener != null) {
            loadListener.onShowError(request, event);
        }
    }
    
    /**
     * Receiver of show-side events; which method fires is set by the AdManager3 method called, for
     * example closeAd calls onRewarded and showAd calls onClicked.
     */
    public interface AdShowListener {
        void onClicked(AdRequest adRequest);

        void onShown(AdRequest adRequest);

        void onRewarded(AdRequest adRequest);

        void onDismissed(AdRequest adRequest);

        void onLoadError(TrackEvent activity);

        void onShowError(AdRequest request, TrackEvent event);
    }

    /**
     * Receiver of load-side events: the load methods call onFailed then onFinished on failure and
     * onLoaded on success, notifyAdReady calls onReady and triggerLoadCallback calls onFinished.
     */
    public interface AdLoadListener {
        void onLoaded();

        void onReady(AdRequest adRequest);

        void onFailed(TrackEvent err);

        void onShowError(AdRequest request, TrackEvent err);

        void onFinished();

    }

    // looks up the listener by request id first, then by placement
    private AdShowListener findShowListener(AdRequest eStatus) {
        // An id key present in the map wins even if its value is null; the placement map is tried
        // only when the id is absent.
        if (eStatus == null) {
            return null;
        }
        AdShowListener listener = null;
        if (showListenersById.size() > 0 && showListenersById.containsKey(eStatus.getId())) {
            listener = showListenersById.get(eStatus.getId());
        } else if (showListeners.size() > 0 && !TextUtils.isEmpty(eStatus.getPlacement())) {
            listener = showListeners.get(eStatus.getPlacement());
        }
        return listener;
    }

    /**
     * Requests with a null or empty placement get no listener.
     */
    private AdLoadListener findLoadListener(AdRequest adRequest) {
        if (adRequest == null || TextUtils.isEmpty(adRequest.getPlacement())) {
            return null;
        }
        return loadListeners.get(adRequest.getPlacement());
    }

    /**
     * Casts whatever Singleton.getInstance returns for this class key; anything other than an
     * AdManager3 throws ClassCastException.
     */
    public static AdManager3 sharedInstance() {
        return (AdManager3) Singleton.getInstance(AdManager3.class);
    }
}
