package app.api.signing;

import com.cipher.x.StringCipher;

import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;
import oOoo0o0O.oOoOoo_2;

public final class initViews extends oOoOo0OO_2 implements oooo0oOO_2 {
    public static final initViews INSTANCE = new initViews();

    public initViews() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((oOoOoo_2) obj);
    }

    public final CharSequence invoke(oOoOoo_2<String, String> pair) {
        o0O00O0o_2.ooooooO0(pair, StringCipher.decodeString(new byte[]{}, 178));
        return ((String) pair.oOo00oo0) + "=" + ((String) pair.oOoOoo);
    }
}
