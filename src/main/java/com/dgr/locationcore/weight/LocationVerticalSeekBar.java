package com.dgr.locationcore.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The map's zoom slider: a seek bar standing upright, its lowest value at the bottom.
 */
public class LocationVerticalSeekBar extends AppCompatSeekBar {

    public LocationVerticalSeekBar(Context context) {
        super(context);
    }

    public LocationVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    // A touch sets the value its height gives: the bottom is 0, the top the maximum.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                float fromBottom = getHeight() - getPaddingBottom() - event.getY();
                int value = height <= 0 ? 0 : Math.round(getMax() * Math.max(0f, Math.min(1f, fromBottom / height)));
                setProgress(value);
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                return true;
            default:
                return false;
        }
    }
}
