package app.image.loader2;

import android.graphics.Bitmap;

import app.util.text.codec.impl.StringDecoder;

import o00OO00O.o0Oooo0.oo00o0o0.oOooo_2;
import o00OO00O.o0Oooo0.oo00o0o0.oooOOo0o.o0O00O0o.ooo0O0oo.O00Oo0O0;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oOoo0o0O_2;

public final class ResizeTransformAction extends oOoOo0OO_2 implements oOoo0o0O_2 {
    public final int height;
    public final int radius;
    public final int width;

    public ResizeTransformAction(int width, int height, int radius) {
        super(2);
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    @Override
    public Object invoke(Object first, Object second) {
        resize((oOooo_2) first, (oOooo_2) second);
        return o0000O0O_2.oo00o0o0;
    }

    public final void resize(oOooo_2<Bitmap> target, oOooo_2<Bitmap> requestBuilder) {
        o0O00O0o_2.ooooooO0(target, StringDecoder.decode(new byte[]{}, 14));
        o0O00O0o_2.ooooooO0(requestBuilder, StringDecoder.decode(new byte[]{}, 183));
        int width = this.width;
        if (width > 0) {
            int height = this.height;
            if (height > 0) {
                target.oOO0o0O(width, height);
            }
        }
        target.oo0ooOo0();
        target.ooOo00oO(new O00Oo0O0(this.radius));
    }
}
