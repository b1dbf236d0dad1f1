/*
 * A Glide bitmap transformation that clips an image to a rectangle whose four corners each get
 * their own radius. The constructor turns the dp radii into whole pixels and builds a string key
 * whose bytes feed the disk-cache digest. `transform` then paints the source through a clamped
 * shader onto a pooled ARGB_8888 bitmap of the same size, filling only a rounded-rect path.
 */
package app.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.vhu.x.NativeBridge;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 四个角分别指定圆角半径（dp）的图片变换
 */
public final class AdResultType extends BitmapTransformation {

    private final String key;
    /**
     * Corner radii are in pixels after dpToPx rounding, kept as floats for the Path radii array.
     */
    private final float topLeft;
    private final float topRight;
    private final float bottomLeft;
    private final float bottomRight;
    private final byte[] idBytes;//唯一标识

    // 按掩码位将未传入的圆角参数置为 0
    public AdResultType(Context context, float f, float f2, float f3, float f4, int mask, DefaultConstructorMarker marker) {
        // Mask bits 2, 4, 8 and 0x10 zero f, f2, f3 and f4 respectively; bit 1 is not read.
        this(context, (mask & 2) != 0 ? 0.0f : f, (mask & 4) != 0 ? 0.0f : f2, (mask & 8) != 0 ? 0.0f : f3,
                (mask & 0x10) != 0 ? 0.0f : f4);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AdResultType) {
            AdResultType adResultType = (AdResultType) other;
            // Only the pixel radii are compared, so instances whose different dp values round to
            // the same pixels are equal.
            return topLeft == adResultType.topLeft && topRight == adResultType.topRight &&
                    bottomLeft == adResultType.bottomLeft && bottomRight == adResultType.bottomRight;
        }
        return false;

    }

    @Override
    public int hashCode() {
        // Sums the key hash with the raw bit patterns of all four radii.
        int result = key.hashCode();
        result = Float.floatToIntBits(topLeft) + result;
        result = Float.floatToIntBits(topRight) + result;
        result = Float.floatToIntBits(bottomLeft) + result;
        result = Float.floatToIntBits(bottomRight) + result;
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key rests only on the key string, so it changes with the dp inputs, not
        // with screen density.
        messageDigest.update(idBytes);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the result always matches the source size.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap ssbitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        ssbitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(ssbitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rectF = new RectF(0.0f, 0.0f, width, height);
        // addRoundRect reads x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left; equal x and y give circular corners.
        float[] fArr = new float[8];
        float[] fArr2 = new float[2];
        fArr2[0] = this.topLeft;
        fArr2[1] = this.topLeft;
        fArr[0] = fArr2[0];
        fArr[1] = fArr2[1];
        float[] fArr3 = new float[2];
        fArr3[0] = this.topRight;
        fArr3[1] = this.topRight;
        fArr[2] = fArr3[0];
        fArr[3] = fArr3[1];
        float[] fArr4 = new float[2];
        fArr4[0] = this.bottomRight;
        fArr4[1] = this.bottomRight;
        fArr[4] = fArr4[0];
        fArr[5] = fArr4[1];
        float[] fArr5 = new float[2];
        fArr5[0] = this.bottomLeft;
        fArr5[1] = this.bottomLeft;
        fArr[6] = fArr5[0];
        fArr[7] = fArr5[1];
        Path path = new Path();
        path.addRoundRect(rectF, fArr, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return ssbitmap;
    }

    public final int dpToPx(Context context, float f) {
        Resources resources = context.getResources();
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 5dp at density 2.75 gives
        // 13.75 + 0.5 = 14.25, so 14px.
        return (int) ((f * resources.getDisplayMetrics().density) + 0.5f);
    }

    public AdResultType(Context context, float f, float f2, float f3, float f4) {
        super();
        // The dp values are appended in the order f, f3, f2, f4, the same order the fields below
        // use for topLeft, topRight, bottomLeft, bottomRight.
        this.key = NativeBridge.decodeString(new byte[]{}, 15) + f + f3 + f2 + f4;
        this.topLeft = dpToPx(context, f);
        this.topRight = dpToPx(context, f3);
        this.bottomLeft = dpToPx(context, f2);
        this.bottomRight = dpToPx(context, f4);
        Charset charset = Key.CHARSET;
        byte[] bytes = key.getBytes(charset);
        this.idBytes = bytes;
    }

}
