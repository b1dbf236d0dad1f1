package sdk.app.config.core.channel;

import android.app.Application;

import app.cache.files.AppHolder;
import app.sdk.provider.channel.ChannelFactory;
import app.ui.base.AdController;
import app.ui.base.Config;

/**
 * The channel switch of the running app: the flags its controller (a ChannelFactory, such as
 * BaseApp) creates for the channel, as BaseApp itself reads them when it starts AppManager.
 */
public final class ChannelConfig {
    public static final ChannelConfig instance = new ChannelConfig();

    private ChannelConfig() {
    }

    // Whether the channel's flags are enabled; false while no app controller gives any.
    public boolean isEnabled() {
        Application application = AppHolder.instance.getApplication();
        if (!(application instanceof Config)) {
            return false;
        }
        AdController controller = ((Config) application).getController();
        if (!(controller instanceof ChannelFactory)) {
            return false;
        }
        return ((ChannelFactory) controller).createFlags().isEnabled();
    }
}
