/*
 * Runs one configured task as a lifecycle component. The constructor stores the task config, its
 * token and a result callback, and builds a log tag from the token name. The ad controller behind
 * getDataSource is created on first access through TaskSessionInitializer and then reused by load,
 * render and close. doLoad renders only when a listener and a matching container exist and the
 * controller is not cancelled; updateState forwards typed events to the callback.
 */
package app.bridge.session;

import com.vhu.x.NativeBridge;

import kotlin.LazyKt;
import app.download.model.ValueConsumer;
import app.logging.debug.TaggedLogger;
import app.view.container.api.Container;
import app.settings.StringSetting;
import app.banner.model.overlay.Keyed;
import app.config.rule.AdEventType;
import app.config.rule.TaskConfig;
import app.config.rule.Token;
import app.ads.base.core.AbstractAdController;
import app.ui.overlay.Action;
import app.ui.overlay.VideoAdView;
import app.protect.text.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSession extends LifecycleComponent {
    private final ValueConsumer<Keyed<TaskConfig>> callback;
    private final Token descriptor;
    private final Lazy lazyRunner;
    private final TaskConfig parent;
    private final String tag;

    public TaskSession(TaskConfig parent2, Token descriptor2, ValueConsumer<Keyed<TaskConfig>> callback2) {
        super(parent2.getTag());
        Intrinsics.checkNotNullParameter(parent2, StringDecoder.decodeString(new byte[]{}, 114));
        Intrinsics.checkNotNullParameter(descriptor2, NativeBridge.decodeString(new byte[]{}, 217));
        Intrinsics.checkNotNullParameter(callback2, StringDecoder.decodeString(new byte[]{}, 57));
        this.parent = parent2;
        this.descriptor = descriptor2;
        this.callback = callback2;
        this.tag = NativeBridge.decodeString(new byte[]{}, 221) + this.descriptor.getName() + "]";
        // Nothing is built here; the controller is created on the first getDataSource call, and
        // every later call returns that same instance.
        this.lazyRunner = LazyKt.lazy(new TaskSessionInitializer(this));

    }

    @Override
    public void close() {
        super.close();
        // If the controller was never used, this call creates it just so it can be closed.
        getDataSource().close();
    }

    @Override
    public void performLoad() {
        TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, this.tag, NativeBridge.decodeString(new byte[]{}, 86), null, 4, null);
        getDataSource().refresh();
    }

    @Override
    public AbstractAdController getDataSource() {
        return (AbstractAdController) this.lazyRunner.getValue();
    }

    @Override
    public boolean doLoad() {
        try {
            StringSetting registry = StringSetting.DEFAULT_REGISTRY;
            TaggedLogger.log$default(registry, this.tag, StringDecoder.decodeString(new byte[]{}, 80), null, 4, null);
            // getDataSource is called several times below, but each call returns the same
            // controller.
            VideoAdView listener = getDataSource().getListener();
            if (listener == null) {
                TaggedLogger.log$default(registry, this.tag, StringDecoder.decodeString(new byte[]{}, 171), null, 4, null);
                return false;
            }
            Container container = getBackStack().getContainer();
            if (container == null) {
                TaggedLogger.log$default(registry, this.tag, StringDecoder.decodeString(new byte[]{}, 95), null, 4, null);
                return false;
            }
            // The container must match this session's string form; one that does not ends the load
            // without rendering.
            if (!container.matches(toString())) {
                TaggedLogger.log$default(registry, this.tag, StringDecoder.decodeString(new byte[]{}, 184), null, 4, null);
                return false;
            } else if (getDataSource().isCancelled()) {
                // Caught just below and rethrown unchanged, so callers receive a checked Exception
                // though doLoad declares none.
                throw new Exception(StringDecoder.decodeString(new byte[]{}, 39));
            } else {
                return listener.prepareRender(this.parent, getBackStack(), getDataSource());
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this branch
            // ends.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void updateState(Action action, String label) {
        Intrinsics.checkNotNullParameter(action, StringDecoder.decodeString(new byte[]{}, 2));
        Intrinsics.checkNotNullParameter(label, StringDecoder.decodeString(new byte[]{}, 127));
        super.updateState(action, label);
        AdEventType type = action.getEventType();
        // Actions without an event type change only the superclass state and reach no callback.
        if (type != null) {
            this.callback.accept(new Keyed<>(this.parent, type, label));
        }
    }

    /**
     * Static accessors give other classes in the package read access to these private fields.
     */
    public static final Token access$getDescriptor$p(TaskSession $this) {
        return $this.descriptor;
    }

    public static final TaskConfig access$getParent$p(TaskSession $this) {
        return $this.parent;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
