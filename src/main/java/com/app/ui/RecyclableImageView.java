/*
 * An image view that releases its drawable when detached and restores it on reattach.
 * onDetachedFromWindow saves the drawable in cachedDrawable and clears the view.
 * onAttachedToWindow puts it back, unless it is a BitmapDrawable whose bitmap is null or recycled.
 * onDraw catches drawing exceptions and clears the image instead of passing the exception on.
 */
package com.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.text.x.NativeBridge;

import app.log.core.Logger2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @file 脱离窗口时释放图片、重新附着时恢复图片的 ImageView
 * @package com.app
 */
public final class RecyclableImageView extends AppCompatImageView {
    /**
     * Overwritten on each detach, and set to null when no image was shown.
     */
    private Drawable cachedDrawable;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cachedDrawable = getDrawable();
        setImageDrawable(null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 位图已被回收时不再恢复
        if (cachedDrawable != null && !(cachedDrawable instanceof BitmapDrawable && (((BitmapDrawable) cachedDrawable).getBitmap() == null || ((BitmapDrawable) cachedDrawable).getBitmap().isRecycled()))) {
            setImageDrawable(cachedDrawable);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            Logger2.logWithArgs(e, NativeBridge.decode(new byte[] {}, 213));
            // Clearing the drawable keeps the same failure from repeating on every later frame.
            setImageDrawable(null);
        }
    }

    public RecyclableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecyclableImageView(Context context) {
        // Mask 6 defaults both attrs and defStyleAttr.
        this(context, null, 0, 6, null);
    }

    public void refresh() {
    }

    // 默认参数构造：defaultsMask 中置位的参数取默认值
    public RecyclableImageView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 controls attrs and bit 4 controls defStyleAttr; marker is ignored.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RecyclableImageView(Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

}
