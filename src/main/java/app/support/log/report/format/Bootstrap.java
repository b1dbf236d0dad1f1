package app.support.log.report.format;

import ad.display.AdRequest;
import app.assets.config.LogUtils;

/**
 * Writes a request's parameters after the text a template has begun and logs the line under the
 * template's tag.
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void appendInfo(AdRequest request, StringBuilder builder, String tag) {
        if (request != null) {
            builder.append(request.getParams());
        }
        LogUtils.logDebugTagged(tag, builder.toString());
    }
}
