package app.device.pkg;

import android.content.SharedPreferences;

import app.util.text.codec.impl.StringDecoder;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class LongPutter extends oOoOo0OO_2 implements oooo0oOO_2 {
    public final String key;
    public final long value;

    @Override
    public Object invoke(Object obj) {
        writeTo((SharedPreferences.Editor) obj);
        return o0000O0O_2.oo00o0o0;
    }

    public LongPutter(String str, long j) {
        super(1);
        this.key = str;
        this.value = j;
    }

    public final void writeTo(SharedPreferences.Editor editor) {
        o0O00O0o_2.ooooooO0(editor, StringDecoder.decode(new byte[]{}, 247));
        editor.putLong(this.key, this.value);
    }
}
