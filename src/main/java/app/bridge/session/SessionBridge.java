/*
 * Implements ReportTransport by forwarding each call to shared singletons and keeping no instance
 * state of its own. The request methods send, enqueue, parseLevel and fetchData each first take
 * the active RuleSet from ClientConfig and look up a Token for the given address or scene. When
 * either lookup comes back null they stop early with a warning and a fallback result: a FAILED
 * Keyed through the callback, a null or false return, a level of 0, or a failed ApiResult. start,
 * reset and close go to AdQueue, stop and flush to AdConfigManager, and removeItem to AdCache.
 */
package app.bridge.session;

import android.content.Context;
import android.text.TextUtils;

import com.vhu.x.NativeBridge;

import app.assets.config.PrefsHelper;
import ads.presenter.AdQueue;
import ads.cache.AdCache;
import ad.display.AdConfigManager;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.cache.files.AppHolder;
import app.ads.internal.ReportTransport;
import app.ads.internal.ClientConfig;
import app.view.container.api.Container;
import app.view.container.api.ContainerAttachable;
import app.banner.model.overlay.BaseController;
import app.banner.model.overlay.Keyed;
import app.config.rule.TaskConfig;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import app.config.rule.AdEventType;
import app.logging.debug.TaggedLogger;
import app.settings.StringSetting;
import ads.cache.SessionTask;
import app.bridge.session.ad.preload.core.AdapterRegistry;
import app.bridge.session.ad.widget.AdContainerView;
import app.text.build.core.TextAssembler;
import app.text.crypt.core.StringCipher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionBridge implements ReportTransport {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringCipher.decode(new byte[]{}, 181);

    /** Logs the response reported for a request queued by isAvailable. */
    private static void logFailure(Keyed keyed) {
        TaggedLogger.warn(StringSetting.instance, StringCipher.decode(new byte[]{}, 122),
                Intrinsics.stringPlus(StringCipher.decode(new byte[]{}, 213), keyed), null, 4, null);
    }

    @Override
    public void start() {
        AdQueue.Companion.getInstance().onStart();
    }

    @Override
    public boolean isAvailable(String scene) {
        // A null scene makes this check throw instead of returning false.
        Intrinsics.checkNotNullParameter(scene, NativeBridge.decodeString(new byte[]{}, 170));
        // An unknown scene is only logged and reported as unavailable, and nothing is queued.
        if (!ClientConfig.getInstance().hasPage(scene)) {
            StringBuilder builder = new StringBuilder();
            TextAssembler.append(new byte[]{}, 247, builder, scene);
            TaggedLogger.warn(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 32),
                    TextAssembler.finish(new byte[]{}, 178, builder), null, 4, null);
            return false;
        } else {
            // Kotlin default-arguments constructor: only the scene is set
            enqueue(new TaskConfig(scene, null, null, 0L, 0, 30, null), response -> logFailure(response));
            // The true here reflects only the hasPage check. The boolean that enqueue returns is
            // ignored, and its outcome reaches logFailure through the callback.
            return true;
        }
    }

    @Override
    public void stop() {
        // A missing preference comes back as the empty default, so null never reaches the isEmpty
        // check below.
        String saved = PrefsHelper.getString(NativeBridge.decodeString(new byte[]{}, 69),
                StringCipher.decode(new byte[]{}, 151), "");
        // init runs on every stop. The defaults are loaded on top of it only when nothing has been
        // saved under this preference.
        AdConfigManager.getInstance().init(AppHolder.instance.getApplication());
        if (TextUtils.isEmpty(saved)) {
            AdConfigManager.getInstance().loadDefaults(AppHolder.instance.getApplication());
        }
    }

    @Override
    public ContainerAttachable send(TaskConfig data,
                                    Container request,
                                    ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(data, NativeBridge.decodeString(new byte[]{}, 225));
        Intrinsics.checkNotNullParameter(request, NativeBridge.decodeString(new byte[]{}, 92));
        Intrinsics.checkNotNullParameter(callback, StringCipher.decode(new byte[]{}, 245));
        // Each of the three failure paths below reports FAILED through the callback and then
        // returns null. Callers must treat a null return as failure that has already been
        // reported.
        RuleSet config = ClientConfig.getInstance().getActivePage();
        if (config == null) {
            TaggedLogger.warn(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 163),
                    StringCipher.decode(new byte[]{}, 99), null, 4, null);
            callback.accept(new Keyed<>(data, AdEventType.FAILED, NativeBridge.decodeString(new byte[]{}, 230)));
            return null;
        }
        // The address is looked up with the same second argument, 0, that parseLevel, fetchData
        // and enqueue use, so all four resolve the same entry for a given address.
        Token model = config.getEntry(data.getAddress(), 0);
        if (model == null) {
            StringBuilder builder = new StringBuilder()
                    .append(NativeBridge.decodeString(new byte[]{}, 190)).append(data.getAddress());
            TaggedLogger.warn(StringSetting.instance, StringCipher.decode(new byte[]{}, 129),
                    TextAssembler.complete(new byte[]{}, 191, builder), null, 4, null);
            StringBuilder builder1 = new StringBuilder()
                    .append(StringCipher.decode(new byte[]{}, 216)).append(data.getAddress());
            callback.accept(new Keyed<>(data, AdEventType.FAILED,
                    TextAssembler.complete(new byte[]{}, 33, builder1)));
            return null;
        }

        // The callback is handed to the session, so on success this method does not call it
        // itself. The session is returned only when attaching to the given container succeeds.
        LifecycleComponent container = new TaskSession(data, model, callback);
        // A session that fails to attach is not returned, and the caller hears of the failure only
        // through the FAILED callback.
        if (!container.attach(request)) {
            StringBuilder builder = new StringBuilder()
                    .append(StringCipher.decode(new byte[]{}, 85)).append(data.getAddress());
            TaggedLogger.warn(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 36),
                    TextAssembler.finish(new byte[]{}, 250, builder), null, 4, null);
            StringBuilder builder1 = new StringBuilder()
                    .append(StringCipher.decode(new byte[]{}, 137)).append(data.getAddress());
            callback.accept(new Keyed<>(data, AdEventType.FAILED,
                    TextAssembler.complete(new byte[]{}, 29, builder1)));
            return null;
        }
        return container;
    }

    @Override
    public int parseLevel(String tag) {
        Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[]{}, 56));
        RuleSet config = ClientConfig.getInstance().getActivePage();
        if (config == null) {
            TaggedLogger.warn(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 124),
                    StringCipher.decode(new byte[]{}, 127), null, 4, null);
            // A 0 here means there is no active page. The entry check below returns the same 0, so
            // callers cannot tell these cases apart from a registry level of 0.
            return 0;
        }
        Token model = config.getEntry(tag, 0);
        if (model == null) {
            TaggedLogger.warn(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 49),
                    NativeBridge.decodeString(new byte[]{}, 50), null, 4, null);
            return 0;
        }
        // The level comes from the adapter registry for the resolved token, not from the token
        // itself.
        return AdapterRegistry.Companion.getInstance().getLevel(model);
    }

    @Override
    public ApiResult<BaseController> fetchData(Context ctx, String scene) {
        Intrinsics.checkNotNullParameter(ctx, StringCipher.decode(new byte[]{}, 185));
        Intrinsics.checkNotNullParameter(scene, NativeBridge.decodeString(new byte[]{}, 78));
        RuleSet config = ClientConfig.getInstance().getActivePage();
        // Exactly one branch assigns the result. An example: with a known scene whose token has no
        // adapter, createSource gives null and the result is the failed ApiResult with code 0
        // built just below it. Each failure uses code 0 with its own message.
        ApiResult result;
        if (config == null) {
            result = ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0,
                    StringCipher.decode(new byte[]{}, 169), 1, null);
        } else {
            Token model = config.getEntry(scene, 0);
            if (model == null) {
                StringBuilder builder = new StringBuilder();
                TextAssembler.append(new byte[]{}, 110, builder, scene);
                result = ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0,
                        builder.append(StringCipher.decode(new byte[]{}, 92)).toString(), 1, null);
            } else {
                // A null source means the registry cannot build a loader for this token.
                AdContainerView.Source loader = AdapterRegistry.Companion.getInstance().createSource(model);
                if (loader == null) {
                    result = ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0,
                            StringCipher.decode(new byte[]{}, 130), 1, null);
                } else {
                    // A view is created with the caller's context only on the success path. No
                    // view is built when a lookup fails.
                    AdContainerView task = new AdContainerView(ctx);
                    task.setSource(loader);
                    result = ApiResult.FACTORY.success(task);
                }
            }
        }
        return result == null
                ? ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0,
                StringCipher.decode(new byte[]{}, 229), 1, null)
                : result;
    }

    @Override
    public void reset() {
        AdQueue.Companion.getInstance().onReset();
    }

    @Override
    public void removeItem(String tag) {
        Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[]{}, 192));
        // Eviction is keyed by the tag alone, with no check against the active page.
        AdCache.getInstance().evict(tag);
    }

    @Override
    public void flush() {
        // flush resets the config manager's state, while stop re-initialises it.
        AdConfigManager.getInstance().reset();
    }

    @Override
    public void close() {
        AdQueue.Companion.getInstance().onClose();
    }

    @Override
    public boolean enqueue(TaskConfig data,
                           ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(data, NativeBridge.decodeString(new byte[]{}, 38));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 15));

        // The lookups match those in send. Here, though, success starts a SessionTask at once
        // instead of returning an object that must still be attached.
        RuleSet config = ClientConfig.getInstance().getActivePage();
        if (config == null) {
            TaggedLogger.warn(StringSetting.instance, StringCipher.decode(new byte[]{}, 0),
                    NativeBridge.decodeString(new byte[]{}, 20), null, 4, null);
            callback.accept(new Keyed<>(data, AdEventType.FAILED, NativeBridge.decodeString(new byte[]{}, 167)));
            return false;
        }
        String key = data.getAddress();
        Token type = config.getEntry(key, 0);
        if (type == null) {
            StringBuilder builder = new StringBuilder();
            TextAssembler.appendValue(new byte[]{}, 59, builder, key);
            TaggedLogger.warn(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 112),
                    TextAssembler.finish(new byte[]{}, 239, builder), null, 4, null);
            StringBuilder builder1 = new StringBuilder();
            TextAssembler.append(new byte[]{}, 51, builder1, key);
            callback.accept(new Keyed<>(data, AdEventType.FAILED,
                    TextAssembler.complete(new byte[]{}, 165, builder1)));
            return false;
        }
        // refresh starts the task straight away. A true return only means it was started, and its
        // results arrive later through the callback.
        new SessionTask(data, type, callback).refresh();
        return true;
    }

    /**
     * Kotlin companion holder. The constructor that takes a DefaultConstructorMarker lets the
     * static field above build it with null.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
