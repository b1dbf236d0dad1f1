/*
 * Hands a type and state to the current ResultListener from SessionConfig, along with Fetcher's
 * current key. The call is skipped when no listener is set.
 */
package app.plugin.bridge;

import app.cache.page2.Fetcher;
import app.remote.data.SessionConfig;
import app.ads.ResultListener;

public final class PluginHost {
    public static final PluginHost instance = new PluginHost();

    private PluginHost() {
    }

    public final void notifyPlugins(int type, boolean state) {
        ResultListener listener = SessionConfig.Companion.getInstance().getCurrent();
        if (listener != null) {
            listener.onResult(type,
                    Fetcher.getInstance().getCurrentKey(),
                    state);
        }
    }
}
