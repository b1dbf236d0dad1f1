/*
 * Shows an image fetched from a URL, and waits until layout so that the view's own size can be
 * used as the target size. setImageUrl stores a changed URL, clears the one-shot flag and requests
 * layout. The next onLayout with a non-empty URL claims the flag and asks the shared ImageLoader
 * to load that URL into this view.
 */
package app.ui.scale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.runtime.text.codec.strings.StringCodec;
import app.cache.files.DensityUnits;
import app.image.loader.ImageLoader;

public final class UrlImageView extends AppCompatImageView {
    public static final Companion Companion = new Companion();
    public static final String TAG = StringCodec.decode(new byte[]{}, 89);
    /**
     * Allows at most one load request per URL: compareAndSet claims the flag and setImageUrl
     * clears it.
     */
    private AtomicBoolean loadRequested;
    private String imageUrl;

    public UrlImageView(Context context) {
        this(context, null);
    }

    public UrlImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UrlImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.imageUrl = "";
        this.loadRequested = new AtomicBoolean(false);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if ((this.imageUrl.length() > 0) && this.loadRequested.compareAndSet(false, true)) {
            int width = right - left;
            int height = bottom - top;
            // Not measured yet: fall back to a default 360x640 dp target size
            if (width <= 0 && height <= 0) {
                DensityUnits appAd = DensityUnits.INSTANCE;
                int dpToPx = appAd.dpToPx((float)360);
                int dpToPx2 = appAd.dpToPx((float)640);
                ImageLoader.Companion.getInstance().loadSimple(this, this.imageUrl, 0, dpToPx, dpToPx2);
            } else {
                // The larger side is passed as both target dimensions, so a 300x200 view requests
                // 300x300.
                int cornerRadius = Math.max(width, height);
                ImageLoader.Companion.getInstance().loadSimple(this, this.imageUrl, 0, cornerRadius, cornerRadius);
            }
        }
    }

    public final void setImageUrl(String imageUrl) {
        // Setting the same URL again does nothing, so it triggers no repeat load.
        if (!Objects.equals(imageUrl, this.imageUrl)) {
            this.imageUrl = imageUrl;
            this.loadRequested.set(false);
            requestLayout();
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
