/*
 * Configures a bitmap RequestBuilder for ImageRequestLoader.loadBitmapSized: it sets an optional
 * fixed size, a center crop, and a RoundedCorners transform. It is held as a Function2, so
 * loadBitmapInto can apply it before the request starts.
 */
package app.image.loader2;

import android.graphics.Bitmap;

import app.util.text.codec.impl.StringDecoder;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ResizeTransformAction extends Lambda implements Function2 {
    public final int height;
    public final int radius;
    public final int width;

    /**
     * The radius comes last here, while loadBitmapSized takes roundPx before width and height.
     */
    public ResizeTransformAction(int width, int height, int radius) {
        super(2);
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    @Override
    public Object invoke(Object first, Object second) {
        resize((RequestBuilder) first, (RequestBuilder) second);
        return Unit.INSTANCE;
    }

    public final void resize(RequestBuilder<Bitmap> target, RequestBuilder<Bitmap> requestBuilder) {
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, 14));
        Intrinsics.checkNotNullParameter(requestBuilder, StringDecoder.decode(new byte[]{}, 183));
        // The override is set only when both dimensions are positive; for example, 100 by 100
        // forces that size, while 0 by 100 sets none.
        int width = this.width;
        if (width > 0) {
            int height = this.height;
            if (height > 0) {
                target.override(width, height);
            }
        }
        target.centerCrop();
        // The radius is passed to RoundedCorners as given, in pixels, whether or not an override
        // was set.
        target.transform(new RoundedCorners(this.radius));
    }
}
