/*
 * Writes one string under a fixed key into a SharedPreferences editor. PreferenceStore.putString
 * builds one for each call, including the JSON writes from putObject, and passes it to applyEdit.
 */
package app.device.pkg;

import android.content.SharedPreferences;

import com.vhu.x.NativeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringPutter extends Lambda implements Function1 {
    public final String key;
    public final String value;

    /**
     * The argument must be an editor; anything else throws ClassCastException before any write.
     */
    @Override
    public Object invoke(Object obj) {
        writeTo((SharedPreferences.Editor) obj);
        return Unit.INSTANCE;
    }

    public StringPutter(String str, String str2) {
        super(1);
        this.key = str;
        this.value = str2;
    }

    public final void writeTo(SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(editor, NativeBridge.decodeString(new byte[]{-85, -33}, 33));
        editor.putString(this.key, this.value);
    }
}
