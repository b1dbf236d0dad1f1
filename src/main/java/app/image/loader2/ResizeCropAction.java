/*
 * Configures a bitmap RequestBuilder for ImageRequestLoader.loadBitmapFallback: it sets an
 * optional fixed size, then a circle crop. It is held as a Function2, so loadBitmapInto can apply
 * it before the request starts.
 */
package app.image.loader2;

import android.graphics.Bitmap;

import com.protect.x.NativeBridge;

import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ResizeCropAction extends Lambda implements Function2 {
    public final int height;
    public final int width;

    public ResizeCropAction(int width, int height) {
        super(2);
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Only the first builder is configured; the second is only checked for null.
        resize((RequestBuilder) first, (RequestBuilder) second);
        return Unit.INSTANCE;
    }

    public final void resize(RequestBuilder<Bitmap> target, RequestBuilder<Bitmap> requestBuilder) {
        Intrinsics.checkNotNullParameter(target, NativeBridge.decodeString(new byte[]{}, 135));
        Intrinsics.checkNotNullParameter(requestBuilder, NativeBridge.decodeString(new byte[]{}, 239));
        // Both dimensions must be positive to override: 120 by 120 gives a 120-pixel request,
        // while 120 by 0 sets no override.
        int width = this.width;
        if (width > 0) {
            int height = this.height;
            if (height > 0) {
                target.override(width, height);
            }
        }
        // The circle crop runs with or without an override.
        target.circleCrop();
    }
}
