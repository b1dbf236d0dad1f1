package app.device.pkg;

import android.content.SharedPreferences;

import com.vhu.x.NativeBridge;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class BooleanPutter extends oOoOo0OO_2 implements oooo0oOO_2 {
    public final String key;
    public final boolean value;

    @Override
    public Object invoke(Object obj) {
        writeTo((SharedPreferences.Editor) obj);
        return o0000O0O_2.oo00o0o0;
    }

    public BooleanPutter(String str, boolean z) {
        super(1);
        this.key = str;
        this.value = z;
    }

    public final void writeTo(SharedPreferences.Editor editor) {
        o0O00O0o_2.ooooooO0(editor, NativeBridge.decodeString(new byte[]{27, 111}, 41));
        editor.putBoolean(this.key, this.value);
    }
}
