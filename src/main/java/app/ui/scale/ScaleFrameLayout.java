/*
 * Lets a single child be drawn at a fixed content size and scaled uniformly to fit this view's
 * width. setContent records the content size and mode and adds the child. onMeasure and onLayout
 * take the scaled path only when isScalable holds, and otherwise defer to normal FrameLayout
 * behaviour. Measuring computes and stores the scale that layout later applies, so the scaled
 * layout relies on a preceding measure pass.
 */
package app.ui.scale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.vhu.x.NativeBridge;

public final class ScaleFrameLayout extends FrameLayout {
    public static final Companion Companion = new Companion();
    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 223);
    /**
     * Only the value 4 enables scaling; any other value keeps plain FrameLayout behaviour.
     */
    private int scaleMode;
    private int contentHeight;
    private int contentWidth;
    /**
     * Written by measureChild and read by layoutChild; reset to 1 whenever new content is set.
     */
    private float scale = 1.0f;

    public ScaleFrameLayout(Context context) {
        this(context, null);
    }

    public ScaleFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ScaleFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Requiring positive content sizes also keeps measureChild from dividing by zero.
     */
    private final boolean isScalable() {
        return (this.scaleMode == 4) && this.contentWidth > 0 && this.contentHeight > 0;
    }

    // Lays the child out at its fixed content size, centered in this view, and applies the scale
    private final void layoutChild(int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int viewWidth = right - left;
        int viewHeight = bottom - top;
        int contentWidth = (viewWidth - getPaddingStart()) - getPaddingEnd();
        int contentHeight = (viewHeight - getPaddingTop()) - getPaddingBottom();
        // Each offset is half of how far the content overflows the padded area, truncated by
        // integer division. For content of 1080x1920 in a 540x960 area, the offsets are 270 and
        // 480, so the child spans -270,-480 to 810,1440. Its default centered pivot then shrinks
        // it back into view.
        int horizontalOffset = (this.contentWidth - contentWidth) / 2;
        int verticalOffset = (this.contentHeight - contentHeight) / 2;
        int contentLeft = getPaddingStart() + (-horizontalOffset);
        int contentRight = (viewWidth + horizontalOffset) - getPaddingEnd();
        int contentTop = getPaddingTop() + (-verticalOffset);
        int contentBottom = (viewHeight + verticalOffset) - getPaddingBottom();
        child.setScaleX(this.scale);
        child.setScaleY(this.scale);
        child.layout(contentLeft, contentTop, contentRight, contentBottom);
    }

    // Scales the content to the available width and sizes this view's height to match
    private final void measureChild(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int measuredWidth = FrameLayout.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int availableWidth = (measuredWidth - getPaddingStart()) - getPaddingEnd();
        // For a content width of 1080 and 540 px available after padding, the scale is 0.5, and a
        // content height of 1920 gives a measured height of 960 plus vertical padding; the
        // incoming height spec is ignored.
        float scaleFactor = (float) availableWidth / this.contentWidth;
        this.scale = scaleFactor;
        int scaledHeight = (int)(this.contentHeight * scaleFactor);
        int measuredHeight = (scaledHeight + getPaddingTop()) + getPaddingBottom();
        setMeasuredDimension(measuredWidth, measuredHeight);
        // The child is measured at exactly its unscaled content size; the visual shrink comes only
        // from the scale applied during layout.
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(this.contentWidth, 1073741824);
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(this.contentHeight, 1073741824);
        child.measure(childWidthSpec, childHeightSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (isScalable()) {
            layoutChild(left, top, right, bottom);
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isScalable()) {
            measureChild(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public final void setContent(View child, int contentWidth, int contentHeight, int scaleMode) {
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.scaleMode = scaleMode;
        this.scale = 1.0f;
        // Only the child at index 0 is sized and placed by the scaled path.
        addView(child);
    }

    public static final class Companion {
        private Companion() {}
    }
}
