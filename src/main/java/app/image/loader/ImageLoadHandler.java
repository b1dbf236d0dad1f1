/*
 * Declares six loaders that each report success as a boolean: three take a Context and deliver an
 * ApiResult<Bitmap> to a ValueConsumer, and three take an ImageView target.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import analytics.core.ApiResult;
import app.download.model.ValueConsumer;

public interface ImageLoadHandler {
    boolean loadBitmap(Context context, Object resource, int targetWidth, int targetHeight, ValueConsumer<ApiResult<Bitmap>> callback);

    boolean loadBitmapFallback(Context context, Object model, int primaryCount, int fallbackCount, ValueConsumer<ApiResult<Bitmap>> callback);

    /**
     * Matches loadBitmap with one extra int, size.
     */
    boolean loadBitmapSized(Context context, Object resource, int targetWidth, int targetHeight, int size, ValueConsumer<ApiResult<Bitmap>> callback);

    boolean loadIntoView(ImageView target, Object resource, int targetWidth, int targetHeight, int animationStyle, int cancelId);

    boolean loadIntoViewFallback(ImageView container, Object source, int primaryCount, int fallbackCount, int cancelId, int decorMesurementSpec);

    boolean loadIntoViewSized(ImageView target, Object resource, int targetWidth, int targetHeight, int animationStyle, int cancelId, int decorMesurementSpec);
}
