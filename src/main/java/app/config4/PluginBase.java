/*
 * Base for non-tracker modules; AnalyticsAgent calls initialize once and ignores its result.
 */
package app.config4;

import android.app.Application;

public abstract class PluginBase {
    public abstract boolean initialize(Application application);
}
