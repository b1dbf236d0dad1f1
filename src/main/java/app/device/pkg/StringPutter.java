package app.device.pkg;

import android.content.SharedPreferences;

import com.vhu.x.NativeBridge;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class StringPutter extends oOoOo0OO_2 implements oooo0oOO_2 {
    public final String key;
    public final String value;

    @Override
    public Object invoke(Object obj) {
        writeTo((SharedPreferences.Editor) obj);
        return o0000O0O_2.oo00o0o0;
    }

    public StringPutter(String str, String str2) {
        super(1);
        this.key = str;
        this.value = str2;
    }

    public final void writeTo(SharedPreferences.Editor editor) {
        o0O00O0o_2.ooooooO0(editor, NativeBridge.decodeString(new byte[]{-85, -33}, 33));
        editor.putString(this.key, this.value);
    }
}
