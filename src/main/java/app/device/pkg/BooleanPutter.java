/*
 * Writes one boolean under a fixed key into a SharedPreferences editor. PreferenceStore.putBoolean
 * builds one and passes it to applyEdit, which runs it and then applies the editor.
 */
package app.device.pkg;

import android.content.SharedPreferences;

import com.vhu.x.NativeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanPutter extends Lambda implements Function1 {
    public final String key;
    public final boolean value;

    /**
     * Casts its argument to an editor, so any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        writeTo((SharedPreferences.Editor) obj);
        return Unit.INSTANCE;
    }

    public BooleanPutter(String str, boolean z) {
        super(1);
        this.key = str;
        this.value = z;
    }

    public final void writeTo(SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(editor, NativeBridge.decodeString(new byte[]{27, 111}, 41));
        editor.putBoolean(this.key, this.value);
    }
}
