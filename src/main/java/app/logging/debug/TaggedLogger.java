/*
 * Formats each message as the label, a comma and the text, and forwards it under the current tag
 * to DebugLogTree's shared instance at one fixed priority per level method. Static bridges take a
 * defaults mask and a marker, and most static aliases only rename the debug, info, warn or error
 * bridge. The dump and JSON helpers write blocks of INFO lines through the info bridge: start
 * marker, a prefixed header with a size, one prefixed line per element, entry or text line, then
 * end marker.
 */
package app.logging.debug;

import com.vhu.x.NativeBridge;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.autosize.config.codec.strings.StringDecoder;
import app.storage.files.JsonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedLogger {
    /**
     * Read on every call, so setTag only changes the tag of messages logged afterwards.
     */
    private String tag;
    /**
     * startMarker and endMarker open and close every block written by dumpList, dumpMap and
     * logJson.
     */
    private final String startMarker;
    private final String endMarker;
    /**
     * Starts the header line and each body line of those blocks.
     */
    private final String linePrefix;
    /**
     * Separator logJson splits its text on: the system property named by a decoded key, or a
     * decoded fallback when the key is empty or the property is unset.
     */
    private final String systemProperty;

    // Default-argument bridges: bit 4 of the mask drops the throwable, a non-null marker is rejected.
    public static void debugDefault(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 52));
        }
        // The mask is tested with & 4: a mask of 4 or 5 drops the throwable, while 0 or 3 keeps
        // it.
        logger.debug(label, message, (defaultsMask & 4) != 0 ? null : throwable);
    }

    /**
     * Same contract as debugDefault at VERBOSE priority; no alias in this class leads here.
     */
    public static void verboseDefault(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 235));
        }
        logger.verbose(label, message, (defaultsMask & 4) != 0 ? null : throwable);
    }

    /**
     * Every dump and JSON line comes through here with mask 4 and a null throwable, so those lines
     * never carry a stack trace.
     */
    public static void infoDefault(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(NativeBridge.decodeString(new byte[]{}, 65));
        }
        logger.info(label, message, (defaultsMask & 4) != 0 ? null : throwable);
    }

    public static void warnDefault(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(NativeBridge.decodeString(new byte[]{}, 117));
        }
        logger.warn(label, message, (defaultsMask & 4) != 0 ? null : throwable);
    }

    /**
     * Same contract at ERROR; report is its only alias here.
     */
    public static void errorDefault(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(NativeBridge.decodeString(new byte[]{}, 8));
        }
        logger.error(label, message, (defaultsMask & 4) != 0 ? null : throwable);
    }

    // The plain logging call of the callers: a debug message through the same default-argument bridge.
    public static void log(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        debugDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    /**
     * Like log, each of these names only forwards to debugDefault, so the marker check and mask
     * rule apply unchanged.
     */
    public static void log$default(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        debugDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    public static void logDefault(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        debugDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    public static void logWithToken$default(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        debugDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    public static void d(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        debugDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    // The same bridge under the names the ad layer calls it by (logWithDefaults below too).
    public static void debug$default(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        debugDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    /**
     * Static counterpart of the instance warn, adding the mask and marker arguments.
     */
    public static void warn(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        warnDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    // A debug message with its throwable (FragmentHostActivity's page record).
    public static void record(TaggedLogger logger, String label, String message, Throwable throwable) {
        // Unlike the bridges, there is no mask and no marker check; the throwable is passed
        // through as given.
        logger.debug(label, message, throwable);
    }

    // An event of a page (opened, clicked, played, ...), logged at info level through the same bridge.
    public static void trackEvent$default(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        infoDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    // A widget or page event (the pin request's answer, the browser's result), at debug level.
    public static void logWithDefaults(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        debugDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    public static void logEvent(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        debugDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    // What a page was opened with, logged at info level (the in-app browser's start).
    public static void track(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        infoDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    // A page that cannot go on (the in-app browser without a URL), logged at error level.
    public static void report(TaggedLogger logger, String label, String message, Throwable throwable, int defaultsMask, Object marker) {
        errorDefault(logger, label, message, throwable, defaultsMask, marker);
    }

    /**
     * All strings are decoded once here; the property is only looked up for a non-empty key
     * because System.getProperty throws on an empty one.
     */
    public TaggedLogger() {
        String propertyKey = StringDecoder.decodeString(new byte[]{}, 227);
        String property = propertyKey.isEmpty() ? null : System.getProperty(propertyKey);
        this.systemProperty = property == null ? NativeBridge.decodeString(new byte[]{}, 47) : property;
        this.tag = StringDecoder.decodeString(new byte[]{}, 127);
        this.startMarker = NativeBridge.decodeString(new byte[]{}, 205);
        this.endMarker = NativeBridge.decodeString(new byte[]{}, 123);
        this.linePrefix = NativeBridge.decodeString(new byte[]{}, 91);
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        // A null tag fails this check, leaving the previous tag in place.
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decodeString(new byte[]{}, 156));
        this.tag = tag;
    }

    /**
     * Joins label and message with a comma, so label "init" and message "ok" become "init,ok";
     * DebugLogTree's instance receives DEBUG (3), the current tag and the throwable.
     */
    public void debug(String label, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[]{}, 131));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decodeString(new byte[]{}, 39));
        DebugLogTree.Companion.getInstance().log(Logger2.DEBUG, getTag(), label + ',' + message, throwable);
    }

    /**
     * Same joining as debug, sent at VERBOSE (2).
     */
    public void verbose(String label, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[]{}, 220));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decodeString(new byte[]{}, 12));
        DebugLogTree.Companion.getInstance().log(Logger2.VERBOSE, getTag(), label + ',' + message, throwable);
    }

    /**
     * Same joining, sent at INFO (4); the info bridge and so every dump line ends here.
     */
    public void info(String label, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decodeString(new byte[]{}, 150));
        Intrinsics.checkNotNullParameter(message, NativeBridge.decodeString(new byte[]{}, 47));
        DebugLogTree.Companion.getInstance().log(Logger2.INFO, getTag(), label + ',' + message, throwable);
    }

    /**
     * Same joining, sent at WARN (5).
     */
    public void warn(String label, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[]{}, 48));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decodeString(new byte[]{}, 92));
        DebugLogTree.Companion.getInstance().log(Logger2.WARN, getTag(), label + ',' + message, throwable);
    }

    /**
     * Same joining, sent at ERROR (6).
     */
    public void error(String label, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[]{}, 244));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decodeString(new byte[]{}, 218));
        DebugLogTree.Companion.getInstance().log(Logger2.ERROR, getTag(), label + ',' + message, throwable);
    }

    /**
     * A three-element list gives six INFO lines; a null list gives only three, its header ending
     * in the text "null" because concatenation renders the missing size that way.
     */
    public void dumpList(String label, List<?> list) {
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[]{}, 81));
        infoDefault(this, label, this.startMarker, null, 4, null);
        infoDefault(this, label, this.linePrefix + StringDecoder.decodeString(new byte[]{}, 232) + (list == null ? null : Integer.valueOf(list.size())), null, 4, null);
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each element is rendered by concatenation, so a null element prints as "null".
                infoDefault(this, label, this.linePrefix + ' ' + iterator.next(), null, 4, null);
            }
        }
        infoDefault(this, label, this.endMarker, null, 4, null);
    }

    /**
     * Same block layout as dumpList, one line per entry in the map's own iteration order; a null
     * map gives only the markers and a header ending in "null".
     */
    public void dumpMap(String label, Map<?, ?> map) {
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[]{}, 134));
        infoDefault(this, label, this.startMarker, null, 4, null);
        infoDefault(this, label, this.linePrefix + StringDecoder.decodeString(new byte[]{}, 227) + (map == null ? null : Integer.valueOf(map.size())), null, 4, null);
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Each body line is the prefix, a decoded lead-in, the key, a decoded separator
                // and the value, all rendered by concatenation.
                infoDefault(this, label, this.linePrefix + StringDecoder.decodeString(new byte[]{}, 100) + entry.getKey() + NativeBridge.decodeString(new byte[]{}, 207) + entry.getValue(), null, 4, null);
            }
        }
        infoDefault(this, label, this.endMarker, null, 4, null);
    }

    /**
     * Pretty-prints with an indent of 4 when the text starts with one of two decoded prefixes,
     * parsing as an object or an array; other text, or text that fails to parse, is logged as
     * given.
     */
    public void logJson(String label, String json) {
        String formatted;
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[]{}, 31));
        Intrinsics.checkNotNullParameter(json, NativeBridge.decodeString(new byte[]{}, 162));
        try {
            // The prefix test is exact, so leading whitespace before the prefix skips formatting.
            if (StringsKt.startsWith(json, NativeBridge.decodeString(new byte[]{}, 215), false)) {
                formatted = new JSONObject(json).toString(4);
            } else if (StringsKt.startsWith(json, NativeBridge.decodeString(new byte[]{}, 254), false)) {
                formatted = new JSONArray(json).toString(4);
            } else {
                formatted = json;
            }
        } catch (JSONException e) {
            formatted = json;
        }
        Intrinsics.checkNotNullExpressionValue(formatted, StringDecoder.decodeString(new byte[]{}, 247));
        // Kotlin's split with limit 0 has no limit and keeps empty pieces, so text ending in the
        // separator yields a trailing empty line.
        List lines = StringsKt.split(formatted, new String[]{this.systemProperty}, false, 0);
        infoDefault(this, label, this.startMarker, null, 4, null);
        // The header reports the length of the raw json, not of the formatted text, and the number
        // of lines: 20 raw characters formatted into 5 lines give 20 and 5.
        infoDefault(this, label, this.linePrefix + StringDecoder.decodeString(new byte[]{}, 78) + json.length() + StringDecoder.decodeString(new byte[]{}, 212) + lines.size(), null, 4, null);
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            infoDefault(this, label, this.linePrefix + ' ' + ((String) it.next()), null, 4, null);
        }
        infoDefault(this, label, this.endMarker, null, 4, null);
    }

    /**
     * Serializes value through JsonUtils.instance and hands the result to logJson; a null value or
     * a null from toJson logs an empty string instead.
     */
    public void logValue(String label, Object value) {
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[]{}, 28));
        String text = "";
        if (value != null) {
            JsonUtils jsonUtils = JsonUtils.instance;
            String json = jsonUtils.toJson(value);
            if (json != null) {
                text = json;
            }
        }
        logJson(label, text);
    }
}
