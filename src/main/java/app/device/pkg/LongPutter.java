/*
 * Writes one long under a fixed key into a SharedPreferences editor. PreferenceStore.putLong
 * builds one for each call and passes it to applyEdit, which runs it and then applies the editor.
 */
package app.device.pkg;

import android.content.SharedPreferences;

import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LongPutter extends Lambda implements Function1 {
    public final String key;
    public final long value;

    /**
     * The argument must be an editor; anything else throws ClassCastException before any write.
     */
    @Override
    public Object invoke(Object obj) {
        writeTo((SharedPreferences.Editor) obj);
        return Unit.INSTANCE;
    }

    public LongPutter(String str, long j) {
        super(1);
        this.key = str;
        this.value = j;
    }

    public final void writeTo(SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(editor, StringDecoder.decode(new byte[]{}, 247));
        editor.putLong(this.key, this.value);
    }
}
