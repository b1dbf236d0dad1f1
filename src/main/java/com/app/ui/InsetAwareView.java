/*
 * A view whose measured height follows the top system window inset. onApplyWindowInsets copies the
 * insets into windowInsetsRect once a positive top value arrives. It then requests a layout if
 * that top differs from the current height. onMeasure takes the width from the spec and uses the
 * recorded top as the height. After the first positive top, later inset dispatches are ignored, so
 * the height stays fixed. The five-argument constructor expands Kotlin-style default arguments.
 */
package com.app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import com.text.x.NativeBridge;

import app.log.core.Logger2;
import app.text.strings.codec.StringDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @file 高度等于系统窗口顶部内边距的视图
 * @package com.app
 */
public final class InsetAwareView extends View {
    public static final String TAG = NativeBridge.decode(new byte[] {}, 166);
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the recorded window insets, of which only top is used for sizing. It is 0 until insets
     * arrive, so until then the view measures 0 tall.
     */
    private final Rect windowInsetsRect = new Rect();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Passes the spec's mode and size to resolver and returns its result as an int.
     */
    private final int resolveMeasureSpec(int measureSpec, Function2<? super Integer, ? super Integer, Integer> resolver) {
        return ((Number) resolver.invoke(View.MeasureSpec.getMode(measureSpec), View.MeasureSpec.getSize(measureSpec))).intValue();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // 只记录第一次得到的非零顶部内边距
        if (this.windowInsetsRect.top > 0) {
            // The insets are returned unmodified, leaving them for other views to handle.
            return insets;
        }

        this.windowInsetsRect.left = insets.getSystemWindowInsetLeft();
        this.windowInsetsRect.top = insets.getSystemWindowInsetTop();
        this.windowInsetsRect.right = insets.getSystemWindowInsetRight();
        this.windowInsetsRect.bottom = insets.getSystemWindowInsetBottom();
        Logger2.flush(StringDecoder.decode(new byte[] {}, 87) + this.windowInsetsRect + StringDecoder.decode(new byte[] {}, 156) + hashCode() + NativeBridge.decode(new byte[] {}, 109) + insets.isConsumed());
        // A layout is requested only when the height must change. For example, a top of 72 against
        // a measured height of 0 triggers a pass, and that pass measures 72.
        if (this.windowInsetsRect.top != getMeasuredHeight()) {
            requestLayout();
        }

        return insets;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec and all modes are ignored: height is always the recorded top, and width
        // is the spec size even under UNSPECIFIED.
        View.MeasureSpec.getMode(widthMeasureSpec);
        int widthValue = View.MeasureSpec.getSize(widthMeasureSpec);
        View.MeasureSpec.getMode(widthMeasureSpec);
        View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(widthValue, this.windowInsetsRect.top);
    }

    public InsetAwareView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public InsetAwareView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public InsetAwareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void refresh() {
    }

    // 默认参数构造：defaultsMask 中置位的参数取默认值
    public InsetAwareView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 controls attrs and bit 4 controls defStyleAttr; marker is ignored.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

}
