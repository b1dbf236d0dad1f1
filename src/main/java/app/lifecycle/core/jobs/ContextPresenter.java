/*
 * Drives one ad load for a Token, with a timeout started in the constructor from the token's
 * configured value. Load callbacks log their outcome with the elapsed time and move the inherited
 * state machine. A delivered ad whose type is allowed is marked loaded, wrapped in a VideoAdView
 * and cached under the token's value. onReady moves to READY unless the paused, closed or
 * cancelled flag is set. onFinished and the timeout both end in FINISHED, and onFinished also
 * cancels the pending timeout.
 */
package app.lifecycle.core.jobs;

import com.vhu.x.NativeBridge;

import ad.display.TrackEvent;
import ad.display.AdRequest;
import ad.display.AdManager3;

import app.ads.internal.ClientConfig;
import app.config.rule.Token;
import app.settings.StringSetting;
import app.logging.debug.TaggedLogger;
import app.sync.startup.ViewUtils;
import ads.cache.AdCache;
import app.ui.overlay.Action;
import app.ui.overlay.VideoAdView;

import app.util.builder.text.ByteStringDecoder;
import app.util.text.codec.decoder.StringDecoder;

public class ContextPresenter extends StateController implements AdManager3.AdLoadListener {
    /**
     * Token whose name goes into the log tag, whose type gates caching and whose value keys the
     * cache entry.
     */
    private final Token host;
    private final String tag;

    public ContextPresenter(Token token) {
        super();
        this.host = token;
        // Built once from a decoded prefix, the token name and a closing bracket, so every message
        // from this load carries the token name.
        this.tag = NativeBridge.decodeString(new byte[]{}, 129) + token.getName() + ']';
        // If the configured timeout is zero or less, schedule starts no timer and onDelayElapsed
        // never fires for this load.
        schedule(ClientConfig.Registry.instance().timeoutFor(token));
    }

    @Override
    public void onReady(AdRequest ad) {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 38))
                .append(getState()).append(NativeBridge.decodeString(new byte[]{}, 117)).append(getElapsedMillis());
        TaggedLogger.log(StringSetting.instance, this.tag, ByteStringDecoder.appendAndBuild(new byte[]{}, 174, builder), (Throwable) null, 4, (Object) null);
        if (ad != null) {
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            if (viewUtils.isAllowed(this.host.getType())) {
                viewUtils.dispatchAction(ad, Action.LOADED);
                VideoAdView videoAdView = new VideoAdView(this.host, ad);
                AdCache.instance.listAds().addEntry(this.host.getValue(), videoAdView);
            }
        }
        // This check sits outside the null test, so READY is requested even when ad is null, as
        // long as none of the three flags is set.
        if (!(getPausedFlag() || getClosedFlag() || getCancelledFlag())) {
            requestStateDefault(this, Action.READY, null, 2, null);
        }
    }

    @Override
    public void onFailed(TrackEvent ad) {
        TaggedLogger.log(StringSetting.instance, this.tag, StringDecoder.decode(new byte[]{}, 207) + (ad == null ? null : ad.getMessage()), (Throwable) null, 4, (Object) null);
    }

    @Override
    public void onShowError(AdRequest ad, TrackEvent error) {
        TaggedLogger.log(StringSetting.instance, this.tag, NativeBridge.decodeString(new byte[]{}, 180) + ViewUtils.INSTANCE.describe(ad) + StringDecoder.decode(new byte[]{}, 234) + (error == null ? null : error.getMessage()), (Throwable) null, 4, (Object) null);
    }

    @Override
    public void onLoaded() {
        StringBuilder builder = new StringBuilder()
                .append(NativeBridge.decodeString(new byte[]{}, 247))
                .append(getElapsedMillis());
        TaggedLogger.log(StringSetting.instance, this.tag, ByteStringDecoder.appendAndBuild(new byte[]{}, 243, builder), (Throwable) null, 4, (Object) null);
    }

    @Override
    public void onFinished() {
        StringBuilder builder = new StringBuilder()
                .append(NativeBridge.decodeString(new byte[]{}, 58))
                .append(getElapsedMillis());
        TaggedLogger.log(StringSetting.instance, this.tag, ByteStringDecoder.appendAndFinish(new byte[]{}, 31, builder), (Throwable) null, 4, (Object) null);
        // FAILED is requested only while the paused flag is false; FINISHED follows in every case.
        if (!getPausedFlag()) {
            requestStateDefault(this, Action.FAILED, null, 2, null);
        }
        requestStateDefault(this, Action.FINISHED, null, 2, null);
        // Stops the pending timeout so it does not later send its own FAILED and FINISHED for this
        // load.
        cancel();
    }

    // Whether the load got its ad (it went ready).
    public final boolean isRewardable() {
        return getPausedFlag();
    }

    @Override
    public void onDelayElapsed() {
        TaggedLogger.log(StringSetting.instance, this.tag, StringDecoder.decode(new byte[]{}, 162), (Throwable) null, 4, (Object) null);
        // Timeout path: FAILED with a decoded reason, then FINISHED, with no flag check; the job
        // that called this has already run out, so nothing is cancelled.
        requestState(Action.FAILED, StringDecoder.decode(new byte[]{}, 212));
        requestStateDefault(this, Action.FINISHED, null, 2, null);
    }
}
