package app.image.loader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.protect.x.NativeBridge;

import android.shell.client.R;
import app.image.loader.ImageLoadHandler;
import app.download.model.AdResult;
import app.download.model.ValueConsumer;
import app.util.text.codec.impl.StringDecoder;

import o00OO00O.o0Oooo0.oo00o0o0.oOooo_2;
import o00OO00O.o0Oooo0.oo00o0o0.ooo0O0oo;
import o00OO00O.o0Oooo0.oo00o0o0.oooOOo0o.o0O00O0o.ooo0O0oo.O00Oo0O0;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oOoo0o0O_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class ImageRequestLoader implements ImageLoadHandler {
    private final void loadBitmapInto(Context context, Object source, ValueConsumer<AdResult<Bitmap>> callback, oOoo0o0O_2<? super oOooo_2<Bitmap>, ? super oOooo_2<Bitmap>, o0000O0O_2> optionsApplier) {
        oOooo_2<Bitmap> request = ooo0O0oo.O00Oo0O0(context)
                .oOooo()
                .o00Oo0oo(source);
        o0O00O0o_2.ooOOoOo0(request, "");
        optionsApplier.invoke(request, request);
        request.oo0OOoOo(new BitmapCallbackTarget(callback));
    }

    private final void loadDrawableInto(ImageView target, Object source, oOoo0o0O_2<? super oOooo_2<Drawable>, ? super oOooo_2<Drawable>, o0000O0O_2> optionsApplier) {
        oOooo_2<Drawable> request = ooo0O0oo.O00Oo0O0(target.getContext()).ooooOO0O(source);
        o0O00O0o_2.ooOOoOo0(request, "");
        optionsApplier.invoke(request, request);
        request.o0Oooo0();
        request.o0O00OO(target);
    }

    // Falls back to the default image when no placeholder or error resource is given.
    private final void applyOverrideAndPlaceholders(oOooo_2<?> request, int width, int height, int placeholderRes, int errorRes) {
        if (width > 0 && height > 0) {
            request.oOO0o0O(width, height);
        }
        if (placeholderRes != 0) {
            request.oOoOOO0o(placeholderRes);
        } else {
            request.oOoOOO0o(R.mipmap.default_image);
        }
        if (errorRes != 0) {
            request.o0OOOO00(errorRes);
        } else {
            request.o0OOOO00(R.mipmap.default_image);
        }
    }

    public static final void applyOptions(ImageRequestLoader imageRequestLoader, oOooo_2 adViewProvider, int width, int height, int placeholderRes, int errorRes) {
        imageRequestLoader.applyOverrideAndPlaceholders(adViewProvider, width, height, placeholderRes, errorRes);
    }

    @Override
    public boolean loadBitmap(Context context, Object imageModel, int width, int height, ValueConsumer<AdResult<Bitmap>> callback) {
        o0O00O0o_2.ooooooO0(context, StringDecoder.decode(new byte[]{}, 243));
        o0O00O0o_2.ooooooO0(imageModel, StringDecoder.decode(new byte[]{}, 95));
        o0O00O0o_2.ooooooO0(callback, NativeBridge.decodeString(new byte[]{}, 99));
        loadBitmapInto(context, imageModel, callback, new ResizeAction(width, height));
        return true;
    }

    @Override
    public boolean loadIntoView(ImageView target, Object imageModel, int placeholderRes, int errorRes, int width, int height) {
        o0O00O0o_2.ooooooO0(target, NativeBridge.decodeString(new byte[]{}, 160));
        o0O00O0o_2.ooooooO0(imageModel, StringDecoder.decode(new byte[]{}, 253));
        final class SizedFitRequest extends oOoOo0OO_2 implements oOoo0o0O_2 {
            @Override
            public Object invoke(Object first, Object second) {
                resize((oOooo_2) first, (oOooo_2) second);
                return o0000O0O_2.oo00o0o0;
            }

            public final void resize(oOooo_2<Drawable> adViewProvider, oOooo_2<Drawable> adViewProvider2) {
                o0O00O0o_2.ooooooO0(adViewProvider, StringDecoder.decode(new byte[]{}, 152));
                o0O00O0o_2.ooooooO0(adViewProvider2, NativeBridge.decodeString(new byte[]{}, 36));
                ImageRequestLoader.applyOptions(ImageRequestLoader.this, adViewProvider, width, height, placeholderRes, errorRes);
                adViewProvider.oooOOo0o();
            }

            public SizedFitRequest() {
                super(2);
            }
        }
        loadDrawableInto(target, imageModel, new SizedFitRequest());
        return true;
    }

    @Override
    public boolean loadIntoViewFallback(ImageView target, Object imageModel, int placeholderRes, int errorRes, int width, int height) {
        o0O00O0o_2.ooooooO0(target, StringDecoder.decode(new byte[]{}, 39));
        o0O00O0o_2.ooooooO0(imageModel, StringDecoder.decode(new byte[]{}, 229));
        final class SizedCropRequest extends oOoOo0OO_2 implements oOoo0o0O_2 {
            @Override
            public Object invoke(Object first, Object second) {
                resize((oOooo_2) first, (oOooo_2) second);
                return o0000O0O_2.oo00o0o0;
            }

            public final void resize(oOooo_2<Drawable> adViewProvider, oOooo_2<Drawable> adViewProvider2) {
                o0O00O0o_2.ooooooO0(adViewProvider, NativeBridge.decodeString(new byte[]{}, 132));
                o0O00O0o_2.ooooooO0(adViewProvider2, StringDecoder.decode(new byte[]{}, 129));
                ImageRequestLoader.applyOptions(ImageRequestLoader.this, adViewProvider, width, height, placeholderRes, errorRes);
                adViewProvider.ooOOoOo0();
            }

            public SizedCropRequest() {
                super(2);
            }
        }
        loadDrawableInto(target, imageModel, new SizedCropRequest());
        return true;
    }

    @Override
    public boolean loadBitmapCropped(Context context, Object imageModel, int width, int height, ValueConsumer<AdResult<Bitmap>> callback) {
        o0O00O0o_2.ooooooO0(context, StringDecoder.decode(new byte[]{}, 10));
        o0O00O0o_2.ooooooO0(imageModel, StringDecoder.decode(new byte[]{}, 219));
        o0O00O0o_2.ooooooO0(callback, NativeBridge.decodeString(new byte[]{}, 127));
        loadBitmapInto(context, imageModel, callback, new ResizeCropAction(width, height));
        return true;
    }

    @Override
    public boolean loadIntoViewSized(ImageView target, Object imageModel, int roundPx, int placeholderRes, int errorRes, int width, int height) {
        o0O00O0o_2.ooooooO0(target, StringDecoder.decode(new byte[]{}, 156));
        o0O00O0o_2.ooooooO0(imageModel, StringDecoder.decode(new byte[]{}, 240));
        final class SizedTransformRequest extends oOoOo0OO_2 implements oOoo0o0O_2 {
            @Override
            public Object invoke(Object first, Object second) {
                resize((oOooo_2) first, (oOooo_2) second);
                return o0000O0O_2.oo00o0o0;
            }

            public final void resize(oOooo_2<Drawable> adViewProvider, oOooo_2<Drawable> adViewProvider2) {
                o0O00O0o_2.ooooooO0(adViewProvider, NativeBridge.decodeString(new byte[]{}, 123));
                o0O00O0o_2.ooooooO0(adViewProvider2, StringDecoder.decode(new byte[]{}, 235));
                ImageRequestLoader.applyOptions(ImageRequestLoader.this, adViewProvider, width, height, placeholderRes, errorRes);
                adViewProvider.oo0ooOo0();
                adViewProvider.ooOo00oO(new O00Oo0O0(roundPx));
            }

            public SizedTransformRequest() {
                super(2);
            }
        }
        loadDrawableInto(target, imageModel, new SizedTransformRequest());
        return true;
    }

    @Override
    public boolean loadBitmapTransformed(Context context, Object imageModel, int roundPx, int width, int height, ValueConsumer<AdResult<Bitmap>> callback) {
        o0O00O0o_2.ooooooO0(context, NativeBridge.decodeString(new byte[]{}, 22));
        o0O00O0o_2.ooooooO0(imageModel, StringDecoder.decode(new byte[]{}, 27));
        o0O00O0o_2.ooooooO0(callback, StringDecoder.decode(new byte[]{}, 50));
        loadBitmapInto(context, imageModel, callback, new ResizeTransformAction(width, height, roundPx));
        return true;
    }
}
