/*
 * Writes one int under a fixed key into a SharedPreferences editor. PreferenceStore.putInt builds
 * one for each call and passes it to applyEdit, which runs it and then applies the editor.
 */
package app.device.pkg;

import android.content.SharedPreferences;

import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntPutter extends Lambda implements Function1 {
    public final String key;
    public final int value;

    /**
     * The argument must be an editor; anything else throws ClassCastException before any write.
     */
    @Override
    public Object invoke(Object obj) {
        writeTo((SharedPreferences.Editor) obj);
        return Unit.INSTANCE;
    }

    public IntPutter(String str, int i) {
        super(1);
        this.key = str;
        this.value = i;
    }

    public final void writeTo(SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(editor, StringDecoder.decode(new byte[]{}, 67));
        editor.putInt(this.key, this.value);
    }
}
