/*
 * Zero-argument function that the LogConfig Lazy runs to build the instance, passing null as the
 * marker to reach the private constructor.
 */
package app.logging.dispatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogConfigInitializer extends Lambda<LogConfig> implements Function0<LogConfig> {
        public static final LogConfigInitializer instance = new LogConfigInitializer();

        public LogConfigInitializer() {
            super(0);
        }

    @Override
        public final LogConfig invoke() {
            return new LogConfig(null);
        }
    }
