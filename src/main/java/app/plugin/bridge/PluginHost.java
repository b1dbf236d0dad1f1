package app.plugin.bridge;

import app.cache.page2.Fetcher;
import app.sdk.remote.data.config.Config;
import app.ads.ResultListener;

public final class PluginHost {
    public static final PluginHost instance = new PluginHost();

    private PluginHost() {
    }

    public final void notifyPlugins(int type, boolean state) {
        ResultListener listener = Config.Companion.getInstance().getCurrent();
        if (listener != null) {
            listener.onResult(type,
                    Fetcher.getInstance().getCurrentKey(),
                    state);
        }
    }
}
