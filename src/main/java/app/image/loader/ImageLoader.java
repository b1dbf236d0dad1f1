package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.vhu.x.NativeBridge;

import app.config6.LazyHolder;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.strings.StringDecoder;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shared image loading facade.
 *
 * Every loading call checks its arguments and is then delegated to the
 * {@link ImageLoadHandler} created by {@link #create()}.
 */
public final class ImageLoader extends LazyHolder<ImageLoadHandler> implements ImageLoadHandler {
    /**
     * Companion instance giving access to the shared loader.
     */
    public static final Companion companion = new Companion(null);
    /**
     * The same companion under the name the item renderers use.
     */
    public static final Companion Companion = companion;
    /**
     * Lazily created shared instance of {@link ImageLoader}.
     */
    private static final Lazy<ImageLoader> lazyInstance = LazyKt.lazy(InstanceFactory.INSTANCE);
    public static final String tag = NativeBridge.decodeString(new byte[]{}, 234);

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    /**
     * Default-argument form of {@link #loadWithOptions}: each set bit of {@code mask}
     * replaces the matching argument with 0.
     */
    public static boolean loadWithOptions$default(ImageLoader loader, ImageView view, Object model, int error, int fallback,
            int placeholder, int errorHandler, int mask, Object marker) {
        return loader.loadWithOptions(view, model, (mask & 4) != 0 ? 0 : error, (mask & 8) != 0 ? 0 : fallback,
                (mask & 0x10) != 0 ? 0 : placeholder, (mask & 0x20) != 0 ? 0 : errorHandler);
    }

    /**
     * Default-argument form of {@link #loadImage}: each set bit of {@code mask}
     * replaces the matching argument with 0.
     */
    public static boolean loadImage$default(ImageLoader loader, ImageView view, Object model, int error, int placeholder,
            int quality, int mask, Object marker) {
        return loader.loadImage(view, model, (mask & 4) != 0 ? 0 : error, (mask & 8) != 0 ? 0 : placeholder,
                (mask & 0x10) != 0 ? 0 : quality);
    }

    /**
     * Default-argument form of {@link #loadSimple}: each set bit of {@code mask}
     * replaces the matching argument with 0.
     */
    public static boolean loadSimple$default(ImageLoader loader, ImageView view, Object model, int width, int error,
            int placeholder, int mask, Object marker) {
        return loader.loadSimple(view, model, (mask & 4) != 0 ? 0 : width, (mask & 8) != 0 ? 0 : error,
                (mask & 0x10) != 0 ? 0 : placeholder);
    }

    /**
     * Creates the handler that all loading calls are delegated to.
     *
     * @return a new {@link DefaultImageLoader}
     */
    @Override
    public ImageLoadHandler create() {
        return new DefaultImageLoader();
    }

    /**
     * Gives access to the shared {@link ImageLoader} instance held in {@link #lazyInstance}.
     */
    public static final class Companion {
        private Companion() {
        }

        private final ImageLoader resolveInstance() {
            return (ImageLoader) getLazyInstance().getValue();
        }

        public final ImageLoader getInstance() {
            return resolveInstance();
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    /**
     * Returns the shared instance of the ImageLoader.
     */
    public static final ImageLoader getInstance() {
        return companion.getInstance();
    }

    /**
     * Passes {@code error} as both of the first two size arguments of {@link #loadIntoViewFallback}.
     */
    public final boolean loadImage(ImageView view, Object model, int error, int placeholder, int quality) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 179));
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(new byte[]{}, 104));
        return loadIntoViewFallback(view, model, error, error, placeholder, quality);
    }

    /**
     * Delegates loading a bitmap to the handler; the result is passed to {@code callback}.
     */
    @Override
    public boolean loadBitmap(Context context, Object model, int error, int placeholder, ValueConsumer<ApiResult<Bitmap>> callback) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 114));
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(new byte[]{}, 59));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 117));
        return getOrCreate().loadBitmap(context, model, error, placeholder, callback);
    }

    /**
     * Passes {@code width} as both of the first two size arguments of {@link #loadIntoView}.
     */
    public final boolean loadSimple(ImageView view, Object model, int width, int error, int placeholder) {
        Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 185));
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(new byte[]{}, 73));
        return loadIntoView(view, model, width, width, error, placeholder);
    }

    /**
     * Delegates loading {@code model} into {@code view} to the handler.
     */
    @Override
    public boolean loadIntoView(ImageView view, Object model, int error, int fallback, int placeholder, int errorHandler) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 237));
        Intrinsics.checkNotNullParameter(model, NativeBridge.decodeString(new byte[]{}, 36));
        return getOrCreate().loadIntoView(view, model, error, fallback, placeholder, errorHandler);
    }

    /**
     * Passes {@code fallback} as both of the two middle size arguments of {@link #loadIntoViewSized}.
     */
    public final boolean loadWithOptions(ImageView view, Object model, int error, int fallback, int placeholder, int errorHandler) {
        Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 152));
        Intrinsics.checkNotNullParameter(model, NativeBridge.decodeString(new byte[]{}, 59));
        return loadIntoViewSized(view, model, error, fallback, fallback, placeholder, errorHandler);
    }

    /**
     * Delegates loading {@code model} into {@code view} to the handler.
     */
    @Override
    public boolean loadIntoViewFallback(ImageView view, Object model, int width, int height, int placeholder, int errorResId) {
        Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 9));
        Intrinsics.checkNotNullParameter(model, NativeBridge.decodeString(new byte[]{}, 75));
        return getOrCreate().loadIntoViewFallback(view, model, width, height, placeholder, errorResId);
    }

    /**
     * Delegates loading a bitmap to the handler; the result is passed to {@code callback}.
     */
    @Override
    public boolean loadBitmapFallback(Context context, Object model, int error, int placeholder, ValueConsumer<ApiResult<Bitmap>> callback) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 174));
        Intrinsics.checkNotNullParameter(model, NativeBridge.decodeString(new byte[]{}, 212));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 37));
        return getOrCreate().loadBitmapFallback(context, model, error, placeholder, callback);
    }

    /**
     * Delegates loading {@code model} into {@code view} to the handler.
     */
    @Override
    public boolean loadIntoViewSized(ImageView view, Object model, int error, int fallback, int width, int height, int placeholder) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 49));
        Intrinsics.checkNotNullParameter(model, NativeBridge.decodeString(new byte[]{}, 210));
        return getOrCreate().loadIntoViewSized(view, model, error, fallback, width, height, placeholder);
    }

    /**
     * Delegates loading a bitmap to the handler; the result is passed to {@code callback}.
     */
    @Override
    public boolean loadBitmapSized(Context context, Object model, int targetWidth, int targetHeight, int errorDrawableResId, ValueConsumer<ApiResult<Bitmap>> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(model, NativeBridge.decodeString(new byte[]{}, 108));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 143));
        return getOrCreate().loadBitmapSized(context, model, targetWidth, targetHeight, errorDrawableResId, callback);
    }
}
