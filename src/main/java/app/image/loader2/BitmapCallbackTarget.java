package app.image.loader2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.protect.x.NativeBridge;

import app.download.model.AdResult;
import app.download.model.ValueConsumer;

import o00OO00O.o0Oooo0.oo00o0o0.o0Oo.oOOooo.o0Oo0OO;
import o00OO00O.o0Oooo0.oo00o0o0.o0Oo.oooo0oOO.oo0ooOo0;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

// Hands the loaded bitmap, or a failure result, to the callback.
public final class BitmapCallbackTarget extends oo0ooOo0<Bitmap> {
    public final ValueConsumer<AdResult<Bitmap>> callback;

    @Override
    public void ooo0O0oo(Drawable placeholder) {
    }

    public BitmapCallbackTarget(ValueConsumer<AdResult<Bitmap>> callback) {
        this.callback = callback;
    }

    @Override
    public void ooOOoOo0(Bitmap resource, o0Oo0OO<? super Bitmap> transition) {
        o0O00O0o_2.ooooooO0(resource, NativeBridge.decodeString(new byte[]{}, 32));
        this.callback.accept(AdResult.DatabaseHolder.success(resource));
    }

    @Override
    public void oOo00oo0(Drawable errorDrawable) {
        super.oOo00oo0(errorDrawable);
        this.callback.accept(AdResult.Status.create(AdResult.DatabaseHolder, 0, NativeBridge.decodeString(new byte[]{}, 239), 1, null));
    }
}
