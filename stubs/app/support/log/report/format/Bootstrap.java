// Stand-in for an outlined logging helper beside the hidden-string decoders: it appends the request's parameters to the text the template began and logs the line under the template's tag, as AdInstance's layout step calls it.
package app.support.log.report.format;

import ad.display.AdRequest;
import app.assets.config.LogUtils;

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
