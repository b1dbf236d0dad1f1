/*
 * Predicate for AdResultType.joinParams that keeps a pair only when both its key and its value are
 * non-empty. The Object overload boxes the result into a Boolean for the Sequence filter. Because
 * of &&, an empty key skips the value check.
 */
package app.api.signing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

import support.strings.StringDecoder;

public final class loadAd extends Lambda implements Function1 {
    public static final loadAd INSTANCE = new loadAd();

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(isValidPair((Pair) obj));
    }

    public final boolean isValidPair(Pair<String, String> pair) {
        Intrinsics.checkNotNullParameter(pair, StringDecoder.decode(new byte[]{}, 232));
        return pair.getFirst().length() > 0 && pair.getSecond().length() > 0;
    }

    public loadAd() {
        super(1);
    }
}
