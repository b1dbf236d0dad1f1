package sdk.platform.runtime.state.consent;

import app.assets.config.UsageTracker;
import app.consent.AppRuntime;

/**
 * The user's standing as the risk SDK's policy scenarios ask for it: whether the auto-start
 * consent was given, whether it was not refused, how often the app was launched, and on how many
 * days since its first launch.
 */
public final class Consent {
    public static final Consent instance = new Consent();

    private Consent() {
    }

    public final boolean isGranted() {
        return AppRuntime.instance.isAccepted();
    }

    public final boolean isOptedIn() {
        return !AppRuntime.instance.isDenied();
    }

    public final int getCount() {
        return app.core.runtime.UsageTracker.instance.getState().getCount();
    }

    public final int getLevel() {
        return UsageTracker.getTracker().daysSinceFirstLaunch();
    }
}
