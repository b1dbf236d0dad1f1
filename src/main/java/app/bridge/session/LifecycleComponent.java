/*
 * Abstract base that ties a loading component to an Android lifecycle and a display container,
 * tracking an Action state plus two flags. attach resets the flags, hands the container to the
 * backStack overlay and registers this object as a lifecycle observer, or calls onResume directly
 * when no lifecycle is available. Lifecycle callbacks route into performLoad on create or load on
 * resume, and load calls the subclass's doLoad only when not destroyed, not already loading and
 * the host is resumed. updateState stores the new state and can itself trigger load or close.
 */
package app.bridge.session;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import app.view.container.api.Container;
import app.view.container.api.ContainerAttachable;
import app.settings.StringSetting;
import app.logging.debug.TaggedLogger;

import app.ads.base.core.AbstractAdController;
import app.ui.overlay.Action;
import app.ui.overlay.OverlayView;

import app.util.text.codec.StringDecoder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 生命周期驱动的组件基类。
 *
 * 集成 Android Architecture Components Lifecycle，
 * 自动处理 onCreate / onResume / onDestroy 回调，
 * 管理 Container 的 attach 与 backStack 的 detach，
 * 提供状态机驱动的加载流程。
 *
 * 子类实现 performLoad / doLoad 完成具体的加载逻辑。
 */
public abstract class LifecycleComponent implements ContainerAttachable, LifecycleObserver {

    public static final Companion Companion = new Companion(null);

    public static final String logTag = NativeBridge.decodeString(new byte[] {}, 44);

    private final LifecycleOwner owner;
    private OverlayView backStack;
    /**
     * True after a doLoad call returns true; load refuses to start another until reset or a later
     * false result clears it.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private Action state = Action.IDLE;
    /**
     * Set by close and by the first onDestroy; while true, load returns early, and only reset
     * clears it.
     */
    private AtomicBoolean destroyed = new AtomicBoolean(false);

    public LifecycleComponent(LifecycleOwner owner) {
        this.owner = owner;
        // Each instance starts with its own overlay, which getOwner falls back to when no owner
        // was passed in.
        this.backStack = new OverlayView();
    }

    /**
     * Default-argument bridge: bit 2 of the mask means the message was omitted and becomes an
     * empty string, and a non-null last argument is rejected. onDestroy uses mask 2, so DESTROYED
     * is stored with an empty message.
     */
    public static /* synthetic */ void updateState$default(LifecycleComponent lifecycleComponent, Action action, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(NativeBridge.decodeString(new byte[] {}, 26));
        }
        if ((i & 2) != 0) {
            str = "";
        }
        lifecycleComponent.updateState(action, str);
    }

    @Override
    public void close() {
        TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[] {}, 250), NativeBridge.decodeString(new byte[] {}, 112), null, 4, null);
        // Marked before unregistering so any later load returns early, and a later onDestroy skips
        // its DESTROYED update.
        this.destroyed.set(true);
        LifecycleOwner currentOwner = getOwner();
        if (currentOwner != null) {
            Lifecycle lifecycle = currentOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        this.backStack.detach();
    }

    public final Action getState() {
        return this.state;
    }

    public final void setBackStack(OverlayView nullPointer) {
        this.backStack = nullPointer;
    }

    public final OverlayView getBackStack() {
        return this.backStack;
    }

    public final boolean isReadyToLoad() {
        int i = this.state.ordinal();
        boolean z = true;
        // Ready only in states with ordinals 0, 4, 9, 10 or 11. For example, a state at ordinal 4
        // gives true when the data source has no listener and false once a listener is set.
        boolean z2 = i == 0 || i == 4 || i == 9 || i == 10 || i == 11;
        AbstractAdController dataSource = getDataSource();
        // A listener already on the data source blocks loading, the reverse of what isResumable
        // requires.
        if (dataSource.getListener() != null) {
            z = false;
        }
        TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, StringDecoder.decode(new byte[] {}, 219), NativeBridge.decodeString(new byte[] {}, 233) + this.state + NativeBridge.decodeString(new byte[] {}, 101) + z, null, 4, null);
        return z2 && z;
    }

    public void reset() {
        // Clearing destroyed lets a component closed earlier load again after attach calls this.
        this.destroyed.set(false);
        this.backStack.detach();
        this.loading.set(false);
    }

    /**
     * 优先返回构造时传入的 owner，否则使用 backStack 提供的 owner。
     */
    public final LifecycleOwner getOwner() {
        LifecycleOwner currentOwner = this.owner;
        // Resolved on every call, so replacing the overlay with setBackStack changes the fallback
        // owner.
        return currentOwner == null ? this.backStack.getLifecycleOwner() : currentOwner;
    }

    public final AtomicBoolean getLoading() {
        return this.loading;
    }

    public final void setState(Action state) {
        this.state = state;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[] {}, 146), StringDecoder.decode(new byte[] {}, 51) + isReadyToLoad(), null, 4, null);
        // Calls performLoad rather than load, so this class applies none of load's guards here.
        if (isReadyToLoad()) {
            performLoad();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, StringDecoder.decode(new byte[] {}, 92), StringDecoder.decode(new byte[] {}, 123) + this.state, null, 4, null);
        // compareAndSet makes the DESTROYED update happen at most once, and not at all if close
        // already ran.
        if (this.destroyed.compareAndSet(false, true)) {
            updateState$default(this, Action.DESTROYED, null, 2, null);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        boolean resumable = isResumable();
        TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, StringDecoder.decode(new byte[] {}, 108), StringDecoder.decode(new byte[] {}, 188) + resumable, null, 4, null);
        if (resumable) {
            load();
        }
    }

    /**
     * 更新状态：特定状态触发加载，结束类状态触发关闭。
     */
    public void updateState(Action action, String str) {
        this.state = action;
        int ordinal = action.ordinal();
        // Ordinal 3 starts a load; ordinals 8 to 11 close the component, unregistering it and
        // detaching the overlay; every other state is only stored.
        if (ordinal != 3) {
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
        } else {
            load();
        }
    }

    public final boolean isResumable() {
        boolean z = this.state.isIn(Action.SHOWING);
        AbstractAdController dataSource = getDataSource();
        // Resuming needs both a listener on the data source and a state that Action.isIn places
        // within SHOWING.
        boolean z2 = dataSource.getListener() != null;
        TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[] {}, 177), NativeBridge.decodeString(new byte[] {}, 140) + this.state + StringDecoder.decode(new byte[] {}, 94) + z2, null, 4, null);
        return z && z2;
    }

    @Override
    public boolean attach(Container holder) {
        reset();
        // The container is tagged with this object's toString value before the overlay takes it as
        // its view host.
        holder.setValue(toString());
        this.backStack.setViewHost(holder);
        LifecycleOwner currentOwner = getOwner();
        Lifecycle lifecycle = currentOwner == null ? null : currentOwner.getLifecycle();
        if (lifecycle != null) {
            // Removing first keeps a single registration when attach repeats; addObserver then
            // replays events up to the owner's current state, so an already resumed owner triggers
            // onCreate and onResume at once.
            lifecycle.removeObserver(this);
            lifecycle.addObserver(this);
            return true;
        }
        // Without a lifecycle no callbacks will arrive, so the resume check runs immediately.
        onResume();
        return true;
    }

    /**
     * 执行加载：已销毁、正在加载或宿主未处于 RESUMED 时跳过，
     * 否则调用 doLoad，并以其结果标记是否处于加载中。
     */
    public void load() {
        TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[] {}, 102), NativeBridge.decodeString(new byte[] {}, 32), null, 4, null);
        if (this.destroyed.get()) {
            TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[] {}, 157), StringDecoder.decode(new byte[] {}, 26), null, 4, null);
            return;
        }
        if (this.loading.get()) {
            TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[] {}, 59), StringDecoder.decode(new byte[] {}, 83), null, 4, null);
            return;
        }
        LifecycleOwner currentOwner = getOwner();
        Lifecycle lifecycle = currentOwner == null ? null : currentOwner.getLifecycle();
        // A null lifecycle does not block loading; only a known state other than RESUMED does.
        if (lifecycle != null && lifecycle.getCurrentState() != Lifecycle.State.RESUMED) {
            TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[] {}, 174), NativeBridge.decodeString(new byte[] {}, 3) + lifecycle.getCurrentState() + "]", null, 4, null);
            return;
        }
        try {
            boolean shouldLoad = doLoad();
            // The result becomes the loading flag: true keeps further loads out, false lets the
            // next resume retry.
            this.loading.set(shouldLoad);
            TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[] {}, 29), StringDecoder.decode(new byte[] {}, 240) + shouldLoad + "]", null, 4, null);
        } catch (Exception e) {
            e.printStackTrace();
            Action action = Action.ERROR;
            String message = e.getMessage();
            // A failure stores ERROR with the exception message, or an empty string when it has
            // none, and leaves the loading flag unchanged.
            updateState(action, message != null ? message : "");
            TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[] {}, 241), StringDecoder.decode(new byte[] {}, 186) + e.getMessage(), null, 4, null);
        }
    }

    /**
     * Invoked from onCreate when isReadyToLoad holds.
     */
    public abstract void performLoad();

    public abstract AbstractAdController getDataSource();

    /**
     * Does the actual work for load; its return value is stored as the loading flag and any
     * exception becomes an ERROR state.
     */
    public abstract boolean doLoad();

    /**
     * Has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
