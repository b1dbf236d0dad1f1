package ad.display;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import ads.nativead.model.BaseNativeAd;
import app.assets.config.LogUtils;

/**
 * One ad request of a placement as the ad manager and its sources pass it around: its id, ad type,
 * placement, source and the source's position id, its parameters, and its state from loading to
 * closing. The ad source reports what happens to it here, and the request tells the placement's
 * listeners (AdManager3) and the load listener of a native ad.
 */
public class AdRequest {
    // states, in the order a request goes through them; from STATE_LIMIT on a request is spent
    public static final int STATE_CREATED = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_SHOWN = 4;
    public static final int STATE_LIMIT = 5;
    public static final int STATE_CLOSED = 5;
    public static final int STATE_FAILED = 6;
    public static final int STATE_EXPIRED = 7;
    public static final int STATE_CANCELLED = 8;

    // ad kinds
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_INTERSTITIAL = 2;
    public static final int TYPE_NATIVE = 3;
    public static final int TYPE_REWARDED = 4;
    public static final int TYPE_SPLASH = 5;
    public static final int TYPE_VIDEO = 6;
    public static final int TYPE_POPUP = 7;
    public static final int TYPE_TRACKING = 8;

    // event kinds handed to the request's report callback
    public static final int TYPE_NONE = 0;
    public static final int TYPE_REQUEST = 1;
    public static final int TYPE_LOAD = 2;
    public static final int TYPE_SHOW = 3;
    public static final int TYPE_CLICK = 4;
    public static final int TYPE_CLOSE = 5;
    public static final int TYPE_ERROR = 6;
    public static final int TYPE_TRACK = 8;

    private static final String TAG = "AdRequest";
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private int id;
    private HashMap<String, String> params = new HashMap<>();
    private final HashMap<String, Object> extras = new HashMap<>();
    private String name = "";
    private String scene = "";
    private int state = STATE_CREATED;
    private int renderState;
    private int activeState;
    private int value;
    private int flags;
    private boolean preloaded;
    private boolean paused;
    private TrackEvent trackEvent;
    private LoadListener loadListener;

    public AdRequest() {
        this.id = nextId.getAndIncrement();
    }

    public AdRequest(HashMap<String, String> params) {
        this();
        setParams(params);
    }

    // Reads the request's parameters from a JSON object; false when it is no JSON object.
    public boolean initFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(json);
            HashMap<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
            setParams(map);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // ---- identity and parameters --------------------------------------------------------------

    public int getId() {
        return id;
    }

    public String getInstanceId() {
        return String.valueOf(id);
    }

    public int getAdId() {
        return id;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> map) {
        if (map == null) {
            return;
        }
        String given = map.get("id");
        if (given != null) {
            try {
                id = Integer.parseInt(given);
            } catch (NumberFormatException ignored) {
                // the request keeps its own id
            }
        }
        params = new HashMap<>(map);
    }

    private String param(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public void setExtra(String key, String value) {
        params.put(key, value);
    }

    public HashMap<String, Object> getExtras() {
        extras.putAll(params);
        return extras;
    }

    public String getType() {
        return param("type");
    }

    public void setType(String type) {
        params.put("type", type);
    }

    public String getKind() {
        return getType();
    }

    public String getPlacement() {
        return param("placement");
    }

    public void setPlacement(String placement) {
        params.put("placement", placement);
    }

    public String getSourceName() {
        return param("source");
    }

    public String getSource() {
        return getSourceName();
    }

    public void setSourceName(String sourceName) {
        params.put("source", sourceName);
    }

    public String getPosId() {
        return param("posId");
    }

    public String getAdUnitId() {
        return getPosId();
    }

    public String getAdKey() {
        return param("placement") + "_" + id;
    }

    public String getLabel() {
        return param("label");
    }

    public String getTradeId() {
        return param("tradeId");
    }

    public String getExtraValue() {
        return param("extra");
    }

    public String getData() {
        return param("data");
    }

    public int getOpenType() {
        return intParam("openType");
    }

    public int getPosition() {
        return intParam("position");
    }

    public int getOrder() {
        return intParam("order");
    }

    public int getRank() {
        return intParam("rank");
    }

    public boolean isBidding() {
        return "1".equals(params.get("bidding")) || Boolean.parseBoolean(params.get("bidding"));
    }

    private int intParam(String key) {
        try {
            return Integer.parseInt(param(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name;
    }

    public void setScene(String scene) {
        this.scene = scene == null ? "" : scene;
    }

    public String getScene() {
        return scene;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getValue() {
        return value;
    }

    public TrackEvent getTrackEvent() {
        return trackEvent;
    }

    public int getRenderState() {
        return renderState;
    }

    public void setRenderState(int renderState) {
        this.renderState = renderState;
    }

    public int getActiveState() {
        return activeState;
    }

    public void setActiveState(int activeState) {
        this.activeState = activeState;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    // Takes over the parameters another copy of this request was given.
    public void update(AdRequest other) {
        if (other != null && other != this) {
            params.putAll(other.params);
        }
    }

    // The request a native ad was loaded for takes over the parameters of the one showing it.
    public void bind(AdRequest shown) {
        update(shown);
    }

    // ---- state ---------------------------------------------------------------------------------

    public int getState() {
        return state;
    }

    public int getStatus() {
        return state;
    }

    public boolean isOpen() {
        return state == STATE_OPENING || state == STATE_SHOWN;
    }

    public void markLoading() {
        state = STATE_LOADING;
        report(TYPE_REQUEST, null);
    }

    public void prepareOpen() {
        renderState = 1;
    }

    public void markOpening() {
        state = STATE_OPENING;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void markRegistered() {
        renderState = 2;
    }

    public void notifyRegistered() {
        LogUtils.logDebugTagged(TAG, "registered " + id);
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    // The source has the ad: the native ad when it is one the app renders itself, else null.
    public void notifyLoaded(BaseNativeAd nativeAd) {
        if (state >= STATE_LIMIT) {
            return;
        }
        state = STATE_LOADED;
        preloaded = true;
        if (nativeAd != null) {
            NativeProxy.getInstance().putNativeAd(id, nativeAd);
        }
        report(TYPE_LOAD, null);
        if (loadListener != null) {
            loadListener.onLoaded(nativeAd);
        }
        AdManager.getManager().dispatchLoaded(this);
        AdManager3.sharedInstance().notifyAdReady(this);
    }

    // The ad went on screen (once).
    public void markShown() {
        if (state == STATE_SHOWN || state >= STATE_LIMIT) {
            return;
        }
        state = STATE_SHOWN;
        report(TYPE_SHOW, null);
        AdManager3.sharedInstance().notifyAdRewarded(this);
    }

    public void recordShow() {
        value++;
    }

    public void notifyClicked() {
        report(TYPE_CLICK, null);
        AdManager3.sharedInstance().showAd(this);
    }

    public void notifyRewarded() {
        report(TYPE_TRACK, new TrackEvent("reward", "", "", ""));
        AdManager3.sharedInstance().closeAd(this);
    }

    // The ad was closed: its listeners are told and the manager lets it go.
    public void notifyClosed() {
        if (state == STATE_CLOSED) {
            return;
        }
        state = STATE_CLOSED;
        report(TYPE_CLOSE, null);
        AdManager3.sharedInstance().notifyAdDismissed(this);
    }

    // The source could not load the ad.
    public void notifyError(String code, String message) {
        loadFailed(new TrackEvent(code, message, "", ""));
    }

    public void setFailure(String code, String message) {
        loadFailed(new TrackEvent(code, message, "", ""));
    }

    // The loaded ad could not be shown.
    public void notifyFailure(String code, String message) {
        showFailed(new TrackEvent(code, message, "", ""));
    }

    public void setError(String code, String message) {
        showFailed(new TrackEvent(code, message, "", ""));
    }

    public void fail(String code, String message) {
        TrackEvent event = new TrackEvent(code, message, "", "");
        if (state == STATE_LOADED || state == STATE_OPENING) {
            showFailed(event);
        } else {
            loadFailed(event);
        }
    }

    // ---- the names the Baidu reward-video loader (app.ad.reward.baidu) reports by ----------------

    // What a bidding request hears of its bid: won (the load succeeds) or lost.
    public interface AdResultListener {
        void onWin();

        void onFail();
    }

    private AdResultListener bidListener;
    private int ecpm;

    public String getPlacementId() {
        return getPosId();
    }

    public void setBidListener(AdResultListener listener) {
        this.bidListener = listener;
    }

    public AdResultListener getBidListener() {
        return bidListener;
    }

    // The price the source bids with for this request.
    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void onDataLoaded() {
        LogUtils.logDebugTagged(TAG, "data loaded " + id);
    }

    public void onLoadSuccess() {
        notifyLoaded(null);
    }

    public void onLoadFailed(String code, String message) {
        notifyError(code, message);
    }

    public void onShow() {
        markShown();
    }

    public void onClick() {
        notifyClicked();
    }

    public void onRewardVerified() {
        LogUtils.logDebugTagged(TAG, "reward verified " + id);
    }

    public void onRewardGranted() {
        notifyRewarded();
    }

    public void onRewardFailed(String code, String message) {
        report(TYPE_TRACK, new TrackEvent(code, message, "", ""));
    }

    public void onClosed() {
        notifyClosed();
    }

    private void loadFailed(TrackEvent event) {
        if (state >= STATE_LIMIT) {
            return;
        }
        state = STATE_FAILED;
        trackEvent = event;
        report(TYPE_ERROR, event);
        if (loadListener != null) {
            loadListener.onFailed(event.category, event.action);
        }
        AdManager3 listeners = AdManager3.sharedInstance();
        listeners.notifyLoadError(this, event);
        listeners.triggerLoadCallback(getPlacement());
    }

    private void showFailed(TrackEvent event) {
        state = STATE_FAILED;
        trackEvent = event;
        report(TYPE_ERROR, event);
        AdManager3.sharedInstance().notifyShowError(this, event);
    }

    private void report(int kind, TrackEvent event) {
        if (event != null) {
            trackEvent = event;
        }
        LogUtils.logDebugTagged(TAG, "request " + id + " [" + getPlacement() + "] event " + kind);
    }

    public void onDestroy() {
        loadListener = null;
    }

    public void destroy() {
        state = STATE_CANCELLED;
        onDestroy();
    }

    public void markReleased() {
        state = STATE_EXPIRED;
    }

    public void release() {
        renderState = 0;
        loadListener = null;
        NativeProxy.getInstance().remove(id);
    }

    @Override
    public String toString() {
        return "AdRequest(id=" + id + ", state=" + state + ", params=" + params + ")";
    }

    // ---- the names the ad templates (ads.banner.view) report by --------------------------------

    // What a report that names a request by its id (not by the request itself) does to it.
    public enum DelayedStartTask {
        START, SHOW, CANCEL, DEFERRED, IMMEDIATE
    }

    // A request that names no position (-1) is reported by its id through the manager.
    public static void report(String key, DelayedStartTask task, int requestId) {
        AdRequest request = AdManager.getInstance().getAdItemById(requestId);
        if (request == null) {
            LogUtils.logDebugTagged(TAG, "no request " + requestId + " for " + key);
            return;
        }
        if (task == DelayedStartTask.START) {
            request.markOpening();
        } else if (task == DelayedStartTask.SHOW || task == DelayedStartTask.IMMEDIATE) {
            request.markShown();
        } else if (task == DelayedStartTask.CANCEL) {
            request.notifyClosed();
        } else {
            request.notifyFailure(key, "deferred");
        }
    }

    public static void startDelayed(String key, DelayedStartTask task, int requestId) {
        report(key, task, requestId);
    }

    public String resolveKey(String key) {
        return param(key);
    }

    public int getTarget() {
        return id;
    }

    public int getOrientation() {
        return intParam("orientation");
    }

    public int getRequestId() {
        return id;
    }

    public String getParam(String key) {
        return param(key);
    }

    public int getIntOption(String key) {
        String value = params.get(key);
        try {
            return value == null ? -1 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // Same test as getPosition: -1 marks a request reported by id.
    public int getDelayMillis() {
        return getPosition();
    }

    // ---- the names the SDK's ad queue and its other templates read the request by -------------

    public String getAdName() {
        return getName();
    }

    public String getAdSource() {
        return getSourceName();
    }

    public String getAdType() {
        return getType();
    }

    public String getStyle() {
        return param("style");
    }

    public String getProperty(String key) {
        return param(key);
    }

    public void setProperty(String key, String value) {
        params.put(key, value);
    }

    // The native ad's render format, which picks the template of a source.
    public int getFormat() {
        return intParam("format");
    }

    // Same test as getPosition: -1 marks a request reported by id.
    public int getCallbackId() {
        return getPosition();
    }

    public int getLayoutStyle() {
        return intParam("layout");
    }

    public int getLayoutType() {
        return getLayoutStyle();
    }

    public int getDialogStyle() {
        return getLayoutStyle();
    }

    public String getCloseStyle() {
        return param("closeStyle");
    }

    public String getConfigValue(String key) {
        return param(key);
    }

    public String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    public void reportError(String code, String message) {
        reportError(code, message, "", "");
    }

    public void reportEvent(String code, String message) {
        report(code, message, "", "");
    }

    public void reportEvent(String code, String message, String extra, String detail) {
        report(code, message, extra, detail);
    }

    public void reset() {
        renderState = 0;
    }

    public void prepare() {
        prepareOpen();
        markOpening();
    }

    public void start() {
        markShown();
    }

    public void report(String code, String message, String extra, String detail) {
        showFailed(new TrackEvent(code, message, extra, detail));
    }

    public void reportError(String code, String message, String extra, String detail) {
        showFailed(new TrackEvent(code, message, extra, detail));
    }

    public void reportClose() {
        notifyClosed();
    }

    /**
     * Told when the ad source has loaded a native ad for this request, or failed to.
     */
    public interface LoadListener {
        void onLoaded(BaseNativeAd nativeAd);

        void onFailed(String code, String reason);
    }
}
