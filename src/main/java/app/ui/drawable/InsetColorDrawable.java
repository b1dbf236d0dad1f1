/*
 * Draws a solid rectangle in one color, shrunk inside the drawable's bounds by separate left, top,
 * right and bottom insets. Its Paint and Rect are built lazily through PaintFactory and
 * RectFactory on the first draw with a nonzero color, then reused on every later draw. Color and
 * insets are plain fields read only in draw, and the intrinsic size is fixed by the constructor.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.util.text.codec.strings.StringDecoder;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class InsetColorDrawable extends Drawable {

    private int color;
    private int insetTop;
    private int insetBottom;
    private int insetLeft;
    /**
     * Each Lazy holder returns the same object on every call, so draw mutates one shared Rect in
     * place rather than allocating per frame.
     */
    private final Lazy paintCache$delegate;
    private final Lazy rectCache$delegate;
    private int insetRight;
    private final int width;
    private final int height;

    public InsetColorDrawable(int width, int height) {
        this.width = width;
        this.height = height;
        this.paintCache$delegate = LazyKt.lazy(PaintFactory.instance);
        this.rectCache$delegate = LazyKt.lazy(RectFactory.instance);
    }

    private final Paint getPaintCache() {
        return (Paint) this.paintCache$delegate.getValue();
    }

    private final Rect getRectCache() {
        return (Rect) this.rectCache$delegate.getValue();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // -2 matches PixelFormat.TRANSPARENT; alpha and color filter calls are ignored.
        return -2;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, StringDecoder.decodeString(new byte[]{}, 31));
        // Color 0 skips drawing entirely, so the lazy objects stay unbuilt. Example: bounds
        // (0,0,100,50) with left 4, top 2, right 6, bottom 8 draws (4,2,94,42).
        if (this.color != 0) {
            getPaintCache().setColor(this.color);
            getRectCache().set(getBounds());
            Rect rect = getRectCache();
            rect.left += this.insetLeft;
            Rect rect2 = getRectCache();
            rect2.top += this.insetTop;
            Rect rect3 = getRectCache();
            rect3.right -= this.insetRight;
            Rect rect4 = getRectCache();
            rect4.bottom -= this.insetBottom;
            canvas.drawRect(getRectCache(), getPaintCache());
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    public InsetColorDrawable(int dimens) {
        this(dimens, dimens);
    }

    public final int getColor() {
        return this.color;
    }

    public final void setInsets(int left, int top, int right, int bottom) {
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
    }

    /**
     * Does not invalidate, so a drawable already on screen shows the new color only on its next
     * redraw.
     */
    public final void setColor(int color) {
        this.color = color;
    }
}
