/*
 * Base for ad controllers that keeps the request and config it was built with and serves them
 * through the AdHandler contract, leaving refresh, priority, display mode and refresh interval to
 * subclasses. The inherited lifecycle is tagged with the config's name; close cancels it and
 * isCancelled reads its cancelled flag. loadAd checks its arguments and hands them to
 * requestState. setListener logs the incoming view's ad id, stores the view, and when it is
 * non-null fills its slot's parameters from the ad request.
 */
package app.ads.base.core;

import com.vhu.x.NativeBridge;

import app.config.rule.TaskConfig;
import app.config.rule.Token;
import app.lifecycle.core.jobs.TaggedLifecycle;
import app.logging.debug.TaggedLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.settings.StringSetting;
import app.sync.startup.ViewUtils;
import app.text.codec.StringDecoder;
import app.ui.overlay.Action;
import app.ui.overlay.VideoAdView;

public abstract class AbstractAdController extends TaggedLifecycle implements AdHandler {

    public static final PrivateToken marker = new PrivateToken(null);
    public static final String tagName = StringDecoder.entryInstance(new byte[]{}, 225);
    private final TaskConfig adRequest;
    private final Token adConfig;
    private VideoAdView listener;

    public AbstractAdController(TaskConfig adRequest, Token adConfig) {
        super(adConfig.getName());
        Intrinsics.checkNotNullParameter(adRequest, StringDecoder.entryInstance(new byte[]{}, 195));
        Intrinsics.checkNotNullParameter(adConfig, NativeBridge.decodeString(new byte[]{}, 155));
        this.adRequest = adRequest;
        this.adConfig = adConfig;

    }

    @Override
    public void close() {
        cancel();
    }



    @Override
    public Token getAdData() {
        return getAdConfig();
    }

    @Override
    public void loadAd(Action config, String query) {
        Intrinsics.checkNotNullParameter(config, NativeBridge.decodeString(new byte[]{}, 137));
        Intrinsics.checkNotNullParameter(query, StringDecoder.entryInstance(new byte[]{}, 73));
        // The load step is the inherited requestState, given the same state and query unchanged.
        requestState(config, query);
    }

    public final boolean isCancelled() {
        return getCancelledFlag();
    }

    public TaskConfig getAdRequest() {
        return adRequest;
    }

    @Override
    public abstract void refresh();



    @Override
    public abstract int getDisplayMode();

    @Override
    public abstract int getRefreshInterval();

    @Override
    public VideoAdView getListener() {
        return this.listener;
    }

    public Token getAdConfig() {
        return adConfig;
    }

    @Override
    public abstract int getPriority();

    @Override
    public void setListener(VideoAdView controller) {
        TaggedLogger.logDefault(StringSetting.DEFAULT_REGISTRY, StringDecoder.entryInstance(new byte[]{}, 137),
               Intrinsics.stringPlus(StringDecoder.entryInstance(new byte[]{}, 107),
                       controller == null ? null : controller.getAdId()), null, 4, null);
        // A null view is stored too, which clears the listener; only a non-null view gets its slot
        // populated from the request.
        this.listener = controller;
        if (controller != null) {
            ViewUtils.INSTANCE.populateParams(controller.getSlot(), getAdRequest());

        }
    }

    public static final class PrivateToken {
        private PrivateToken() {
        }

        public PrivateToken(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
