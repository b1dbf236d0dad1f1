/*
 * A singleton Kotlin Function1 that turns a Pair into the text "first=second". RequestSigner
 * passes it to joinToString to render each query parameter.
 */
package app.report.sign;

import com.vhu.x.NativeBridge;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Formats a pair as {@code key=value}. */
public final class PairFormatter extends Lambda implements Function1 {
    public static final PairFormatter INSTANCE = new PairFormatter();

    public PairFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The bridge casts its argument to Pair, so any other type throws ClassCastException.
        return invoke((Pair) o);
    }

    public final CharSequence invoke(final Pair<String, String> pair) {
        Intrinsics.checkNotNullParameter(pair, NativeBridge.decodeString(new byte[]{}, 253));
        // A null component is concatenated as the text "null".
        return pair.getFirst() + "=" + pair.getSecond();
    }
}
