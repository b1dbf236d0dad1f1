package app.bridge.session.ad.widget;

import android.content.Context;

import app.ads.internal.BannerHost;
import app.banner.model.overlay.BaseController;
import app.config.rule.TaskConfig;
import app.config.rule.Token;

/**
 * The content the ad service hands out for a slot: rendering it asks the service to load the
 * slot's ad, whose events go to the content's listener.
 */
public final class AdContainerView extends BaseController {
    private Source source;

    public AdContainerView(Context context) {
        super(context);
    }

    public final void setSource(Source source) {
        this.source = source;
    }

    @Override
    public void render() {
        if (source != null && getListener() != null) {
            BannerHost.getInstance().enqueue(new TaskConfig(source.slot.getName()), getListener());
        }
    }

    /**
     * The slot a container view loads its ad for.
     */
    public static final class Source {
        final Token slot;

        public Source(Token slot) {
            this.slot = slot;
        }
    }
}
