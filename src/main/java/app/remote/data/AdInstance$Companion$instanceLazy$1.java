/*
 * Holds the one initializer object that AdInstance's lazy singleton runs; each invoke() builds a
 * new AdInstance through its public marker constructor.
 */
package app.remote.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the {@link AdInstance} held by its lazy singleton. */
public final class AdInstance$Companion$instanceLazy$1 extends Lambda<AdInstance> implements Function0<AdInstance> {
    public static final AdInstance$Companion$instanceLazy$1 INSTANCE =
            new AdInstance$Companion$instanceLazy$1();

    public AdInstance$Companion$instanceLazy$1() {
        super(0);
    }

    @Override
    public final AdInstance invoke() {
        // The marker argument is ignored, so null is enough.
        return new AdInstance(null);
    }
}
