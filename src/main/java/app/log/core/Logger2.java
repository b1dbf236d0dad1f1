/*
 * Static logging facade that routes calls to per-tag TaggedLogger instances, each wrapping a tag
 * state from DebugLogTree's default tree. One shared current logger receives every static message
 * call. getCurrentLogger creates it lazily, and setTag or setLogger can replace it.
 * getOrCreateLogger hands out separate loggers cached by trimmed tag. Tags pass through trimTag,
 * which memoizes trimmed strings in a second map. Most static entry points that take a tag and
 * message format them with a decoded format string and end at the backend's verbose level; the
 * rest reach a fixed backend level through a chain of TaggedLogger methods.
 */
package app.log.core;

import android.text.TextUtils;

import com.vhu.x.NativeBridge;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.HashMap;

import app.logging.debug.DebugLogTree;
import app.text.decoder.StringDecoder;

public class Logger2 {
    /**
     * Loggers keyed by trimmed tag; reads happen without a lock, while inserts happen under this
     * map's monitor in getOrCreateLogger.
     */
    private static HashMap<String, TaggedLogger> loggerCache = new HashMap(32);
    /**
     * Target of every static message method; it stays null until getCurrentLogger or setTag first
     * runs, and it is never taken from loggerCache.
     */
    private static TaggedLogger currentLogger = null;
    /**
     * Maps each raw tag to its trimmed form, e.g. " net " to "net".
     */
    private static HashMap<String, String> trimCache = new HashMap(32);

    /**
     * Named level methods that each forward, often through several hops, to a single backend call;
     * the comments below give the backend level each one reaches, which can differ from the
     * method's own name.
     */
    public static class TaggedLogger {
        private final String tag;
        private final app.logging.debug.TaggedLogger backend;

        private TaggedLogger(String tag) {
            this.tag = tag;
            // Each new instance asks the default tree for its own tag state, so two instances with
            // the same tag hold separate backend objects.
            this.backend = DebugLogTree.getDefault().createTagState(tag);
        }

        /**
         * Static accessor that Logger2.setTag uses to compare against the current logger's tag.
         */
        public static String tagOf(TaggedLogger taggedLogger) {
            return taggedLogger.tag;
        }

        /**
         * Base of the verbose chain: trace, verboseMessage and every *Format method except
         * logThrowableFormat end here.
         */
        public void log(String simpleName, String msg, Throwable throwable) {
            this.backend.verbose(simpleName, msg, throwable);
        }

        public void log(String msg) {
            log("", msg, null);
        }

        /**
         * Reaches backend info through infoWithThrowable.
         */
        public void debug(String simpleName, String msg) {
            infoWithThrowable(simpleName, msg, null);
        }

        /**
         * Reaches backend warn through errorWithThrowable.
         */
        public void info(String simpleName, String msg) {
            errorWithThrowable(simpleName, msg, null);
        }

        /**
         * String.format runs before anything is logged, so a missing argument throws here; the
         * formatted text goes to backend verbose.
         */
        public void errorFormat(String format, Object... args) {
            verboseMessage(String.format(format, args));
        }

        public void verboseMessage(String msg) {
            trace("", msg);
        }

        /**
         * Reaches backend debug through fatalMessage and fatalWithThrowable.
         */
        public void warnMessage(String msg) {
            fatalMessage("", msg);
        }

        /**
         * Reaches backend info through debug(String, String).
         */
        public void noticeMessage(String msg) {
            debug("", msg);
        }

        public void warnFormat(String format, Object... args) {
            verboseMessage(String.format(format, args));
        }

        /**
         * The only format method that keeps the throwable; it goes to backend error with an empty
         * name.
         */
        public void logThrowableFormat(Throwable throwable, String format, Object... args) {
            String info = String.format(format, args);
            this.backend.error("", info, throwable);
        }

        /**
         * Reaches backend error through warnWithThrowable.
         */
        public void alertMessage(String tag, String msg) {
            warnWithThrowable(tag, msg, null);
        }

        public void errorWithThrowable(String tag, String msg, Throwable throwable) {
            this.backend.warn(tag, msg, throwable);
        }

        public void warnWithThrowable(String tag, String msg, Throwable throwable) {
            this.backend.error(tag, msg, throwable);
        }

        // a failure with its code, as the session loader's reporter logs it
        public void warnWithThrowable(String tag, String msg, int code) {
            // The code is appended to the message, e.g. "load failed" with code 7 becomes "load
            // failed (7)", and is logged at backend error with no throwable.
            warnWithThrowable(tag, msg + " (" + code + ")", null);
        }

        public void debugFormat(String format, Object... args) {
            verboseMessage(String.format(format, args));
        }

        public void infoWithThrowable(String tag, String msg, Throwable throwable) {
            this.backend.info(tag, msg, throwable);
        }

        public void trace(String simpleName, String msg) {
            log(simpleName, msg, null);
        }

        /**
         * Reaches backend debug.
         */
        public void fatalMessage(String tag, String msg) {
            fatalWithThrowable(tag, msg, null);
        }

        public void infoFormat(String format, Object... args) {
            verboseMessage(String.format(format, args));
        }

        public void fatalWithThrowable(String tag, String msg, Throwable throwable) {
            this.backend.debug(tag, msg, throwable);
        }

        /**
         * Reaches backend warn through info(String, String).
         */
        public void criticalMessage(String msg) {
            info("", msg);
        }

        public void criticalFormat(String format, Object... args) {
            verboseMessage(String.format(format, args));
        }

        /**
         * Reaches backend error through alertMessage.
         */
        public void emergencyMessage(String msg) {
            alertMessage("", msg);
        }

        // One-message forms, at the backend's level of the same name.
        public void error(String msg) {
            warnWithThrowable("", msg, null);
        }

        public void warn(String msg) {
            errorWithThrowable("", msg, null);
        }

        public void debug(String msg) {
            fatalWithThrowable("", msg, null);
        }

        public void info(String msg) {
            infoWithThrowable("", msg, null);
        }

        /**
         * Reaches backend info through debug(String, String).
         */
        public void logMessage(String msg) {
            debug("", msg);
        }
    }

    /**
     * No instances are created; every member is static.
     */
    private Logger2() {
    }

    public static int log(int priority, String tag, String msg) {
        // Passes priority as logDisabled's second argument; logDisabled returns 0 and writes
        // nothing.
        return logDisabled(0, priority, tag, msg);
    }

    // a debug-level message, as FragmentRouter logs its transactions
    public static int log(String tag, String msg) {
        // Uses android.util.Log.DEBUG as the priority, so this form also ends in logDisabled.
        return log(android.util.Log.DEBUG, tag, msg);
    }

    @Deprecated
    public static int debug(String tag, String msg) {
        // Formats tag and msg with a decoded two-argument format and logs the result at backend
        // verbose through criticalFormat; the return value is always 0.
        getCurrentLogger().criticalFormat(NativeBridge.decodeString(new byte[0], 18), tag, msg);
        return 0;
    }

    public static void verbose(String msg) {
        // Reaches backend warn through criticalMessage.
        getCurrentLogger().criticalMessage(msg);
    }

    @Deprecated
    public static int info(String tag, String msg) {
        getCurrentLogger().errorFormat(StringDecoder.decode(new byte[0], 67), tag, msg);
        return 0;
    }

    public static int warn(String tag, String msg, Throwable throwable) {
        // The throwable is appended after a newline in its toString form, not as a stack trace;
        // the result is logged at backend verbose.
        getCurrentLogger().errorFormat(StringDecoder.decode(new byte[0], 226), tag, msg + "\n" + throwable);
        return 0;
    }

    public static synchronized void setTag(String tag) {
        String tag2 = trimTag(tag);
        // Replaces the logger when none exists yet, or when the trimmed tag is non-empty and
        // differs. With current tag "net", setTag(" ") keeps it, while setTag(" db ") installs a
        // new "db" logger that is not placed in loggerCache.
        if (currentLogger == null || (!TaggedLogger.tagOf(currentLogger).equals(tag2) && !TextUtils.isEmpty(tag2))) {
            currentLogger = new TaggedLogger(tag2);
        }
    }

    public static int debugWithError(String tag, String msg, Throwable tr) {
        getCurrentLogger().debugFormat(StringDecoder.decode(new byte[0], 70), tag, msg + "\n" + tr);
        return 0;
    }

    public static void logWithArgs(Throwable tr, String format, Object... args) {
        // The caller supplies the format; the message reaches backend error with tr attached.
        getCurrentLogger().logThrowableFormat(tr, format, args);
    }

    public static void wtf(String msg) {
        // Reaches backend verbose through verboseMessage.
        getCurrentLogger().verboseMessage(msg);
    }

    @Deprecated
    public static int fatal(String tag, String msg) {
        getCurrentLogger().infoFormat(NativeBridge.decodeString(new byte[0], 175), tag, msg);
        return 0;
    }

    // Empty for a null throwable or when the cause chain holds an UnknownHostException.
    public static String stackTraceOf(Throwable tr) {
        if (tr == null) {
            return "";
        }
        // Walks the whole cause chain, so an UnknownHostException wrapped inside another exception
        // also yields "".
        for (Throwable t = tr; t != null; t = t.getCause()) {
            if (t instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // Prints the full trace, including causes, into an in-memory buffer.
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static TaggedLogger getOrCreateLogger(String tag) {
        String tag2 = trimTag(tag);
        // A hit returns without locking; a miss rechecks under the map's monitor before creating
        // and caching a logger, so "net" and " net " share one instance.
        TaggedLogger logger = loggerCache.get(tag2);
        if (logger != null) {
            return logger;
        }
        synchronized (loggerCache) {
            logger = loggerCache.get(tag2);
            if (logger != null) {
                return logger;
            }
            logger = new TaggedLogger(tag2);
            loggerCache.put(tag2, logger);
            return logger;
        }
    }

    public static int logThrowable(String tag, Throwable tr) {
        // Passes a decoded string as the backend name and the caller's tag as the message, with tr
        // attached, at backend warn.
        getCurrentLogger().errorWithThrowable(StringDecoder.decode(new byte[0], 179), tag, tr);
        return 0;
    }

    public static void notice(String msg) {
        // Reaches backend error through emergencyMessage.
        getCurrentLogger().emergencyMessage(msg);
    }

    @Deprecated
    public static int trace(String tag, String msg) {
        getCurrentLogger().debugFormat(NativeBridge.decodeString(new byte[0], 253), tag, msg);
        return 0;
    }

    public static TaggedLogger getCurrentLogger() {
        if (currentLogger == null) {
            // On first use this installs a logger for a decoded default tag through setTag, which
            // always creates one while currentLogger is null.
            setTag(StringDecoder.decode(new byte[0], 137));
        }
        return currentLogger;
    }

    public static TaggedLogger getLogger(String tag) {
        // Alias of getOrCreateLogger, as are tag and forTag.
        return getOrCreateLogger(tag);
    }

    public static TaggedLogger tag(String tag) {
        return getOrCreateLogger(tag);
    }

    public static TaggedLogger forTag(String tag) {
        return getOrCreateLogger(tag);
    }

    public static int debugWithThrowable(String tag, String msg, Throwable tr) {
        // Logged at backend verbose, with the throwable appended in its toString form.
        getCurrentLogger().criticalFormat(NativeBridge.decodeString(new byte[0], 217), tag, msg + "\n" + tr);
        return 0;
    }

    public static int critical(String tag, String msg) {
        getCurrentLogger().warnFormat(StringDecoder.decode(new byte[0], 227), tag, msg);
        return 0;
    }

    public static int logDisabled(int priority, int logcomplexity, String tag, String msg) {
        // Ignores all its arguments and returns 0.
        return 0;
    }

    public static boolean isLoggable(String tag, int level) {
        // Returns true for every tag and level.
        return true;
    }

    // Caches the trimmed form of each tag.
    private static String trimTag(String tag) {
        // Null and empty tags map to "" without touching the cache.
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        String tag2 = trimCache.get(tag);
        // An empty cached value counts as a miss, so "  " trims to "" and is trimmed again on
        // every call.
        if (!TextUtils.isEmpty(tag2)) {
            return tag2;
        }
        synchronized (trimCache) {
            tag2 = tag.trim();
            trimCache.put(tag, tag2);
        }
        return tag2;
    }

    public static int alert(String tag, String msg, Throwable throwable) {
        // Logged at backend verbose, with the throwable appended in its toString form.
        getCurrentLogger().infoFormat(StringDecoder.decode(new byte[0], 158), tag, msg + "\n" + throwable);
        return 0;
    }

    @Deprecated
    public static int emergency(String tag, String msg) {
        getCurrentLogger().warnFormat(StringDecoder.decode(new byte[0], 241), tag, msg);
        return 0;
    }

    public static void flush(String msg) {
        // Reaches backend debug through warnMessage.
        getCurrentLogger().warnMessage(msg);
    }

    public static synchronized void setLogger(TaggedLogger logger) {
        // A null argument is ignored, so the current logger cannot be cleared through this method.
        if (logger != null) {
            currentLogger = logger;
        }
    }

    public static void announce(String msg) {
        // Reaches backend info through noticeMessage.
        getCurrentLogger().noticeMessage(msg);
    }

    public static int logCritical(String tag, String msg, Throwable tr) {
        // Both this method and logAlert log at backend verbose, with tr appended in its toString
        // form.
        getCurrentLogger().errorFormat(NativeBridge.decodeString(new byte[0], 109), tag, msg + "\n" + tr);
        return 0;
    }

    public static int logAlert(String tag, String msg, Throwable tr) {
        getCurrentLogger().errorFormat(StringDecoder.decode(new byte[0], 174), tag, msg + "\n" + tr);
        return 0;
    }
}
