/*
 * Kotlin function object that returns its string argument unchanged, letting joinToString
 * concatenate asset-name parts as they are.
 */
package app.plugin.bridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityTransform extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final IdentityTransform instance = new IdentityTransform();

    public IdentityTransform() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        return it;
    }
}
