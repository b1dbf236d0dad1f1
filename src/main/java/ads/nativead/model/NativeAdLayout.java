/*
 * A deprecated FrameLayout kept for its method signatures. closeAd, setClickCloseListener and
 * renderView do nothing, and the only call that acts is setRootViewBg, which colours the
 * backgroundView field.
 */
package ads.nativead.model;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

@Deprecated
public class NativeAdLayout extends FrameLayout {
    private View backgroundView;
    private ViewBinder viewBinder;

    public NativeAdLayout(Context context) {
        // Passes a null attribute set, so no XML attributes apply.
        super(context, null);
    }

    public void closeAd() {

    }

    public ViewBinder getViewBinder() {
        return viewBinder;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Deprecated
    public void setClickCloseListener(CloseListener closeListener) {

    }

    public void setRootViewBg(int bgColor) {
        backgroundView.setBackgroundColor(bgColor);
    }

    public void renderView(NativeAdInfo bridge, int firstValue, int secondValue) {

    }

    public interface CloseListener {
        void onClose();
    }
}
