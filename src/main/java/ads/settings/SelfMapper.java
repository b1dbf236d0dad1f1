/*
 * Returns each string unchanged as a CharSequence through one shared instance; AdReporter uses it
 * to join site, title and content.
 */
package ads.settings;

import app.util.text.codec.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelfMapper extends Lambda<java.lang.CharSequence> implements Function1<java.lang.String, java.lang.CharSequence> {
    public static final SelfMapper INSTANCE = new SelfMapper();

    public SelfMapper() {
        super(1);
    }

    @Override
    public final java.lang.CharSequence invoke(java.lang.String it) {
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, 217));
        return (java.lang.CharSequence)it;
    }
}
