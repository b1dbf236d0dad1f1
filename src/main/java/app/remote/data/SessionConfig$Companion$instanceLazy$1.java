/*
 * Holds the shared initializer that SessionConfig's lazy singleton runs once; invoke() builds a
 * SessionConfig with its public no-argument constructor, which applies all of the defaults.
 */
package app.remote.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the {@link SessionConfig} held by its lazy singleton. */
public final class SessionConfig$Companion$instanceLazy$1 extends Lambda<SessionConfig> implements Function0<SessionConfig> {
    public static final SessionConfig$Companion$instanceLazy$1 INSTANCE =
            new SessionConfig$Companion$instanceLazy$1();

    public SessionConfig$Companion$instanceLazy$1() {
        super(0);
    }

    @Override
    public final SessionConfig invoke() {
        return new SessionConfig();
    }
}
