/*
 * Runs an ad controller whose required callback receives Action values with a detail string.
 * changeState logs each action; SUCCESS and NONE trigger reportOutcome and then cancel, while
 * every other action is passed to the callback unchanged. reportOutcome reuses or creates a
 * VideoAdView listener through AdCache and reports SUCCESS or FAILURE. refresh schedules a timeout
 * and adds the task to AdQueue, close removes it again and resets the listener, and setListener
 * marks any non-null listener active.
 */
package app.ads.base.core;

import app.download.model.PairConsumer;
import app.ads.internal.ClientConfig;
import app.config.rule.TaskConfig;
import app.config.rule.Token;
import kotlin.jvm.internal.Intrinsics;
import app.logging.debug.TaggedLogger;
import app.settings.StringSetting;
import app.text.decode.StringDecoder;
import app.text.format.MessageFormatter;
import app.ui.overlay.Action;
import app.ui.overlay.VideoAdView;
import ads.cache.AdCache;
import ads.presenter.AdQueue;
import com.vhu.x.NativeBridge;

public final class ListenerTask extends AbstractAdController {

    private final TaskConfig owner;

    private final Token request;

    private final PairConsumer<Action, String> callback;

    private final String tag;

    public ListenerTask(
            TaskConfig owner,
            Token request,
            PairConsumer<Action, String> listener) {
        super(owner, request);
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 108));
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(new byte[]{}, 250));
        Intrinsics.checkNotNullParameter(listener, NativeBridge.decode(new byte[]{}, 179));
        this.owner = owner;
        this.request = request;
        this.callback = listener;
        this.tag = NativeBridge.decode(new byte[]{}, 158) + getAdConfig().getName() + "]";
    }

    /**
     * The reported action depends only on whether a listener is available, so a NONE action
     * becomes SUCCESS when a listener exists or can be created.
     */
    private void reportOutcome(Action action) {
        VideoAdView listener = getListener();
        boolean src = true;
        String detail = "";
        if (listener == null) {
            AdCache.Companion cache = AdCache.instance;
            VideoAdView created = cache.listAds().createEntry(getAdConfig());
            if (created == null) {
                // For NONE the failure detail stays empty; any other action gets a message ending
                // with the config name.
                if (action != Action.NONE) {
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, 47))
                            .append(getAdConfig().getName());
                    detail = MessageFormatter.complete(new byte[]{}, 170, builder);
                }
                src = false;
            } else {
                // Goes through the override below, so the newly created listener is also marked
                // active.
                setListener(created);
            }
        }
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 244))
                .append(src);
        TaggedLogger.log(StringSetting.instance, tag,
                MessageFormatter.compose(new byte[]{}, 179, builder, detail), null, 4, null);
        if (src) {
            callback.accept(Action.SUCCESS, detail);
        } else {
            callback.accept(Action.FAILURE, detail);
        }
    }

    @Override
    public void close() {
        super.close();
        // Undoes the add made in refresh, so the queue no longer holds a closed task.
        AdQueue.companion.getInstance().remove(this);
        VideoAdView overlay = this.getListener();
        if (overlay != null) {
            overlay.onReset();
        }

    }

    @Override
    public int getPriority() {
        // Unlike SessionTask, the priority follows the config's level.
        return getAdRequest().getLevel();
    }

    @Override
    public void changeState(Action action, String detail) {
        Intrinsics.checkNotNullParameter(action, NativeBridge.decode(new byte[]{}, 168));
        Intrinsics.checkNotNullParameter(detail, StringDecoder.decode(new byte[]{}, 115));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 226))
                .append(action);
        TaggedLogger.log(StringSetting.instance, tag,
                MessageFormatter.compose(new byte[]{}, 8, builder, detail), null, 4, null);

        // Cancel runs only after the callback has been told SUCCESS or FAILURE.
        if (action == Action.SUCCESS || action == Action.NONE) {
            reportOutcome(action);
            cancel();
        } else {
            // Any other action reaches the callback as it is and leaves the task running.
            callback.accept(action, detail);
        }
    }

    @Override
    public TaskConfig getAdRequest() {
        return owner;
    }

    @Override
    public void refresh() {
        TaskConfig request = getAdRequest();
        long timeout = request.getTimestamp();
        if (timeout == 0L) {
            // A timestamp of 0 means unset; the fallback is looked up by the token's type, not by
            // the whole token.
            timeout = ClientConfig.Registry
                    .getInstance()
                    .getTimeout(getAdConfig().getType());
        }

        schedule(timeout);
        AdQueue.companion.getInstance().add(this);
    }


    @Override
    public int getDisplayMode() {
        return getAdRequest().getRetries();
    }

    @Override
    public int getRefreshInterval() {
        return getAdRequest().getPriority();
    }

    @Override
    public Token getAdConfig() {
        return request;
    }

    @Override
    public void setListener(VideoAdView listener) {
        // The base class stores the listener first; activation is skipped for null.
        super.setListener(listener);
        if (listener != null) {
            listener.setActive(true);
        }

    }
}
