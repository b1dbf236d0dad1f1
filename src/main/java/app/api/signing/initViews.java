/*
 * Transform for AdResultType.joinParams that renders a pair as key=value text. The Object overload
 * casts its argument to Pair. The lambda has no state, so one INSTANCE is shared.
 */
package app.api.signing;

import com.cipher.x.StringCipher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

public final class initViews extends Lambda implements Function1 {
    public static final initViews INSTANCE = new initViews();

    public initViews() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Pair) obj);
    }

    public final CharSequence invoke(Pair<String, String> pair) {
        Intrinsics.checkNotNullParameter(pair, StringCipher.decodeString(new byte[]{}, 178));
        return ((String) pair.getFirst()) + "=" + ((String) pair.getSecond());
    }
}
