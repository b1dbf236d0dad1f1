/*
 * Read-only counters queried by an int type; Defaults holds one shared NoOpStats that reports 0
 * for every type, used as the fallback when no real source exists.
 */
package app.loader;

public interface Stats {
    Defaults DEFAULTS = Defaults.INSTANCE;

    long getCount(int type);

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        private static final Stats EMPTY = new NoOpStats();

        private Defaults() {
        }

        public final Stats getEmpty() {
            return EMPTY;
        }

        public static void noOp() {
        }

        public static final class NoOpStats implements Stats {

            @Override
            public long getCount(int i) {
                return 0L;
            }
        }

    }
}
