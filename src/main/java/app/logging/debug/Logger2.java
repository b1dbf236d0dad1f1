/*
 * Declares the single logging call and its priority values, which match android.util.Log's VERBOSE
 * 2 through ERROR 6 and are repeated on the Levels singleton.
 */
package app.logging.debug;

public interface Logger2 {
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final Levels levels = Levels.INSTANCE;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;

    public static final class Levels {
        public static final int DEBUG = 3;
        public static final int ERROR = 6;
        public static final int INFO = 4;
        public static final Levels INSTANCE = new Levels();
        public static final int VERBOSE = 2;
        public static final int WARN = 5;

        private Levels() {
        }
    }

    /**
     * LogcatLogger hands level straight to Log.println as its priority; throwable may be null.
     */
    void log(int level, String tag, String msg, Throwable throwable);
}
