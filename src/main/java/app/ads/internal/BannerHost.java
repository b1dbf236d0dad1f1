/*
 * Exposes one lazily built BannerHost that takes ad placement requests, null-checks their
 * arguments, writes a debug line through TaggedLogger and passes each call on to the
 * ReportTransport that getOrCreate returns, which create supplies as a SessionBridge.
 * attachToActivity, attachView, createWithDelay and createOrFetch each build a TaskConfig and a
 * Container and go through send. scheduleAt, removeEntry and dispatchRequest build a TaskConfig
 * and go to the service's enqueue. send wraps the caller's callback so that each result also
 * reaches the interceptors listed in ClientConfig. Several accessors and alias methods return the
 * same instance or repeat the same operation under other names.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.nativecodec.x.NativeBridge;

import java.util.Iterator;

import kotlin.LazyKt;
import app.view.container.api.Container;
import app.view.container.api.ContainerAttachable;
import app.settings.StringSetting;
import app.view.container.ActivityContainer;
import app.view.container.ViewGroupContainer;
import app.banner.model.overlay.BaseController;
import app.banner.model.overlay.Keyed;
import app.config.rule.TaskConfig;
import app.view.render.ViewRenderer;
import app.logging.debug.TaggedLogger;
import app.config6.LazyHolder;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.strings.builder.impl.ByteStringDecoder;
import app.strings.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 广告服务的外观层单例。
 * <p>
 * 继承自 {@link LazyHolder} 并实现 {@link ReportTransport}，
 * 各调用均转发给惰性创建的服务实例。
 * </p>
 */
public final class BannerHost extends LazyHolder<ReportTransport> implements ReportTransport {

    /**
     * Every static and companion accessor ends in Companion.resolve, which reads instanceHolder,
     * so they all hand back the same BannerHost.
     */
    public static final Companion COMPANION = new Companion(null);
    // the companion under the name the scene pages and the bottom sheet reach it by
    public static final Companion instance = COMPANION;

    /**
     * Kotlin's lazy in its default synchronized mode: the first getValue runs
     * BannerHostFactory.invoke once, and later reads from any thread return that same object.
     */
    private static final Lazy<BannerHost> instanceHolder =
            LazyKt.lazy(BannerHostFactory.INSTANCE);

    public static final String bridgeTag =
            StringDecoder.decodeString(new byte[]{}, 0x9F);

    private BannerHost() {
    }

    /**
     * Lets BannerHostFactory construct the instance from another class; the marker is not read and
     * may be null.
     */
    public BannerHost(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy getLazyInstance() {
        return instanceHolder;
    }

    /**
     * Queues a task for scheduleKey to run at triggerTime. The key and time are logged, a
     * TaskConfig with only the key set gets triggerTime as its timestamp, and the service's
     * enqueue returns whether the task was accepted.
     */
    public final boolean scheduleAt(String scheduleKey,
            long triggerTime,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        String method = NativeBridge.decodeString(new byte[]{}, 0xB4);
        Intrinsics.checkNotNullParameter(scheduleKey, method);
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 0xCC));
        StringSetting registry = StringSetting.DEFAULT_REGISTRY;
        String tag = NativeBridge.decodeString(new byte[]{}, 0x98);
        StringBuilder sb = new StringBuilder();
        ByteStringDecoder.decodeInto(new byte[]{}, 0x1D, sb, scheduleKey);
        TaggedLogger.log(registry, tag,
                sb.append(StringDecoder.decodeString(new byte[]{}, 0x08))
                        .append(triggerTime).toString(),
                null, 4, null);
        // Calls the service directly rather than this.enqueue, so only the scheduling log line is
        // written, not the enqueue one.
        ReportTransport svc = getOrCreate();
        TaskConfig task = new TaskConfig(scheduleKey, null, null, 0L, 0, 30, null);
        task.setTimestamp(triggerTime);
        return svc.enqueue(task, callback);
    }

    @Override
    public ContainerAttachable send(TaskConfig task, Container container,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(task,
                StringDecoder.decodeString(new byte[]{}, 0x8C));
        Intrinsics.checkNotNullParameter(container,
                StringDecoder.decodeString(new byte[]{}, 0x5A));
        Intrinsics.checkNotNullParameter(callback,
                NativeBridge.decodeString(new byte[]{}, 0xE4));
        TaggedLogger.log(StringSetting.DEFAULT_REGISTRY,
                NativeBridge.decodeString(new byte[]{}, 0x6B),
                Intrinsics.stringPlus(
                        StringDecoder.decodeString(new byte[]{}, 0x8D), task),
                null, 4, null);
        // The service gets a lambda that runs notifyListeners instead of the caller's callback, so
        // on each result the caller hears first and then every ClientConfig interceptor. The
        // returned ContainerAttachable is whatever the service produces.
        return ((ReportTransport) getOrCreate())
                .send(task, container,
                        keyed -> BannerHost.notifyListeners(callback, keyed));
    }

    @Override
    public boolean isAvailable(String placementId) {
        String method = NativeBridge.decodeString(new byte[]{}, 0x14);
        Intrinsics.checkNotNullParameter(placementId, method);
        // Unlike parseLevel and enqueue, this writes no log line; the answer comes straight from
        // the service.
        return getOrCreate().isAvailable(placementId);
    }

    /**
     * Wraps the Activity in an ActivityContainer and goes through send, so the interceptors also
     * see results for activity-hosted placements. The task carries the owner but no renderer.
     */
    public final ContainerAttachable attachToActivity(String placementId,
            Activity activity,
            LifecycleOwner owner,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(placementId,
                NativeBridge.decodeString(new byte[]{}, 0x17));
        Intrinsics.checkNotNullParameter(activity,
                NativeBridge.decodeString(new byte[]{}, 0xE7));
        Intrinsics.checkNotNullParameter(owner,
                StringDecoder.decodeString(new byte[]{}, 0xD8));
        Intrinsics.checkNotNullParameter(callback,
                StringDecoder.decodeString(new byte[]{}, 0x80));
        return send(new TaskConfig(placementId, owner, null, 0L, 0, 28, null),
                new ActivityContainer(activity), callback);
    }

    /**
     * Same path as attachToActivity, except that the host is a ViewGroup wrapped in a
     * ViewGroupContainer.
     */
    public final ContainerAttachable attachView(String placementId,
            ViewGroup viewGroup,
            LifecycleOwner owner,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(placementId,
                StringDecoder.decodeString(new byte[]{}, 0x9C));
        Intrinsics.checkNotNullParameter(viewGroup,
                StringDecoder.decodeString(new byte[]{}, 0x1F));
        Intrinsics.checkNotNullParameter(owner,
                NativeBridge.decodeString(new byte[]{}, 0x93));
        Intrinsics.checkNotNullParameter(callback,
                NativeBridge.decodeString(new byte[]{}, 0x37));
        return send(new TaskConfig(placementId, owner, null, 0L, 0, 28, null),
                new ViewGroupContainer(viewGroup), callback);
    }

    /**
     * Only placementId, container and callback are null-checked; owner and renderer may be null
     * and go into the TaskConfig as given. Priority and retry count are set on the task after it
     * is constructed, and then send handles it.
     */
    public final ContainerAttachable createWithDelay(String placementId,
            Container container,
            LifecycleOwner owner,
            ViewRenderer renderer,
            int highPriority,
            int maxRetries,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(placementId,
                NativeBridge.decodeString(new byte[]{}, 0xDF));
        Intrinsics.checkNotNullParameter(container,
                NativeBridge.decodeString(new byte[]{}, 0xDD));
        Intrinsics.checkNotNullParameter(callback,
                NativeBridge.decodeString(new byte[]{}, 0xAD));
        TaskConfig task = new TaskConfig(placementId, owner, renderer, 0L, 0, 24, null);
        task.setPriority(highPriority);
        task.setRetries(maxRetries);
        return send(task, container, callback);
    }

    /**
     * 按 {@code mask} 中置位的参数填入缺省值（owner、renderer 为 null，
     * 两个整数分别为 320 与 0），再调用 {@link #createWithDelay}。
     */
    public static ContainerAttachable createWithDelayDefaults(BannerHost host,
            String placementId,
            Container container,
            LifecycleOwner owner,
            ViewRenderer renderer,
            int highPriority,
            int maxRetries,
            ValueConsumer callback,
            int mask,
            Object marker) {
        // Example: mask 0x30 keeps owner and renderer as passed but replaces highPriority with 320
        // and maxRetries with 0. Mask 0x0C sets owner and renderer to null and keeps both
        // integers. Other bits change nothing, because placementId, container and callback are
        // always passed through.
        return host.createWithDelay(placementId, container,
                (mask & 4) != 0 ? null : owner,
                (mask & 8) != 0 ? null : renderer,
                (mask & 0x10) != 0 ? 320 : highPriority,
                (mask & 0x20) != 0 ? 0 : maxRetries,
                callback);
    }

    // createWithDelayDefaults under the name the scene pages call it by
    public static ContainerAttachable createBanner(BannerHost host, String placementId, Container container,
            LifecycleOwner owner, ViewRenderer renderer, int highPriority, int maxRetries,
            ValueConsumer callback, int mask, Object marker) {
        return createWithDelayDefaults(host, placementId, container, owner, renderer, highPriority, maxRetries,
                callback, mask, marker);
    }

    public final boolean removeEntry(String placementId) {
        Intrinsics.checkNotNullParameter(placementId,
                NativeBridge.decodeString(new byte[]{}, 0xAE));
        // Queues a request for the slot through dispatchRequest with logKeyed as the callback, so
        // the outcome is only written to the log. It returns dispatchRequest's boolean.
        return dispatchRequest(placementId,
                keyed -> BannerHost.logKeyed(keyed));
    }

    public final boolean dispatchRequest(String placementId,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(placementId,
                StringDecoder.decodeString(new byte[]{}, 0x4F));
        Intrinsics.checkNotNullParameter(callback,
                StringDecoder.decodeString(new byte[]{}, 0x8A));
        TaggedLogger.log(StringSetting.DEFAULT_REGISTRY,
                StringDecoder.decodeString(new byte[]{}, 0x93),
                Intrinsics.stringPlus(
                        NativeBridge.decodeString(new byte[]{}, 0x50), placementId),
                null, 4, null);
        // Builds a TaskConfig with no owner or renderer and enqueues it on the service directly,
        // which skips this.enqueue's log line. The caller's callback is passed without the
        // interceptor wrapping that send adds.
        return ((ReportTransport) getOrCreate())
                .enqueue(new TaskConfig(placementId, null, null, 0L, 0, 30, null), callback);
    }

    // the names the scene ad cache (app.session.loader.CacheManager) uses: whether the slot's ad is
    // ready (isAvailable), and a load queued for the slot (removeEntry)
    public final boolean isLoaded(String placementId) {
        return isAvailable(placementId);
    }

    public final boolean setTag(String placementId) {
        return removeEntry(placementId);
    }

    // the facade under the name the share scene asks for it
    public static final BannerHost getCache() {
        return COMPANION.get();
    }

    public final boolean hasEntry(String placementId) {
        Intrinsics.checkNotNullParameter(placementId,
                StringDecoder.decodeString(new byte[]{}, 0x8F));
        // Goes through this.parseLevel, so the lookup is logged. A level of 0 or any negative
        // value gives false, and 1 or more gives true.
        return parseLevel(placementId) > 0;
    }

    @Override
    public void start() {
        // start, reset, flush, close and stop forward straight to the service with no logging;
        // each call first passes through getOrCreate.
        getOrCreate().start();
    }

    @Override
    public int parseLevel(String levelId) {
        Intrinsics.checkNotNullParameter(levelId,
                StringDecoder.decodeString(new byte[]{}, 0x10));
        TaggedLogger.log(StringSetting.DEFAULT_REGISTRY,
                StringDecoder.decodeString(new byte[]{}, 0xEB),
                Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 0x5F),
                        levelId),
                null, 4, null);
        // Logs the id, then returns the service's level unchanged.
        return getOrCreate().parseLevel(levelId);
    }

    @Override
    public boolean enqueue(TaskConfig task, ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(task,
                NativeBridge.decodeString(new byte[]{}, 0xAB));
        Intrinsics.checkNotNullParameter(callback,
                NativeBridge.decodeString(new byte[]{}, 0xEB));
        TaggedLogger.log(StringSetting.DEFAULT_REGISTRY,
                StringDecoder.decodeString(new byte[]{}, 0x2D),
                Intrinsics.stringPlus(
                        NativeBridge.decodeString(new byte[]{}, 0x7D), task.getAddress()),
                null, 4, null);
        // Logs the task's address, then hands the task and the unwrapped callback to the service
        // and returns its answer.
        return ((ReportTransport) getOrCreate()).enqueue(task, callback);
    }

    @Override
    public void reset() {
        getOrCreate().reset();
    }

    @Override
    public ApiResult<BaseController> fetchData(Context context, String levelId) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decodeString(new byte[]{}, 0x5F));
        Intrinsics.checkNotNullParameter(levelId,
                StringDecoder.decodeString(new byte[]{}, 0xD0));
        TaggedLogger.log(StringSetting.DEFAULT_REGISTRY,
                StringDecoder.decodeString(new byte[]{}, 0x45),
                Intrinsics.stringPlus(
                        StringDecoder.decodeString(new byte[]{}, 0xC7), levelId),
                null, 4, null);
        // Logs the level id and returns the service's ApiResult as is; the Context is passed along
        // and not kept here.
        return ((ReportTransport) getOrCreate()).fetchData(context, levelId);
    }

    /**
     * 服务惰性创建：构造 {@link AdServiceImpl}。
     */
    @Override
    public ReportTransport create() {
        // Supplies the delegate service. Each call constructs a new SessionBridge, so reuse
        // depends on the caller keeping the result.
        return new app.bridge.session.SessionBridge();
    }

    public final ContainerAttachable createOrFetch(String adId,
            Container container,
            LifecycleOwner owner,
            ValueConsumer<TaskConfig> configure,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(adId,
                StringDecoder.decodeString(new byte[]{}, 0xE1));
        Intrinsics.checkNotNullParameter(container,
                StringDecoder.decodeString(new byte[]{}, 0xB4));
        Intrinsics.checkNotNullParameter(owner,
                NativeBridge.decodeString(new byte[]{}, 0x18));
        Intrinsics.checkNotNullParameter(configure,
                NativeBridge.decodeString(new byte[]{}, 0xB1));
        Intrinsics.checkNotNullParameter(callback,
                NativeBridge.decodeString(new byte[]{}, 0xAF));
        TaskConfig task = new TaskConfig(adId, owner, null, 0L, 0, 28, null);
        // configure receives the same object that send then dispatches, so it can change any field
        // of the new task, such as its priority, before sending.
        configure.accept(task);
        return send(task, container, callback);
    }

    @Override
    public void flush() {
        getOrCreate().flush();
    }

    @Override
    public void removeItem(String placementId) {
        String method = NativeBridge.decodeString(new byte[]{}, 0x58);
        Intrinsics.checkNotNullParameter(placementId, method);
        // Checks the id and forwards it; nothing is logged here.
        getOrCreate().removeItem(placementId);
    }

    @Override
    public void close() {
        getOrCreate().close();
    }

    @Override
    public void stop() {
        getOrCreate().stop();
    }

    /**
     * The callback removeEntry uses; it writes the result to the debug log and does nothing else.
     */
    private static void logKeyed(Keyed keyed) {
        String tag = NativeBridge.decodeString(new byte[]{}, 0xF0);
        TaggedLogger.log(StringSetting.DEFAULT_REGISTRY,
                tag,
                Intrinsics.stringPlus(
                        StringDecoder.decodeString(new byte[]{}, 0xDD), keyed),
                null, 4, null);
    }

    // 先回调调用方，再依次通知全局配置中的拦截器
    private static void notifyListeners(ValueConsumer<Keyed<TaskConfig>> external,
            Keyed<TaskConfig> keyed) {
        Intrinsics.checkNotNullParameter(external,
                StringDecoder.decodeString(new byte[]{}, 0xC0));
        // The caller's consumer runs first. If it throws, the loop below is never reached and no
        // interceptor sees this result.
        external.accept(keyed);
        // The interceptor list is fetched from ClientConfig on every result, not when send was
        // called.
        Iterator<ValueConsumer<Keyed<TaskConfig>>> iterator =
                ClientConfig.getInstance().getInterceptors().iterator();
        while (iterator.hasNext()) {
            ValueConsumer<Keyed<TaskConfig>> interceptor = iterator.next();
            interceptor.accept(keyed);
        }
    }

    /**
     * Returns the same instance as COMPANION.get().
     */
    public static final BannerHost getInstance() {
        return COMPANION.get();
    }

    // the facade under the name the in-app browser's banner asks for it
    public static final BannerHost getBuilder() {
        return COMPANION.get();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BannerHost get() {
            return resolve();
        }

        // the facade under the name the keyword list asks for it
        public final BannerHost getInstance() {
            return resolve();
        }

        // the facade under the names the scene pages and the bottom sheet ask for it
        public final BannerHost getHost() {
            return resolve();
        }

        public final BannerHost build() {
            return resolve();
        }

        public final BannerHost current() {
            return resolve();
        }

        /**
         * The cast is needed because getLazyInstance returns a raw Lazy; every public accessor
         * above delegates here.
         */
        private final BannerHost resolve() {
            return (BannerHost) BannerHost.getLazyInstance().getValue();
        }
    }
}
