package app.env.core.device.info;

import app.core.runtime.AppManager;
import app.session.loader.PathResolver;

/**
 * The app's environment as the feedback page reads it: the address of its web pages and the
 * prefix of its log lines.
 */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    private AppEnvironment() {
    }

    // the feedback page is one of the app's web pages, under the base address setting
    public final String getFeedbackUrl() {
        return AppManager.getBaseUrl();
    }

    // the prefix the app's loggers write under (PathResolver's)
    public final String getLogPrefix() {
        return PathResolver.instance.getPrefix();
    }
}
