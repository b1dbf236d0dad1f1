package com.cqqua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that keeps its width to height ratio: with orientation 0 the width is measured and the
 * height follows (width / ratio), with orientation 1 the height is measured and the width follows.
 * A ratio of 0 leaves the measure as it is.
 */
public class AspectRatioLayout extends FrameLayout {
    private float ratio;
    private int screenOrientation;

    public AspectRatioLayout(Context context) {
        this(context, null);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public float getRatio() {
        return ratio;
    }

    public void setScreenOrientation(int orientation) {
        this.screenOrientation = orientation;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (screenOrientation == 1) {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            int width = (int) (height * ratio);
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        } else {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width / ratio);
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
    }
}
