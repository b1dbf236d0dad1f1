/*
 * Zero-argument function that the DelegatingLogger Lazy invokes to build its single instance; each
 * direct invoke call makes another new DelegatingLogger.
 */
package app.logging.dispatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingLoggerInitializer extends Lambda<DelegatingLogger> implements Function0<DelegatingLogger> {
        public static final DelegatingLoggerInitializer instance = new DelegatingLoggerInitializer();

        public DelegatingLoggerInitializer() {
            super(0);
        }

        @Override
        public final DelegatingLogger invoke() {
            return new DelegatingLogger();
        }
    }
