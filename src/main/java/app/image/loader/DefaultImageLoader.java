/*
 * Implements every ImageLoadHandler entry point with the same three steps: reject null object
 * arguments, write one log entry through SettingsHolder.INSTANCE, and return false. The Bitmap
 * methods return without invoking their ValueConsumer, so a caller must act on the false result
 * rather than wait for a callback. Every text passed to the checks and the logger is produced at
 * call time by NativeBridge.decodeString or StringDecoder.decode, each from a byte array and an
 * int key. The class keeps no instance state, and its static fields are set once during class
 * initialization.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.vhu.x.NativeBridge;

import analytics.core.ApiResult;
import app.download.model.ValueConsumer;

import app.image.loader.glide.settings.SettingsHolder;
import app.logging.debug.TaggedLogger;
import app.util.text.encoding.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultImageLoader implements ImageLoadHandler {
    /**
     * Single Companion, created in the static block before logTag is resolved.
     */
    public static final Companion companion;
    public static final String logTag;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter only sets this public constructor apart from the private
         * no-argument one; the static block passes null.
         */
        public Companion(DefaultConstructorMarker markerClass) {
            this();
        }
    }

    static {
        byte[] encoded = new byte[0];
        companion = new Companion(null);
        // Resolved once at class load with key 227, so logTag keeps the same value for the life of
        // the class.
        logTag = NativeBridge.decodeString(encoded, 227);
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadBitmap(Context viewGroup, Object callback, int targetWidth, int targetHeight, ValueConsumer<ApiResult<Bitmap>> blockSizeMask) {
        // Each check throws before anything is logged, so a null argument produces no log entry;
        // the decoded text is the parameter name used in the exception message.
        Intrinsics.checkNotNullParameter(viewGroup, NativeBridge.decodeString(new byte[0], 243));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[0], 175));
        Intrinsics.checkNotNullParameter(blockSizeMask, NativeBridge.decodeString(new byte[0], 45));
        // Kotlin default-argument form: mask 4 is 1 << 2, so the third logger parameter, given
        // here as null, takes its declared default.
        TaggedLogger.log$default(SettingsHolder.INSTANCE, NativeBridge.decodeString(new byte[0], 85), StringDecoder.decode(new byte[0], 108), null, 4, null);
        // Returns false for every size pair, with blockSizeMask never called.
        return false;
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadIntoView(ImageView findViewById, Object callback, int minimumEntryCount, int tabStyle, int tabUnselectedColorId, int nestingWidthMultiplier) {
        // Only the view and the object are checked, because the int arguments are primitives and
        // cannot be null.
        Intrinsics.checkNotNullParameter(findViewById, StringDecoder.decode(new byte[0], 62));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[0], 151));
        TaggedLogger.log$default(SettingsHolder.INSTANCE, NativeBridge.decodeString(new byte[0], 84), NativeBridge.decodeString(new byte[0], 122), null, 4, null);
        // Returns false whatever the four int values are.
        return false;
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadIntoViewFallback(ImageView container, Object view, int menuCount, int decorWidthUsage, int decorMesurementSpec, int fullWidth) {
        Intrinsics.checkNotNullParameter(container, NativeBridge.decodeString(new byte[0], 165));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[0], 17));
        TaggedLogger.log$default(SettingsHolder.INSTANCE, StringDecoder.decode(new byte[0], 81), NativeBridge.decodeString(new byte[0], 90), null, 4, null);
        // Returns false after the same check-and-log sequence as loadIntoView.
        return false;
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadBitmapFallback(Context viewModel, Object callback, int targetWidth, int targetHeight, ValueConsumer<ApiResult<Bitmap>> image) {
        Intrinsics.checkNotNullParameter(viewModel, NativeBridge.decodeString(new byte[0], 128));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[0], 231));
        Intrinsics.checkNotNullParameter(image, StringDecoder.decode(new byte[0], 245));
        // Same sequence as loadBitmap, with a different pair of decoding keys.
        TaggedLogger.log$default(SettingsHolder.INSTANCE, StringDecoder.decode(new byte[0], 235), NativeBridge.decodeString(new byte[0], 82), null, 4, null);
        return false;
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadIntoViewSized(ImageView findViewById, Object callback, int minimumEntryCount, int tabStyle, int tabUnselectedColorId, int nestingWidthMultiplier, int blockSizeMask) {
        Intrinsics.checkNotNullParameter(findViewById, StringDecoder.decode(new byte[0], 153));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[0], 224));
        TaggedLogger.log$default(SettingsHolder.INSTANCE, StringDecoder.decode(new byte[0], 62), StringDecoder.decode(new byte[0], 204), null, 4, null);
        // Returns false, and the extra seventh int argument changes nothing.
        return false;
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadBitmapSized(Context viewModel, Object callback, int targetWidth, int targetHeight, int size, ValueConsumer<ApiResult<Bitmap>> blockSizeMask) {
        Intrinsics.checkNotNullParameter(viewModel, StringDecoder.decode(new byte[0], 107));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[0], 99));
        Intrinsics.checkNotNullParameter(blockSizeMask, StringDecoder.decode(new byte[0], 154));
        TaggedLogger.log$default(SettingsHolder.INSTANCE, StringDecoder.decode(new byte[0], 227), StringDecoder.decode(new byte[0], 175), null, 4, null);
        // Returns false without calling blockSizeMask, whatever value size has.
        return false;
    }
}
