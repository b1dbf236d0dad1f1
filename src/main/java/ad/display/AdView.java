/*
 * Wraps one ad slot keyed by adUnitId. Creating it registers it with the manager, loadAd asks the
 * manager to load, one AdRequest is bound at most once, and showAd hands that request to the
 * manager with the stored position and size. Lifecycle events go to a single AdListener. Bounds
 * should be set before loadAd and showAd, because they form both the lookup key and the show
 * parameters. release unregisters the view, frees its request and drops the listener.
 */
package ad.display;

import app.assets.config.LogUtils;
import app.codec.ByteStringDecoder;
import app.codec.StringDecoder;
import ads.nativead.model.BaseNativeAd;
import com.vhu.x.NativeBridge;

public class AdView {
    private int posX;
    private int posY;
    private int width;
    private int height;
    /**
     * Stays null until bindAd runs, and release sets it back to null.
     */
    private AdRequest loadedAd = null;
    public String adUnitId = "";
    private AdListener listener = null;
    /**
     * Stays -1 until loadAd stores the manager's result. A negative value is an error code.
     */
    private int loadResult = -1;
    private boolean rendered = false;
    private boolean closed = false;
    private boolean disabled = false;
    /**
     * Makes handleLoaded run only once per view. Nothing resets it, not even release.
     */
    private boolean handled = false;
    private int type;

    private AdView() {
    }

    /**
     * Registers this view with the manager. release is the only shown method that removes it.
     */
    private AdView(String s) {
        adUnitId = s;
        AdManager.getManager().addRender(this);
    }

    public static AdView create(String s) {
        return new AdView(s);
    }

    /**
     * Ignores a null request and does nothing if a request is already bound. Unlike handleLoaded,
     * it fires only onLoaded, never onResult.
     */
    public void attachAd(AdRequest adInstance) {
        if (loadedAd != null || adInstance == null) {
            return;
        }
        bindAd(adInstance);
        if (listener != null) {
            listener.onLoaded();
        }
    }

    public void loadAd() {
        loadResult = AdManager.getManager().loadAD(adUnitId);
        String str = adUnitId;
        int width = this.width;
        int height = this.height;
        int posX = this.posX;
        int posY = this.posY;
        int type = this.type;
        // A negative result is an error code; an already loaded instance is used instead if there is one
        if (loadResult < 0) {
            // The lookup key is built from the unit id and all five bound values. Changing the
            // bounds before loadAd therefore changes which cached instance can match.
            AdRequest findAdItemFromString = AdManager.getInstance3().findAdItemFromString(com.garnetec.NativeBridge.formatWithParams(str, width, height, posX, posY, type));
            // Render state 1 is what bindAd sets, so an instance already bound to a view is
            // skipped here.
            if (findAdItemFromString != null && findAdItemFromString.getRenderState() != 1) {
                handleLoaded(findAdItemFromString);
                return;
            }
            AdError adError;
            // Codes -1 to -5 each map to a fixed pair of error fields. Any other negative code
            // builds the first field from loadResult itself.
            switch (loadResult) {
                case -1:
                    adError = new AdError(NativeBridge.decodeString(new byte[]{}, 162), StringDecoder.decodeString(new byte[]{}, 151), "", "");
                    break;
                case -2:
                    adError = new AdError(NativeBridge.decodeString(new byte[]{}, 183), NativeBridge.decodeString(new byte[]{}, 36), "", "");
                    break;
                case -3:
                    adError = new AdError(StringDecoder.decodeString(new byte[]{}, 199), NativeBridge.decodeString(new byte[]{}, 41), "", "");
                    break;
                case -4:
                    adError = new AdError(NativeBridge.decodeString(new byte[]{}, 96), NativeBridge.decodeString(new byte[]{}, 143), "", "");
                    break;
                case -5:
                    adError = new AdError(NativeBridge.decodeString(new byte[]{}, 77), StringDecoder.decodeString(new byte[]{}, 56), "", "");
                    break;
                default:
                    adError = new AdError(ByteStringDecoder.appendToString(new StringBuilder(), loadResult, ""), "", "", "");
                    break;
            }
            // The error goes out through onReward first, then onResult(false) reports the failure.
            if (this.listener != null) {
                this.listener.onReward(adError);
                this.listener.onResult(false);
            }
        } else {
            // On success, a free matching instance makes this return without any callback, and
            // that instance is not bound here. Otherwise the listener gets onReadyToShow.
            AdRequest adInstance = AdManager.getInstance3().findAdItemFromString(com.garnetec.NativeBridge.formatWithParams(str, width, height, posX, posY, type));
            if (adInstance != null && adInstance.getRenderState() != 1) {
                return;
            }
            if (this.listener != null) {
                this.listener.onReadyToShow();
            }
        }
    }

    /**
     * Takes the values in the order x, y, width, height, type. setBounds takes the same order
     * without the type.
     */
    public void setBoundsWithType(int i, int i2, int i3, int i4, int i5) {
        posX = i;
        posY = i2;
        width = i3;
        height = i4;
        type = i5;
    }

    /**
     * Does nothing once disable has run, when no request is bound, when the request's status has
     * reached STATE_LIMIT, or when no activity is given. It marks the view rendered before
     * showing, which is what later lets reportState close it.
     */
    public void showAd(String placement, ActivityBridge activityBridge) {
        if (disabled) {
            return;
        }
        if (this.loadedAd == null || this.loadedAd.getStatus() >= AdRequest.STATE_LIMIT) {
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 229), StringDecoder.decodeString(new byte[]{}, 184));
            return;
        }
        if (activityBridge == null) {
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 37), StringDecoder.decodeString(new byte[]{}, 143));
            return;
        }
        this.rendered = true;
        this.loadedAd.setPlacement(placement);
        // Passes the four stored geometry values to the request as text parameters.
        this.loadedAd.setParam(NativeBridge.decodeString(new byte[]{}, 169), ByteStringDecoder.appendToString(new StringBuilder(), posX, ""));
        this.loadedAd.setParam(StringDecoder.decodeString(new byte[]{}, 18), ByteStringDecoder.appendToString(new StringBuilder(), posY, ""));
        this.loadedAd.setParam(StringDecoder.decodeString(new byte[]{}, 149), ByteStringDecoder.appendToString(new StringBuilder(), width, ""));
        this.loadedAd.setParam(StringDecoder.decodeString(new byte[]{}, 113), ByteStringDecoder.appendToString(new StringBuilder(), height, ""));
        AdManager.getInstance3().showAd(this.loadedAd, activityBridge);
    }

    public void setListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Callers must pass a non-null request when nothing is bound yet, and attachAd and
     * handleLoaded check for that. Setting render state 1 marks the instance as taken, so loadAd
     * lookups from other views pass over it.
     */
    public void bindAd(AdRequest adInstance) {
        if (loadedAd == null) {
            loadedAd = adInstance;
            adInstance.setName(getAdKey());
            adInstance.setPlacement(adUnitId);
            adInstance.setRenderState(1);
        }
    }

    public void notifyShow() {
        if (listener != null) {
            listener.onShow();
        }
    }

    public void setBounds(int i, int i2, int i3, int i4) {
        posX = i;
        posY = i2;
        width = i3;
        height = i4;
    }

    /**
     * Binds only if nothing is bound yet, and fires onLoaded only for that fresh binding. onResult
     * reports true whenever any request is bound, including one attached earlier through attachAd.
     */
    public void handleLoaded(AdRequest adInstance) {
        if (handled) {
            return;
        }
        handled = true;
        if (adInstance != null && loadedAd == null) {
            bindAd(adInstance);
            if (listener != null) 
                listener.onLoaded();
        }
        if (listener != null) {
            listener.onResult(loadedAd != null);
        }
    }

    /**
     * Closes through the manager at most once, and only after a show has set rendered.
     */
    public void reportState() {
        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 31) + this.rendered + StringDecoder.decodeString(new byte[]{}, 99) + this.closed);
        if (this.rendered && !this.closed) {
            this.closed = true;
            AdManager.getManager().closeAD(this);
        }
    }

    public boolean isRendered() {
        return rendered;
    }

    public int getLoadResult() {
        return loadResult;
    }

    /**
     * Same guards and parameters as showAd, but the request's placement is left as it is, which is
     * adUnitId if bindAd set it.
     */
    public void showAdInternal(ActivityBridge activityBridge) {
        if (disabled) {
            return;
        }
        if (this.loadedAd == null || this.loadedAd.getStatus() >= AdRequest.STATE_LIMIT) {
            LogUtils.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 30), NativeBridge.decodeString(new byte[]{}, 205));
            return;
        }
        if (activityBridge == null) {
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 106));
            return;
        }
        this.rendered = true;
        this.loadedAd.setParam(NativeBridge.decodeString(new byte[]{}, 127), ByteStringDecoder.appendToString(new StringBuilder(), posX, ""));
        this.loadedAd.setParam(NativeBridge.decodeString(new byte[]{}, 137), ByteStringDecoder.appendToString(new StringBuilder(), posY, ""));
        this.loadedAd.setParam(StringDecoder.decodeString(new byte[]{}, 205), ByteStringDecoder.appendToString(new StringBuilder(), width, ""));
        this.loadedAd.setParam(NativeBridge.decodeString(new byte[]{}, 18), ByteStringDecoder.appendToString(new StringBuilder(), height, ""));
        AdManager.getInstance3().showAd(this.loadedAd, activityBridge);
    }

    public void destroy() {
        release();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Disabling is permanent because no method clears the flag. adCallback must not be null.
     */
    public void disable(AdCallback adCallback) {
        disabled = true;
        adCallback.onDisabled();
    }

    public String getAdKey() {
        return com.garnetec.NativeBridge.getName(adUnitId);
    }

    public void forwardEvent(AdError adError) {
        if (listener != null) {
            listener.onEvent(adError);
        }
    }

    public void notifyReady() {
        if (listener != null) {
            listener.onReady();
        }
    }

    public void forwardAction(AdError adError) {
        if (listener != null) {
            listener.onReward(adError);
        }
    }

    /**
     * Uses the same test as the show methods, so a true result means those checks on the request
     * will pass.
     */
    public boolean isReady() {
        return loadedAd != null && loadedAd.getStatus() < AdRequest.STATE_LIMIT;
    }

    /**
     * Passes null to the manager when no request is bound.
     */
    public BaseNativeAd getAdInfo() {
        return AdManager.getInstance3().getAdHandler(loadedAd);
    }

    /**
     * Resetting render state to 0 frees the instance so a later loadAd lookup can match it again.
     * The rendered, closed and handled flags are kept.
     */
    public void release() {
        AdManager.getManager()
                .removeRender(this);
        if (loadedAd != null) {
            loadedAd.setRenderState(0);
        }
        loadedAd = null;
        listener = null;
    }

    public void notifyClicked() {
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * onClose must fire before destroy, because release clears the listener.
     */
    public void close() {
        if (listener != null) {
            listener.onClose();
        }
        destroy();
    }

    /**
     * Receives every event this view forwards. Errors arrive through onEvent or onReward, and
     * onResult reports whether a load ended with a bound request.
     */
    public interface AdListener {
        void onReady();

        void onClose();

        void onLoaded();

        void onShow();

        void onEvent(AdError adError);

        void onReadyToShow();

        void onClick();

        void onReward(AdError adError);

        void onResult(boolean rendered);
    }

    public AdRequest getLoadedAd() {
        return loadedAd;
    }
}
