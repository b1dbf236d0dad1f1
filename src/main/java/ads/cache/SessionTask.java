/*
 * Drives one ad session for a TaskConfig and Token, reporting state changes to an optional
 * callback as Keyed events. changeState either closes the controller on some actions and forwards
 * the action's event type, or, for ordinal 4, runs reportOutcome and then cancels. reportOutcome
 * makes sure a VideoAdView listener exists by asking AdCache to create one, logs whether that
 * worked and notifies the callback. refresh schedules a timeout and pushes the task onto the
 * shared AdQueue.
 */
package ads.cache;

import app.ads.base.core.AbstractAdController;
import app.ads.internal.ClientConfig;
import app.banner.model.overlay.Keyed;
import app.config.rule.AdEventType;
import app.config.rule.TaskConfig;
import app.config.rule.Token;
import app.download.model.ValueConsumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.logging.debug.TaggedLogger;
import app.settings.StringSetting;
import app.text.decode.StringDecoder;
import app.text.format.MessageFormatter;
import app.ui.overlay.Action;
import app.ui.overlay.VideoAdView;
import ads.presenter.AdQueue;
import com.vhu.x.NativeBridge;

public final class SessionTask extends AbstractAdController {
    private final String tag;
    
    private final Token request;
    
    private final TaskConfig owner;

    /**
     * Null when the task is built through the mask constructor, so every use checks it first.
     */
    private final ValueConsumer<Keyed<TaskConfig>> callback;

    // Default-argument constructor: bit 4 of the mask leaves the callback out.
    public SessionTask(
            TaskConfig owner,
            Token request,
            ValueConsumer callback,
            int mask,
            DefaultConstructorMarker marker) {
        this(owner, request, (mask & 4) != 0 ? null : callback);
    }

    public SessionTask(
            TaskConfig owner,
            Token request,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        super(owner, request);
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 239));
        Intrinsics.checkNotNullParameter(request, NativeBridge.decode(new byte[]{}, 110));
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        // Must come after request is assigned, because getAdConfig reads that field; the tag
        // labels every log line from this task.
        this.tag = NativeBridge.decode(new byte[]{}, 142) + getAdConfig().getName() + "]";
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void changeState(
            Action action,
            String detail) {
        Intrinsics.checkNotNullParameter(action, NativeBridge.decode(new byte[]{}, 20));
        Intrinsics.checkNotNullParameter(detail, NativeBridge.decode(new byte[]{}, 47));
        int ordinal = action.ordinal();
        // Ordinal 4 takes the outcome path below; every other action is forwarded and returns
        // early.
        if (ordinal != 4) {
            // ordinals 8 to 11 close the controller before the event is forwarded
            switch (ordinal) {
                case 8:
                case 9:
                case 10:
                case 11:
                    close();
                    break;
                default:
                    break;
            }

            AdEventType eventType = action.getEventType();
            // An action without an event type never reaches the callback, even though ordinals 8
            // to 11 have already closed the controller by this point.
            if (eventType != null) {
                ValueConsumer<Keyed<TaskConfig>> consumer = callback;
                if (consumer != null) {
                    consumer.accept(new Keyed<>(getAdRequest(), eventType, detail));
                }
            }
            return;
        }
        // The outcome is reported, and a missing listener created, before cancel runs.
        reportOutcome();
        cancel();
    }



    @Override
    public TaskConfig getAdRequest() {
        return owner;
    }

    @Override
    public void refresh() {
        TaskConfig request = getAdRequest();
        long timeout = request.getTimestamp();
        // A stored timestamp of 0 means no timeout was set, so the registry value for this token
        // is used instead.
        if (timeout == 0L) {
            timeout = ClientConfig.Registry.getInstance().timeoutFor(getAdConfig());
        }

        schedule(timeout);
        AdQueue.companion.getInstance().push(this);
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

    /**
     * isActive stays true when a listener already exists or the cache can create one; msg stays
     * empty unless creation fails.
     */
    private void reportOutcome() {
        VideoAdView overlay = getListener();
        boolean isActive = true;
        String msg = "";
        if (overlay == null) {
            VideoAdView created = AdCache.instance.listAds().createEntry(getAdConfig());
            if (created == null) {
                msg = StringDecoder.decode(new byte[]{}, 120) + getAdConfig().getName() + "]";
                isActive = false;
            } else {
                setListener(created);
            }
        }

        StringBuilder builder = new StringBuilder()
                .append(NativeBridge.decode(new byte[]{}, 25))
                .append(isActive);
        TaggedLogger.log(StringSetting.instance, tag,
                MessageFormatter.compose(new byte[]{}, 139, builder, msg), null, 4, null);
        // The event type comes from the Action companion, not from a particular action, so the
        // callback gets the same type whether the listener was found or not.
        AdEventType eventType = Action.companion.getEventType();

        if (eventType != null) {
            ValueConsumer<Keyed<TaskConfig>> consumer = callback;
            if (consumer != null) {
                consumer.accept(new Keyed<>(getAdRequest(), eventType, msg));
            }
        }
    }

    @Override
    public int getPriority() {
        // Fixed at the smallest int regardless of the config, unlike ListenerTask, which reads the
        // level.
        return Integer.MIN_VALUE;
    }

}
