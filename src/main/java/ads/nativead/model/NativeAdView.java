/*
 * A deprecated FrameLayout whose show, close, listener and render methods are all empty, so
 * nothing is displayed through it.
 */
package ads.nativead.model;

import android.content.Context;
import android.widget.FrameLayout;

import ad.display.ActivityBridge;
import ad.display.AdRequest;

@Deprecated
public class NativeAdView extends FrameLayout {
    @Deprecated
    public NativeAdView(Context context) {
        // Delegates with a null NativeAdInfo, which the two-argument constructor ignores in any
        // case.
        this(context, null);
    }

    public NativeAdView(Context context, NativeAdInfo adInfo) {
        super(context);
    }

    public void showAd(AdRequest adParam, ActivityBridge activityBridge) {

    }

    public void closeAd() {

    }

    @Deprecated
    public void setClickCloseListener(ClickCloseListener clickCloseListener) {

    }

    @Deprecated
    public void renderView(NativeAdInfo bridge, boolean firstFlag, boolean secondFlag) {

    }


    public interface ClickCloseListener {
        void onClose();
    }
}
