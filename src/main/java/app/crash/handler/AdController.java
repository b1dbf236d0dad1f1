/*
 * Singleton that sends tag-prefixed messages to one static tagged logger, with each public method
 * choosing a severity level of that logger.
 */
package app.crash.handler;

import com.vhu.x.NativeBridge;

import app.log.core.Logger2;

public final class AdController {

    public static final AdController instance = new AdController();
    // the name the crash logger reads it by
    public static final AdController INSTANCE = instance;

    private AdController() {

    }
    private static final Logger2.TaggedLogger logger =
            Logger2.getLogger(NativeBridge.decodeString(new byte[]{}, 205));


    // a line of the crash log's trail: where a log was written
    public void record(String tag, String string) {
        // Delegates to logInfo, so trail lines go out at the same level as info messages.
        logInfo(tag, string);
    }

    public void logInfo(String tag, String string) {
        // Writes at the logger's emergency level; the text is tag, one space, then message, so tag
        // "Net" and message "down" give "Net down".
        AdController.instance.getLog().emergencyMessage(tag + " " + string);
    }

    public void logWarning(String tag, String string) {
        // Uses the warn level.
        AdController.instance.getLog().warnMessage(tag + " " + string);
    }

    public Logger2.TaggedLogger getLog() {
        return logger;
    }

    public void logError(String tag, String string) {
        // Uses the critical level.
        AdController.instance.getLog().criticalMessage(tag + " " + string);
    }

    public void logDebug(String tag, String string) {
        // Uses the notice level.
        AdController.instance.getLog().noticeMessage(tag + " " + string);
    }
}
