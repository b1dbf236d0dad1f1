package app.image.loader2;

import android.graphics.Bitmap;

import com.protect.x.NativeBridge;

import app.util.text.codec.impl.StringDecoder;

import o00OO00O.o0Oooo0.oo00o0o0.oOooo_2;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oOoo0o0O_2;

public final class ResizeAction extends oOoOo0OO_2 implements oOoo0o0O_2 {
    public final int height;
    public final int width;

    public ResizeAction(int width, int height) {
        super(2);
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object first, Object second) {
        resize((oOooo_2) first, (oOooo_2) second);
        return o0000O0O_2.oo00o0o0;
    }

    public final void resize(oOooo_2<Bitmap> target, oOooo_2<Bitmap> requestBuilder) {
        o0O00O0o_2.ooooooO0(target, NativeBridge.decodeString(new byte[]{}, 202));
        o0O00O0o_2.ooooooO0(requestBuilder, StringDecoder.decode(new byte[]{}, 0));
        int width = this.width;
        if (width > 0) {
            int height = this.height;
            if (height > 0) {
                target.oOO0o0O(width, height);
            }
        }
        target.oooOOo0o();
    }
}
