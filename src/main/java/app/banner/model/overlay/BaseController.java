/*
 * Abstract base for controllers that show one ad view, with render left to subclasses. bind stores
 * a Token and a FeedItem and builds a TaskConfig event from the token's package name. attach links
 * a View and a listener. dispatch logs an event, tears the controller down and hides the view for
 * two event kinds, then hands the event to the listener wrapped in a Keyed. The getters for state,
 * event and info throw until bind or the matching setter has run, so bind must come before any
 * dispatch that reaches a listener. The active flag is set true by destroy, so isActive reports a
 * finished controller, not a running one.
 */
package app.banner.model.overlay;

import android.content.Context;
import android.view.View;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import app.download.model.ValueConsumer;
import app.config.rule.AdEventType;
import app.config.rule.TaskConfig;
import app.config.rule.Token;
import app.logging.debug.TaggedLogger;
import app.auth.TokenStore;
import app.text.build.ByteStringDecoder;
import app.text.decode.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 基础控制器
 * 提供UI控制器的基本功能和状态管理
 * 包含事件处理、视图管理和状态跟踪
 */
public abstract class BaseController {
    /**
     * Starts false and is set true by destroy; setActive can swap in a different AtomicBoolean
     * object altogether.
     */
    private AtomicBoolean active;
    /**
     * Set by attach and cleared by destroy; dispatch reads it only to hide the view on teardown.
     */
    private View view;

    /** 监听器 */
    private ValueConsumer<Keyed<TaskConfig>> listener;

    /** 状态信息 */
    public FeedItem state;
    /**
     * Null until bind or setEvent runs; getEvent throws while it is null, and dispatch calls
     * getEvent whenever a listener is present.
     */
    public TaskConfig event;
    public Token info;

    public static final String TAG = NativeBridge.decodeString(new byte[] {}, 216);
    public static final Sentinel EMPTY = new Sentinel(null);

    /**
     * 构造函数
     * @param context 应用上下文
     */
    public BaseController(Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {}, 129));
        this.active = new AtomicBoolean(false);
    }

    /**
     * 获取状态信息
     * @return 状态信息对象
     */
    public final FeedItem getState() {
        FeedItem remoteState = this.state;
        if (remoteState != null) {
            return remoteState;
        }
        // Reached only while the field is still null; the helper always throws, so the throw null
        // after it never executes and only lets the method compile without a return.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 90));
        throw null;
    }

    /**
     * 设置状态信息
     * @param remoteState 状态信息对象
     */
    public final void setState(FeedItem remoteState) {
        Intrinsics.checkNotNullParameter(remoteState, StringDecoder.decode(new byte[] {}, 176));
        this.state = remoteState;
    }

    /**
     * 获取事件信息
     * @return 事件信息对象
     */
    public final TaskConfig getEvent() {
        TaskConfig boostEvent = this.event;
        if (boostEvent != null) {
            return boostEvent;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 230));
        throw null;
    }

    /**
     * 设置事件信息
     * @param boostEvent 事件信息对象
     */
    public final void setEvent(TaskConfig boostEvent) {
        Intrinsics.checkNotNullParameter(boostEvent, NativeBridge.decodeString(new byte[] {}, 72));
        this.event = boostEvent;
    }

    /**
     * 获取配置信息
     * @return 配置信息对象
     */
    public final Token getInfo() {
        Token availableConfig = this.info;
        if (availableConfig != null) {
            return availableConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 23));
        throw null;
    }

    /**
     * 设置配置信息
     * @param availableConfig 配置信息对象
     */
    public final void setInfo(Token availableConfig) {
        Intrinsics.checkNotNullParameter(availableConfig, NativeBridge.decodeString(new byte[] {}, 249));
        this.info = availableConfig;
    }

    /**
     * 获取监听器
     * @return 监听器对象
     */
    public final ValueConsumer<Keyed<TaskConfig>> getListener() {
        return this.listener;
    }

    /**
     * 设置监听器
     * @param adController 监听器对象
     */
    public final void setListener(ValueConsumer<Keyed<TaskConfig>> adController) {
        this.listener = adController;
    }

    /**
     * 获取活动状态
     * @return 原子布尔值
     */
    public final AtomicBoolean getView() {
        // Despite its name this returns the active flag, not the View, and it hands back the same
        // AtomicBoolean object the controller uses, so a caller can change the controller's state
        // through it.
        return this.active;
    }

    /**
     * 设置活动状态
     * @param atomicBoolean 原子布尔值
     */
    public final void setActive(AtomicBoolean atomicBoolean) {
        Intrinsics.checkNotNullParameter(atomicBoolean, StringDecoder.decode(new byte[] {}, 119));
        this.active = atomicBoolean;
    }

    /** 检查是否激活 */
    public final boolean isActive() {
        // True only after destroy has run, or after setActive supplied a flag that is already
        // true.
        return this.active.get();
    }

    /** 渲染方法 */
    public abstract void render();

    /**
     * 绑定状态信息
     * @param availableConfig 配置信息对象
     * @param remoteState 状态信息对象
     */
    public final void bind(Token availableConfig, FeedItem remoteState) {
        Intrinsics.checkNotNullParameter(availableConfig, StringDecoder.decode(new byte[] {}, 248));
        Intrinsics.checkNotNullParameter(remoteState, StringDecoder.decode(new byte[] {}, 145));
        setInfo(availableConfig);
        setState(remoteState);
        // In the default-argument form used here, mask 30 (binary 11110) marks the second to fifth
        // arguments as defaults, so only the package name is really supplied.
        setEvent(new TaskConfig(availableConfig.getPackageName(), null, null, 0L, 0, 30, null));
    }

    /**
     * 设置状态标记并清除监听器和视图引用
     */
    public void destroy() {
        // Clears the listener and view references so the controller stops holding them; calling it
        // again just repeats the same assignments.
        this.active.set(true);
        this.listener = null;
        this.view = null;
    }

    /**
     * 绑定UI事件
     * @param availableView 视图对象
     * @param adController 监听器对象
     */
    public final void attach(View availableView, ValueConsumer<Keyed<TaskConfig>> adController) {
        Intrinsics.checkNotNullParameter(availableView, NativeBridge.decodeString(new byte[] {}, 239));
        Intrinsics.checkNotNullParameter(adController, StringDecoder.decode(new byte[] {}, 69));
        // Replaces any view and listener from an earlier attach without detaching them first.
        this.view = availableView;
        this.listener = adController;
    }

    /**
     * 分发事件
     * @param type 事件类型
     * @param errorMsg 错误信息
     */
    public final void dispatch(AdEventType type, String errorMsg) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[] {}, 88));
        Intrinsics.checkNotNullParameter(errorMsg, NativeBridge.decodeString(new byte[] {}, 103));
        TokenStore instance = TokenStore.instance;
        String str = NativeBridge.decodeString(new byte[] {}, 127);
        StringBuilder sb = new StringBuilder().append(StringDecoder.decode(new byte[] {}, 176)).append(type);
        // Logs the event type followed by errorMsg; mask 4 marks the third argument of log as
        // defaulted.
        TaggedLogger.log$default(instance, str, ByteStringDecoder.appendPairAndBuild(new byte[] {}, 250, sb, errorMsg), null, 4, null);
        // Ordinals 6 and 7 of AdEventType take the teardown path, so reordering that enum changes
        // which events hide the view.
        int ordinal = type.ordinal();
        // The listener is read before destroy nulls the field, so it still receives the event that
        // ended the controller.
        ValueConsumer<Keyed<TaskConfig>> adController = this.listener;
        if (ordinal == 6 || ordinal == 7) {
            // The view is captured for the same reason, because destroy clears the field before it
            // is hidden.
            View availableView = this.view;
            destroy();
            if (availableView != null) {
                availableView.setVisibility(View.GONE);
            }
        }
        if (adController != null) {
            // The Keyed carries the current event, the type and errorMsg as its tag; getEvent
            // throws here if bind or setEvent never ran.
            adController.accept(new Keyed<>(getEvent(), type, errorMsg));
        }
    }

    /**
     * 伴生类
     */
    public static final class Sentinel {
        /**
         * Sentinel has no state; its public constructor takes a DefaultConstructorMarker and only
         * delegates here, which is how EMPTY is made with a null marker.
         */
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
