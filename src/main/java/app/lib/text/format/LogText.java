package app.lib.text.format;

import ad.display.AdRequest;
import app.assets.config.LogUtils;

/** Log lines that name a request by its id. */
public final class LogText {
    private LogText() {
    }

    public static StringBuilder begin(String text) {
        return new StringBuilder(text);
    }

    public static void logWithId(AdRequest request, StringBuilder line, String tag) {
        LogUtils.logDebugTagged(tag, line.append(request.getId()).toString());
    }
}
