package app.api.signing;

import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;
import oOoo0o0O.oOoOoo_2;

import support.strings.StringDecoder;

public final class loadAd extends oOoOo0OO_2 implements oooo0oOO_2 {
    public static final loadAd INSTANCE = new loadAd();

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(isValidPair((oOoOoo_2) obj));
    }

    public final boolean isValidPair(oOoOoo_2<String, String> pair) {
        o0O00O0o_2.ooooooO0(pair, StringDecoder.decode(new byte[]{}, 232));
        return pair.oOo00oo0.length() > 0 && pair.oOoOoo.length() > 0;
    }

    public loadAd() {
        super(1);
    }
}
