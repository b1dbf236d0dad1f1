package app.report.sign;

import com.vhu.x.NativeBridge;

import oOoo0o0O.oOoOoo_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

/** Formats a pair as {@code key=value}. */
public final class PairFormatter extends oOoOo0OO_2 implements oooo0oOO_2 {
    public static final PairFormatter INSTANCE = new PairFormatter();

    public PairFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((oOoOoo_2) o);
    }

    public final CharSequence invoke(final oOoOoo_2<String, String> pair) {
        o0O00O0o_2.ooooooO0(pair, NativeBridge.decodeString(new byte[]{}, 253));
        return pair.oOo00oo0 + "=" + pair.oOoOoo;
    }
}
