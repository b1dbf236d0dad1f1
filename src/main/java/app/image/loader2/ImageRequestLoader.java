/*
 * Implements ImageLoadHandler with Glide along two paths. Bitmap loads end in a
 * BitmapCallbackTarget that feeds a ValueConsumer, and view loads go straight into an ImageView.
 * Each public method checks its arguments, then passes a Function2 that configures the
 * RequestBuilder before the request starts. The bitmap paths use the standalone Resize actions,
 * while the view paths use local classes that also set placeholder and error images through
 * applyOptions. Every size rule sets an override only when both width and height are positive, and
 * every public method returns true once the request is started, whatever the load's outcome.
 */
package app.image.loader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.protect.x.NativeBridge;

import android.shell.client.R;
import app.image.loader.ImageLoadHandler;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.util.text.codec.impl.StringDecoder;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageRequestLoader implements ImageLoadHandler {
    /**
     * Builds an asBitmap request, lets optionsApplier configure it, then starts it with a fresh
     * BitmapCallbackTarget, so each callback is bound to exactly one request. The options must be
     * applied before into(), because into() starts the load.
     */
    private final void loadBitmapInto(Context context, Object source, ValueConsumer<ApiResult<Bitmap>> callback, Function2<? super RequestBuilder<Bitmap>, ? super RequestBuilder<Bitmap>, Unit> optionsApplier) {
        RequestBuilder<Bitmap> request = Glide.with(context)
                .asBitmap()
                .load(source);
        Intrinsics.checkNotNullExpressionValue(request, "");
        // The same builder goes in as both arguments; the actions configure the first and only
        // null-check the second.
        optionsApplier.invoke(request, request);
        request.into(new BitmapCallbackTarget(callback));
    }

    /**
     * Takes Glide from the view's own context, so the view paths need no separate Context
     * argument.
     */
    private final void loadDrawableInto(ImageView target, Object source, Function2<? super RequestBuilder<Drawable>, ? super RequestBuilder<Drawable>, Unit> optionsApplier) {
        RequestBuilder<Drawable> request = Glide.with(target.getContext()).load(source);
        Intrinsics.checkNotNullExpressionValue(request, "");
        optionsApplier.invoke(request, request);
        // dontAnimate is applied after the options applier, so every view load here shows no
        // transition animation.
        request.dontAnimate();
        request.into(target);
    }

    // Falls back to the default image when no placeholder or error resource is given.
    private final void applyOverrideAndPlaceholders(RequestBuilder<?> request, int width, int height, int placeholderRes, int errorRes) {
        // Both dimensions must be positive; for example, width 200 with height 0 sets no override
        // at all, rather than forcing one side.
        if (width > 0 && height > 0) {
            request.override(width, height);
        }
        // A value of 0 means no resource was given; any other value is used as given for the
        // placeholder, and likewise below for the error image.
        if (placeholderRes != 0) {
            request.placeholder(placeholderRes);
        } else {
            request.placeholder(R.mipmap.default_image);
        }
        if (errorRes != 0) {
            request.error(errorRes);
        } else {
            request.error(R.mipmap.default_image);
        }
    }

    /**
     * Static bridge that lets the local request classes reach the private helper; the raw
     * RequestBuilder is passed through without a type check.
     */
    public static final void applyOptions(ImageRequestLoader imageRequestLoader, RequestBuilder adViewProvider, int width, int height, int placeholderRes, int errorRes) {
        imageRequestLoader.applyOverrideAndPlaceholders(adViewProvider, width, height, placeholderRes, errorRes);
    }

    /**
     * Produces a fit-center bitmap through ResizeAction. The callback may run after this returns,
     * so true means only that the request was started, not that it succeeded.
     */
    @Override
    public boolean loadBitmap(Context context, Object imageModel, int width, int height, ValueConsumer<ApiResult<Bitmap>> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 243));
        Intrinsics.checkNotNullParameter(imageModel, StringDecoder.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 99));
        loadBitmapInto(context, imageModel, callback, new ResizeAction(width, height));
        return true;
    }

    @Override
    public boolean loadIntoView(ImageView target, Object imageModel, int placeholderRes, int errorRes, int width, int height) {
        Intrinsics.checkNotNullParameter(target, NativeBridge.decodeString(new byte[]{}, 160));
        Intrinsics.checkNotNullParameter(imageModel, StringDecoder.decode(new byte[]{}, 253));
        // Captures width, height, placeholderRes and errorRes from this call, so each call carries
        // its own configuration.
        final class SizedFitRequest extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                resize((RequestBuilder) first, (RequestBuilder) second);
                return Unit.INSTANCE;
            }

            public final void resize(RequestBuilder<Drawable> adViewProvider, RequestBuilder<Drawable> adViewProvider2) {
                Intrinsics.checkNotNullParameter(adViewProvider, StringDecoder.decode(new byte[]{}, 152));
                Intrinsics.checkNotNullParameter(adViewProvider2, NativeBridge.decodeString(new byte[]{}, 36));
                ImageRequestLoader.applyOptions(ImageRequestLoader.this, adViewProvider, width, height, placeholderRes, errorRes);
                // Runs after the size and placeholder settings, scaling the image to fit inside
                // the bounds without cropping.
                adViewProvider.fitCenter();
            }

            public SizedFitRequest() {
                super(2);
            }
        }
        loadDrawableInto(target, imageModel, new SizedFitRequest());
        return true;
    }

    /**
     * Works like loadIntoView, but the image is cropped to a circle instead of fitted.
     */
    @Override
    public boolean loadIntoViewFallback(ImageView target, Object imageModel, int placeholderRes, int errorRes, int width, int height) {
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, 39));
        Intrinsics.checkNotNullParameter(imageModel, StringDecoder.decode(new byte[]{}, 229));
        final class SizedCropRequest extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                resize((RequestBuilder) first, (RequestBuilder) second);
                return Unit.INSTANCE;
            }

            public final void resize(RequestBuilder<Drawable> adViewProvider, RequestBuilder<Drawable> adViewProvider2) {
                Intrinsics.checkNotNullParameter(adViewProvider, NativeBridge.decodeString(new byte[]{}, 132));
                Intrinsics.checkNotNullParameter(adViewProvider2, StringDecoder.decode(new byte[]{}, 129));
                ImageRequestLoader.applyOptions(ImageRequestLoader.this, adViewProvider, width, height, placeholderRes, errorRes);
                // Clips the image to a circle after any size override has been set.
                adViewProvider.circleCrop();
            }

            public SizedCropRequest() {
                super(2);
            }
        }
        loadDrawableInto(target, imageModel, new SizedCropRequest());
        return true;
    }

    /**
     * Bitmap counterpart of loadIntoViewFallback: ResizeCropAction delivers a circle-cropped
     * bitmap to the callback.
     */
    @Override
    public boolean loadBitmapFallback(Context context, Object imageModel, int width, int height, ValueConsumer<ApiResult<Bitmap>> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 10));
        Intrinsics.checkNotNullParameter(imageModel, StringDecoder.decode(new byte[]{}, 219));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 127));
        loadBitmapInto(context, imageModel, callback, new ResizeCropAction(width, height));
        return true;
    }

    /**
     * Works like loadIntoView, with centerCrop in place of fitCenter, and roundPx passed to
     * RoundedCorners as the corner radius in pixels.
     */
    @Override
    public boolean loadIntoViewSized(ImageView target, Object imageModel, int roundPx, int placeholderRes, int errorRes, int width, int height) {
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, 156));
        Intrinsics.checkNotNullParameter(imageModel, StringDecoder.decode(new byte[]{}, 240));
        final class SizedTransformRequest extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                resize((RequestBuilder) first, (RequestBuilder) second);
                return Unit.INSTANCE;
            }

            public final void resize(RequestBuilder<Drawable> adViewProvider, RequestBuilder<Drawable> adViewProvider2) {
                Intrinsics.checkNotNullParameter(adViewProvider, NativeBridge.decodeString(new byte[]{}, 123));
                Intrinsics.checkNotNullParameter(adViewProvider2, StringDecoder.decode(new byte[]{}, 235));
                ImageRequestLoader.applyOptions(ImageRequestLoader.this, adViewProvider, width, height, placeholderRes, errorRes);
                adViewProvider.centerCrop();
                // Built with this call's roundPx, so each request gets its own radius.
                adViewProvider.transform(new RoundedCorners(roundPx));
            }

            public SizedTransformRequest() {
                super(2);
            }
        }
        loadDrawableInto(target, imageModel, new SizedTransformRequest());
        return true;
    }

    /**
     * Bitmap counterpart of loadIntoViewSized. ResizeTransformAction takes (width, height,
     * radius), so roundPx moves from first position here to last there.
     */
    @Override
    public boolean loadBitmapSized(Context context, Object imageModel, int roundPx, int width, int height, ValueConsumer<ApiResult<Bitmap>> callback) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 22));
        Intrinsics.checkNotNullParameter(imageModel, StringDecoder.decode(new byte[]{}, 27));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 50));
        loadBitmapInto(context, imageModel, callback, new ResizeTransformAction(width, height, roundPx));
        return true;
    }
}
