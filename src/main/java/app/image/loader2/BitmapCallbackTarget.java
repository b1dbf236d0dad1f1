/*
 * Adapts a Glide bitmap load to a ValueConsumer of ApiResult. A ready bitmap is wrapped by the
 * factory's success method. A failed load is turned into a result built by the factory's
 * create$default helper.
 */
package app.image.loader2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.protect.x.NativeBridge;

import analytics.core.ApiResult;
import app.download.model.ValueConsumer;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

import kotlin.jvm.internal.Intrinsics;

// Hands the loaded bitmap, or a failure result, to the callback.
public final class BitmapCallbackTarget extends CustomTarget<Bitmap> {
    /**
     * Receives every outcome this target reports; it is set once by the constructor.
     */
    public final ValueConsumer<ApiResult<Bitmap>> callback;

    /**
     * Left empty because the bitmap is handed to the callback rather than kept here, so there is
     * nothing to release when the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public BitmapCallbackTarget(ValueConsumer<ApiResult<Bitmap>> callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The null check runs before delivery, so a null resource throws instead of reaching the
        // callback as a success.
        Intrinsics.checkNotNullParameter(resource, NativeBridge.decodeString(new byte[]{}, 32));
        this.callback.accept(ApiResult.FACTORY.success(resource));
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The base failure handling runs first, then the callback is told of the failure.
        super.onLoadFailed(errorDrawable);
        // The mask 1 makes the Kotlin default-argument helper use the default for the first
        // parameter, so the 0 passed there is not used.
        this.callback.accept(ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 239), 1, null));
    }
}
