/*
 * Paints a filled rectangle, rounded when the corner radius exceeds 1, then an optional outline
 * over it with the same anti-aliased Paint. Fill and outline colors are chosen on each draw from
 * the pressed flag, which onStateChange updates only when a pressed color is set. onBoundsChange
 * keeps the float rectangle used for rounded drawing and outlines, and in fully rounded mode
 * resets the radius to half the height. The Factory and matching static methods build instances
 * without a Context, so their radius starts at 5.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import com.vhu.x.NativeBridge;

import app.download.sdk.util.display.DensityUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoundRectDrawable extends Drawable {

    public static final Factory factory = new Factory(null);

    private final int[] pressedState = {android.R.attr.state_pressed};
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; this one Paint serves both the fill and the stroke pass.
     */
    private final Paint paint = new Paint(1);
    private final Rect padding;
    private final Point intrinsicSize;
    private final RectF boundsRect;
    private float strokeWidth;
    private int fillColor;
    private int pressedColor;
    private float cornerRadius;
    private int strokeColor;
    private int defaultStrokeColor;
    private boolean fullyRounded;
    private boolean pressed;

    public RoundRectDrawable(Context context, int fillColor) {
        this.fillColor = fillColor;
        this.strokeWidth = 1.0f;
        Integer num = null;
        // Without a Context, or when DensityUtil.dpToPx returns null, the radius falls back to 5
        // pixels; otherwise it is 2 dp converted to pixels.
        this.cornerRadius = (context == null || (num = DensityUtil.dpToPx(context, 2)) == null) ? 5.0f : num.intValue();
        this.boundsRect = new RectF();
        this.padding = new Rect();
        this.intrinsicSize = new Point();
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // -3 matches PixelFormat.TRANSLUCENT; alpha and color filter calls are ignored.
        return -3;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, NativeBridge.decodeString(new byte[]{}, 0xAC));
        // The pressed color wins only while pressed and nonzero; otherwise the fill color is used.
        paint.setColor((this.pressed && this.pressedColor != 0) ? this.pressedColor : this.fillColor);
        // While pressed, a zero strokeColor falls back to the default stroke color; when not
        // pressed the default is the only stroke color used.
        int strokeColor = this.pressed ? this.strokeColor != 0 ? this.strokeColor : this.defaultStrokeColor : this.defaultStrokeColor;
        // When only the stroke color is nonzero the fill pass still runs with color 0, which
        // leaves no visible fill.
        if (paint.getColor() != 0 || strokeColor != 0) {
            float f = this.cornerRadius;
            // Rounded shapes use boundsRect, which is set only in onBoundsChange, while square
            // ones read getBounds directly.
            if (f > 1.0f) {
                canvas.drawRoundRect(this.boundsRect, f, f, paint);
            } else {
                canvas.drawRect(getBounds(), paint);
            }
            if (strokeColor != 0) {
                // The style is saved and restored so the next draw starts from a fill again; the
                // stroke width stays set, which fill drawing ignores.
                Paint.Style strokeAndFill = paint.getStyle();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(this.strokeWidth);
                paint.setColor(strokeColor);
                float f2 = this.cornerRadius;
                if (f2 > 1.0f) {
                    canvas.drawRoundRect(this.boundsRect, f2, f2, paint);
                } else {
                    canvas.drawRect(getBounds(), paint);
                }
                paint.setStyle(strokeAndFill);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // Falls back to 35 pixels on each axis until setIntrinsicSize gives a positive value.
        return this.intrinsicSize.x > 0 ? this.intrinsicSize.x : 35;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.intrinsicSize.y > 0 ? this.intrinsicSize.y : 35;
    }

    @Override
    public void getOutline(Outline outline) {
        Intrinsics.checkNotNullParameter(outline, NativeBridge.decodeString(new byte[]{}, 236));
        // Outline corners match the drawn ones; bounds are truncated to ints, and alpha 1 makes
        // the outline fully opaque for shadows.
        if (this.cornerRadius > 1.0f) {
            outline.setRoundRect((int) this.boundsRect.left, (int) this.boundsRect.top, (int) this.boundsRect.right, (int) this.boundsRect.bottom, this.cornerRadius);
        } else {
            outline.setRect(getBounds());
        }
        outline.setAlpha(1.0f);
    }

    @Override
    public boolean getPadding(Rect padding) {
        Intrinsics.checkNotNullParameter(padding, NativeBridge.decodeString(new byte[]{}, 128));
        // Custom padding applies only when all four sides are nonzero; for example setPadding(8,
        // 0, 8, 0) is ignored and the base Drawable result is returned.
        if (this.padding.left == 0 || this.padding.top == 0 || this.padding.right == 0 || this.padding.bottom == 0) {
            return super.getPadding(padding);
        }
        padding.set(this.padding);
        return true;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final void setStrokeWidth(float f) {
        this.strokeWidth = f;
    }

    public final int getDefaultStrokeColor() {
        return this.defaultStrokeColor;
    }

    public final void setDefaultStrokeColor(int i) {
        // These setters redraw only when the value actually changes.
        if (this.defaultStrokeColor != i) {
            this.defaultStrokeColor = i;
            invalidateSelf();
        }
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    public final void setFillColor(int i) {
        if (this.fillColor != i) {
            this.fillColor = i;
            invalidateSelf();
        }
    }

    public final float getCornerRadiusValue() {
        return this.cornerRadius;
    }

    public final void setCornerRadius(float f) {
        if (!(this.cornerRadius == f)) {
            this.cornerRadius = f;
            invalidateSelf();
        }
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final int getPressedColor() {
        return this.pressedColor;
    }

    public final void setPadding(int i, int i2, int i3, int i4) {
        this.padding.set(i, i2, i3, i4);
        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        if (rect != null) {
            this.boundsRect.set(rect);
        }
        // Example: bounds 40 pixels tall give radius 20, a pill shape, or a circle when width
        // equals height.
        if (this.fullyRounded) {
            setCornerRadius(this.boundsRect.height() / 2.0f);
        }
    }

    @Override
    public boolean isStateful() {
        // Views deliver state changes only to stateful drawables, so pressed tracking depends on a
        // nonzero pressed color.
        return this.pressedColor != 0 || super.isStateful();
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Only tracks the pressed state when a pressed color is set.
        if (state == null || this.pressedColor == 0) {
            return false;
        }
        boolean pressed = this.pressed;
        // stateSetMatches is true when state contains state_pressed; returning true on a flip
        // tells the caller to redraw.
        this.pressed = StateSet.stateSetMatches(this.pressedState, state);
        return this.pressed != pressed || super.onStateChange(state);
    }

    public final void setStrokeColor(int strokeColor) {
        if (this.strokeColor != strokeColor) {
            this.strokeColor = strokeColor;
            // Stroke and pressed colors only show while pressed, so an unpressed drawable skips
            // the redraw.
            if (this.pressed) {
                invalidateSelf();
            }
        }
    }

    public final void setPressedColor(int pressedColor) {
        if (this.pressedColor != pressedColor) {
            this.pressedColor = pressedColor;
            if (this.pressed) {
                invalidateSelf();
            }
        }
    }

    public final void setIntrinsicSize(int width, int height) {
        this.intrinsicSize.set(width, height);
        invalidateSelf();
    }

    public final void setFullyRounded(boolean fullyRounded) {
        // Takes effect at the next onBoundsChange, which then sets the radius to half the height.
        this.fullyRounded = fullyRounded;
    }

    public final boolean isFullyRounded() {
        return this.fullyRounded;
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RoundRectDrawable createCircle(int fillColor) {
            RoundRectDrawable roundRectDrawable2 = new RoundRectDrawable(null, fillColor);
            roundRectDrawable2.setFullyRounded(true);
            return roundRectDrawable2;
        }

        public final RoundRectDrawable createRounded(int fillColor, float cornerRadius) {
            RoundRectDrawable roundRectDrawable2 = new RoundRectDrawable(null, fillColor);
            roundRectDrawable2.setCornerRadius(cornerRadius);
            return roundRectDrawable2;
        }

        public final RoundRectDrawable createTransparent(float cornerRadius) {
            // Fill color 0 leaves nothing visible until a fill or stroke color is set.
            RoundRectDrawable roundRectDrawable2 = new RoundRectDrawable(null, 0);
            roundRectDrawable2.setCornerRadius(cornerRadius);
            return roundRectDrawable2;
        }
    }

    /**
     * Static shortcuts that delegate to the shared factory instance.
     */
    public static final RoundRectDrawable createCircle(int fillColor) {
        return factory.createCircle(fillColor);
    }

    public static final RoundRectDrawable createRounded(int fillColor, float cornerRadius) {
        return factory.createRounded(fillColor, cornerRadius);
    }

    public static final RoundRectDrawable createTransparent(float cornerRadius) {
        return factory.createTransparent(cornerRadius);
    }
}
