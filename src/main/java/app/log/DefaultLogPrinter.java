/*
 * Emits one log line per call. When the platform logger accepts the tag at the given level, it
 * first prefixes the message with the calling class's short name, method and line. It then joins
 * the tag with the subtag and picks a Logger2 method by level.
 */
package app.log;

import app.log.core.Logger2;
import app.runtime.builder.text.impl.ByteStringDecoder;
import app.runtime.strings.codec.impl.StringDecoder;

/**
 * Writes log messages through the platform logger.
 */
public class DefaultLogPrinter implements LogAppender {
    /**
     * Set through LoggerFacade.setDebug. It matters only when the logger rejects the level, and
     * then it lets the unprefixed message through.
     */
    private boolean enabled = true;
    private String tag = StringDecoder.decodeString(new byte[]{}, 141);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void println(int level, String subtag, String msg, Throwable tr) {

        boolean loggable = Logger2.isLoggable(tag, level);
        // A call is dropped only when it is both disabled and not loggable.
        if (!enabled && !loggable) {
            return;
        }
        if (loggable) {
            // Prefix the message with the caller's class, method and line
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            // Index 5 of the stack is taken as the caller, so adding or removing a wrapper call
            // between the logging site and here reports the wrong frame.
            StackTraceElement caller = trace[5];
            String fullClassName = caller.getClassName();
            String methodName = caller.getMethodName();
            int lineNumber = caller.getLineNumber();
            // The hidden package separator reads as empty, which every name holds at its end: an
            // empty separator is one the name does not hold.
            String separator = StringDecoder.decodeString(new byte[]{}, 217);
            int index = separator.isEmpty() ? -1 : fullClassName.lastIndexOf(separator);
            // With index -1, substring(0) keeps the whole name; a separator found at position 7
            // keeps the text from position 8 on.
            String className = fullClassName.substring(index + 1);
            StringBuilder builder = ByteStringDecoder.builderOf(className);
            ByteStringDecoder.appendDecodedString(new byte[]{}, 28, builder, methodName);
            ByteStringDecoder.appendDecodedInt(new byte[]{}, 218, builder, lineNumber);
            msg = ByteStringDecoder.appendDecodedAndBuild(new byte[]{}, 89, builder, msg);
        }
        String fullTag = ByteStringDecoder.concat(new StringBuilder(), tag, subtag);
        switch (level) {
            case LEVEL_VERBOSE:
                Logger2.debugWithError(fullTag, msg, tr);
                break;
            case LEVEL_DEBUG:
                Logger2.debugWithThrowable(fullTag, msg, tr);
                break;
            case LEVEL_INFO:
                Logger2.debugWithThrowable(fullTag, msg, tr);
                break;

            case LEVEL_WARN:
                Logger2.warn(fullTag, msg, tr);
                break;
            case LEVEL_ERROR:
                Logger2.logCritical(fullTag, msg, tr);
                break;

            // Any other level, LEVEL_ASSERT included, goes to emergency without the throwable.
            default:
                Logger2.emergency(fullTag, msg);
                break;
        }
    }
}
