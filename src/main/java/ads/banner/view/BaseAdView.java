/*
 * Provides the base view for native ad templates. The constructor takes the ad and its request,
 * copies them into several alias fields and lets the subclass create its views. showAd refuses to
 * run without a request or when the view already has a parent; otherwise it asks the subclass to
 * build the layout and then to apply resources. closeAd undoes all of this: it stops animation,
 * detaches the views, notifies the listener, reports the close, releases the request and destroys
 * the ad. After closeAd, the cleared references make a second call skip most of those steps.
 */
package ads.banner.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.strings.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import ads.codec.text.crypt.impl.StringDecoder;
import ad.display.ActivityBridge;
import ad.display.AdRequest;
import ads.nativead.model.NativeAdInfo;
import ads.nativead.model.ViewBinder;
import app.assets.config.LogUtils;
import app.ui.view.ViewUtilsKt;

public abstract class BaseAdView extends FrameLayout implements AdController {

    public Animator animator;
    public boolean shown;
    /**
     * The constructor sets this from nativeAd.getAdParam(), and closeAd sets it back to null.
     * While it is null, showAd returns early and getPlacementName returns an empty string.
     */
    public AdRequest adInstance;
    public NativeAdInfo nativeAd;
    public List<View> childViews = new ArrayList<>();
    public ViewBinder.Builder binderBuilder;
    public Bitmap bitmap;
    public CloseListener closeListener;
    // The names BannerAdView and its templates use for the same request and binder.
    public AdRequest adRequest;
    public boolean resourcesReady;
    // The names the SDK's other templates use for the same ad, request and clickable views.
    public NativeAdInfo AdConfig, adConfig, adInfo, adData;
    public AdRequest adListener;
    /**
     * Each alias is the same list object as childViews, so adding to or clearing any one of them
     * changes all of them.
     */
    public List<View> registeredViews = childViews, clickViews = childViews, clickableViews = childViews, adViews = childViews;
    public Bitmap adChoiceBitmap;

    public BaseAdView(
            Context context,
            NativeAdInfo nativeAd) {
        this(context, null, nativeAd);
    }

    public BaseAdView(
            Context context,
            AttributeSet attrs,
            NativeAdInfo nativeAd) {
        this(context, attrs, 0, nativeAd);
    }

    public BaseAdView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            NativeAdInfo nativeAd) {
        super(context, attrs, defStyleAttr);
        this.nativeAd = nativeAd;
        // With no ad or no request, the view stays empty. initViews is not called, adInstance and
        // its aliases remain null, and a later showAd only logs and returns.
        if (nativeAd == null || nativeAd.getAdParam() == null) return;
        this.nativeAd = nativeAd;
        adInstance = nativeAd.getAdParam();
        adRequest = adInstance;
        AdConfig = adConfig = adInfo = adData = nativeAd;
        adListener = adInstance;
        // initViews runs during construction, so subclasses must not rely on their own field
        // initializers inside it.
        initViews();
    }

    public abstract String getAdType();

    public abstract void initViews();

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick() {
    }

    public abstract boolean buildLayout();

    public abstract void bindActivity(ActivityBridge activityBridge, String adType);

    public abstract void setViewBinder(ViewBinder config);

    /**
     * Teardown happens in four separately guarded steps, so a failure in one is logged and the
     * later steps still run.
     */
    @Override
    public void closeAd() {
        if (adInstance != null) LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 151), NativeBridge.decodeString(new byte[]{}, 159) + adInstance.getPosition() + StringDecoder.decode(new byte[]{}, 225) + adInstance.getAdUnitId());
        try {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        } catch (Exception e) {
            LogUtils.logDebugWithCauseA(StringDecoder.decode(new byte[]{}, 250), StringDecoder.decode(new byte[]{}, 243), e);
        }
        try {
            // Removing the children, leaving the parent and clearing childViews (along with every
            // alias) lets go of each view this template registered.
            removeAllViews();
            ViewUtilsKt.removeFromParent(this);
            childViews.clear();
        } catch (Exception e) {
            LogUtils.logDebugWithCauseA(NativeBridge.decodeString(new byte[]{}, 197), NativeBridge.decodeString(new byte[]{}, 148), e);
        }
        try {
            // The listener is notified before the request is released, while adInstance can still
            // be read.
            if (closeListener != null) closeListener.onClose();
            if (adInstance != null) {
                // When the position is -1, no reportClose is sent. Instead, three reports go out,
                // START, SHOW and CANCEL, each using a value read from the request's params and
                // tagged with the request id.
                if (adInstance.getPosition() != -1) {
                    adInstance.reportClose();
                } else {
                    AdRequest.report(adInstance.getParam(NativeBridge.decodeString(new byte[]{}, 84)), AdRequest.DelayedStartTask.START, adInstance.getRequestId());
                    AdRequest.report(adInstance.getParam(StringDecoder.decode(new byte[]{}, 200)), AdRequest.DelayedStartTask.SHOW, adInstance.getRequestId());
                    AdRequest.report(adInstance.getParam(StringDecoder.decode(new byte[]{}, 30)), AdRequest.DelayedStartTask.CANCEL, adInstance.getRequestId());
                }
                adInstance.release();
            }
        } catch (Exception e) {
            LogUtils.logDebugWithCauseA(StringDecoder.decode(new byte[]{}, 127), NativeBridge.decodeString(new byte[]{}, 66), e);
        }
        try {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap = null;
            }
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            // With these cleared, a repeated closeAd skips the listener, the reports, the release
            // and nativeAd.destroy.
            closeListener = null;
            binderBuilder = null;
            adInstance = null;
        } catch (Exception e) {
            LogUtils.logDebugWithCauseA(NativeBridge.decodeString(new byte[]{}, 103), NativeBridge.decodeString(new byte[]{}, 15), e);
        }
    }


    public abstract void setMediaViewParams(View mediaView);

    public abstract void setImageViewParams(Bitmap bitmap);


    @Override
    public void setOnCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }


    /**
     * The parameter hides the field: this.adInstance is the AdRequest checked below, while the
     * ActivityBridge argument is only passed on to setAdResources.
     */
    @Override
    public void showAd(ActivityBridge adInstance) {
        if (this.adInstance == null) {
            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 80));
            return;
        }
        // A view that already has a parent is refused and reported as an error with empty extra
        // fields, so one instance is never attached twice through this method.
        if (getParent() != null) {
            LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{}, 82), NativeBridge.decodeString(new byte[]{}, 246) + this);
            this.adInstance.reportError(NativeBridge.decodeString(new byte[]{}, 94), NativeBridge.decodeString(new byte[]{}, 153), "", "");
            return;
        }
        // Resources are applied only when the subclass layout reports success. A false return
        // leaves the view unbuilt and sends no report.
        if (buildLayout()) {
            setAdResources(adInstance);
        }
    }

    public abstract void setAdResources(ActivityBridge adInstance);

    public abstract void registerBinder(ViewBinder binder);

    public abstract void handleViewEvent(ActivityBridge bridge, String placementName);

    public String getPlacementName() {
        // This returns an empty string rather than null when construction found no request or
        // after closeAd has run.
        return adInstance == null ? "" : adInstance.getPlacement();
    }
}
