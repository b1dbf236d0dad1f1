package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.vhu.x.NativeBridge;

import app.download.model.AdResult;
import app.download.model.ValueConsumer;

import app.image.loader.glide.settings.SettingsHolder;
import app.logging.debug.TaggedLogger;
import app.util.text.encoding.strings.StringDecoder;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;

public final class DefaultImageLoader implements ImageLoadHandler {
    public static final Companion companion;
    public static final String logTag;

    public static final class Companion {
        private Companion() {
        }

        public Companion(oOooo0o0_2 markerClass) {
            this();
        }
    }

    static {
        byte[] encoded = new byte[0];
        companion = new Companion(null);
        logTag = NativeBridge.decodeString(encoded, 227);
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadBitmap(Context viewGroup, Object callback, int targetWidth, int targetHeight, ValueConsumer<AdResult<Bitmap>> blockSizeMask) {
        o0O00O0o_2.ooooooO0(viewGroup, NativeBridge.decodeString(new byte[0], 243));
        o0O00O0o_2.ooooooO0(callback, StringDecoder.decode(new byte[0], 175));
        o0O00O0o_2.ooooooO0(blockSizeMask, NativeBridge.decodeString(new byte[0], 45));
        TaggedLogger.log$default(SettingsHolder.INSTANCE, NativeBridge.decodeString(new byte[0], 85), StringDecoder.decode(new byte[0], 108), null, 4, null);
        return false;
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadIntoView(ImageView findViewById, Object callback, int minimumEntryCount, int tabStyle, int tabUnselectedColorId, int nestingWidthMultiplier) {
        o0O00O0o_2.ooooooO0(findViewById, StringDecoder.decode(new byte[0], 62));
        o0O00O0o_2.ooooooO0(callback, StringDecoder.decode(new byte[0], 151));
        TaggedLogger.log$default(SettingsHolder.INSTANCE, NativeBridge.decodeString(new byte[0], 84), NativeBridge.decodeString(new byte[0], 122), null, 4, null);
        return false;
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadIntoViewFallback(ImageView container, Object view, int menuCount, int decorWidthUsage, int decorMesurementSpec, int fullWidth) {
        o0O00O0o_2.ooooooO0(container, NativeBridge.decodeString(new byte[0], 165));
        o0O00O0o_2.ooooooO0(view, StringDecoder.decode(new byte[0], 17));
        TaggedLogger.log$default(SettingsHolder.INSTANCE, StringDecoder.decode(new byte[0], 81), NativeBridge.decodeString(new byte[0], 90), null, 4, null);
        return false;
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadBitmapFallback(Context viewModel, Object callback, int targetWidth, int targetHeight, ValueConsumer<AdResult<Bitmap>> image) {
        o0O00O0o_2.ooooooO0(viewModel, NativeBridge.decodeString(new byte[0], 128));
        o0O00O0o_2.ooooooO0(callback, NativeBridge.decodeString(new byte[0], 231));
        o0O00O0o_2.ooooooO0(image, StringDecoder.decode(new byte[0], 245));
        TaggedLogger.log$default(SettingsHolder.INSTANCE, StringDecoder.decode(new byte[0], 235), NativeBridge.decodeString(new byte[0], 82), null, 4, null);
        return false;
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadIntoViewSized(ImageView findViewById, Object callback, int minimumEntryCount, int tabStyle, int tabUnselectedColorId, int nestingWidthMultiplier, int blockSizeMask) {
        o0O00O0o_2.ooooooO0(findViewById, StringDecoder.decode(new byte[0], 153));
        o0O00O0o_2.ooooooO0(callback, NativeBridge.decodeString(new byte[0], 224));
        TaggedLogger.log$default(SettingsHolder.INSTANCE, StringDecoder.decode(new byte[0], 62), StringDecoder.decode(new byte[0], 204), null, 4, null);
        return false;
    }

    @Override // app.image.loader.ImageLoadHandler
    public boolean loadBitmapSized(Context viewModel, Object callback, int targetWidth, int targetHeight, int size, ValueConsumer<AdResult<Bitmap>> blockSizeMask) {
        o0O00O0o_2.ooooooO0(viewModel, StringDecoder.decode(new byte[0], 107));
        o0O00O0o_2.ooooooO0(callback, StringDecoder.decode(new byte[0], 99));
        o0O00O0o_2.ooooooO0(blockSizeMask, StringDecoder.decode(new byte[0], 154));
        TaggedLogger.log$default(SettingsHolder.INSTANCE, StringDecoder.decode(new byte[0], 227), StringDecoder.decode(new byte[0], 175), null, 4, null);
        return false;
    }
}
