package app.bridge.session;

import android.content.Context;
import android.text.TextUtils;

import com.vhu.x.NativeBridge;

import app.assets.config.PrefsHelper;
import app.base.common.ui.presenter.AdPresenter;
import ads.cache.AdCache;
import ad.display.AdConfigManager;
import app.download.model.AdResult;
import app.bridge.api.common.Callback;
import app.cache.files.AppHolder;
import app.bridge.api.service.core.AdService;
import app.bridge.api.service.core.SceneRegistry;
import app.bridge.api.service.core.container.AdContainer;
import app.view.container.api.ContainerAttachable;
import app.bridge.api.service.core.model.AdContent;
import app.bridge.api.service.core.model.AdResponse;
import app.bridge.api.service.core.model.config.AdConfig;
import app.bridge.api.service.core.model.config.AdRequest;
import app.bridge.api.service.core.model.config.AdSlot;
import app.bridge.api.service.core.model.config.AdStatus;
import app.bridge.api.service.core.store.ConfigStore;
import app.bridge.api.service.core.tag.LogModule;
import app.bridge.api.service.log.AdLogger;
import app.bridge.session.ad.preload.core.AdapterRegistry;
import app.bridge.session.ad.preload.core.PreloadTask;
import app.bridge.session.ad.source.AdSource;
import app.bridge.session.ad.widget.AdContainerView;
import app.text.build.core.TextAssembler;
import app.text.crypt.core.StringCipher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionBridge implements AdService {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringCipher.decode(new byte[]{}, 181);

    /** Logs the response reported for a request queued by isAvailable. */
    private static void logFailure(AdResponse keyed) {
        AdLogger.e$default(LogModule.AD, StringCipher.decode(new byte[]{}, 122),
                Intrinsics.stringPlus(StringCipher.decode(new byte[]{}, 213), keyed), null, 4, null);
    }

    @Override
    public void start() {
        AdPresenter.getInstance2().onStart();
    }

    @Override
    public boolean isAvailable(String scene) {
        Intrinsics.checkNotNullParameter(scene, NativeBridge.decodeString(new byte[]{}, 170));
        if (!SceneRegistry.Companion.getInstance().isTagAllowed(scene)) {
            StringBuilder builder = new StringBuilder();
            TextAssembler.append(new byte[]{}, 247, builder, scene);
            AdLogger.w$default(LogModule.AD, NativeBridge.decodeString(new byte[]{}, 32),
                    TextAssembler.finish(new byte[]{}, 178, builder), null, 4, null);
            return false;
        } else {
            // Kotlin default-arguments constructor: only the scene is set
            enqueue(new AdRequest(scene, null, null, 0L, 0, 30, null), response -> logFailure(response));
            return true;
        }
    }

    @Override
    public void stop() {
        String saved = PrefsHelper.getString(NativeBridge.decodeString(new byte[]{}, 69),
                StringCipher.decode(new byte[]{}, 151), "");
        AdConfigManager.getInstance().init(AppHolder.instance.getApplication());
        if (TextUtils.isEmpty(saved)) {
            AdConfigManager.getInstance().loadDefaults(AppHolder.instance.getApplication());
        }
    }

    @Override
    public ContainerAttachable send(AdRequest data,
                                    AdContainer request,
                                    Callback<AdResponse<AdRequest>> callback) {
        Intrinsics.checkNotNullParameter(data, NativeBridge.decodeString(new byte[]{}, 225));
        Intrinsics.checkNotNullParameter(request, NativeBridge.decodeString(new byte[]{}, 92));
        Intrinsics.checkNotNullParameter(callback, StringCipher.decode(new byte[]{}, 245));
        AdConfig config = ConfigStore.getInstance().getConfig();
        if (config == null) {
            AdLogger.w$default(LogModule.AD, NativeBridge.decodeString(new byte[]{}, 163),
                    StringCipher.decode(new byte[]{}, 99), null, 4, null);
            callback.accept(new AdResponse<>(data, AdStatus.ERROR, NativeBridge.decodeString(new byte[]{}, 230)));
            return null;
        }
        AdSlot model = config.findSlot(data.getScene(), 0);
        if (model == null) {
            StringBuilder builder = new StringBuilder()
                    .append(NativeBridge.decodeString(new byte[]{}, 190)).append(data.getScene());
            AdLogger.w$default(LogModule.AD, StringCipher.decode(new byte[]{}, 129),
                    TextAssembler.complete(new byte[]{}, 191, builder), null, 4, null);
            StringBuilder builder1 = new StringBuilder()
                    .append(StringCipher.decode(new byte[]{}, 216)).append(data.getScene());
            callback.accept(new AdResponse<>(data, AdStatus.ERROR,
                    TextAssembler.complete(new byte[]{}, 33, builder1)));
            return null;
        }

        BaseAttachable container = new SlotAttachable(data, model, callback);
        if (!container.attachTo(request)) {
            StringBuilder builder = new StringBuilder()
                    .append(StringCipher.decode(new byte[]{}, 85)).append(data.getScene());
            AdLogger.w$default(LogModule.AD, NativeBridge.decodeString(new byte[]{}, 36),
                    TextAssembler.finish(new byte[]{}, 250, builder), null, 4, null);
            StringBuilder builder1 = new StringBuilder()
                    .append(StringCipher.decode(new byte[]{}, 137)).append(data.getScene());
            callback.accept(new AdResponse<>(data, AdStatus.ERROR,
                    TextAssembler.complete(new byte[]{}, 29, builder1)));
            return null;
        }
        return container;
    }

    @Override
    public int parseLevel(String tag) {
        Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[]{}, 56));
        AdConfig config = ConfigStore.getInstance().getConfig();
        if (config == null) {
            AdLogger.w$default(LogModule.AD, NativeBridge.decodeString(new byte[]{}, 124),
                    StringCipher.decode(new byte[]{}, 127), null, 4, null);
            return 0;
        }
        AdSlot model = config.findSlot(tag, 0);
        if (model == null) {
            AdLogger.w$default(LogModule.AD, NativeBridge.decodeString(new byte[]{}, 49),
                    NativeBridge.decodeString(new byte[]{}, 50), null, 4, null);
            return 0;
        }
        return AdapterRegistry.Companion.getInstance().getLevel(model);
    }

    @Override
    public AdResult<AdContent> fetchData(Context ctx, String scene) {
        Intrinsics.checkNotNullParameter(ctx, StringCipher.decode(new byte[]{}, 185));
        Intrinsics.checkNotNullParameter(scene, NativeBridge.decodeString(new byte[]{}, 78));
        AdConfig config = ConfigStore.getInstance().getConfig();
        AdResult result;
        if (config == null) {
            result = AdResult.Companion.failure$default(AdResult.Companion, 0,
                    StringCipher.decode(new byte[]{}, 169), 1, null);
        } else {
            AdSlot model = config.findSlot(scene, 0);
            if (model == null) {
                StringBuilder builder = new StringBuilder();
                TextAssembler.append(new byte[]{}, 110, builder, scene);
                result = AdResult.Companion.failure$default(AdResult.Companion, 0,
                        builder.append(StringCipher.decode(new byte[]{}, 92)).toString(), 1, null);
            } else {
                AdSource loader = AdapterRegistry.Companion.getInstance().createSource(model);
                if (loader == null) {
                    result = AdResult.Companion.failure$default(AdResult.Companion, 0,
                            StringCipher.decode(new byte[]{}, 130), 1, null);
                } else {
                    AdContainerView task = new AdContainerView(ctx);
                    task.setSource(loader);
                    result = AdResult.Companion.success(task);
                }
            }
        }
        return result == null
                ? AdResult.Companion.failure$default(AdResult.Companion, 0,
                StringCipher.decode(new byte[]{}, 229), 1, null)
                : result;
    }

    @Override
    public void reset() {
        AdPresenter.getInstance2().onReset();
    }

    @Override
    public void removeItem(String tag) {
        Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[]{}, 192));
        AdCache.getInstance().evict(tag);
    }

    @Override
    public void flush() {
        AdConfigManager.getInstance().reset();
    }

    @Override
    public void close() {
        AdPresenter.getInstance2().onClose();
    }

    @Override
    public boolean enqueue(AdRequest data,
                           Callback<AdResponse<AdRequest>> callback) {
        Intrinsics.checkNotNullParameter(data, NativeBridge.decodeString(new byte[]{}, 38));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 15));

        AdConfig config = ConfigStore.getInstance().getConfig();
        if (config == null) {
            AdLogger.w$default(LogModule.AD, StringCipher.decode(new byte[]{}, 0),
                    NativeBridge.decodeString(new byte[]{}, 20), null, 4, null);
            callback.accept(new AdResponse<>(data, AdStatus.ERROR, NativeBridge.decodeString(new byte[]{}, 167)));
            return false;
        }
        String key = data.getScene();
        AdSlot type = config.findSlot(key, 0);
        if (type == null) {
            StringBuilder builder = new StringBuilder();
            TextAssembler.appendValue(new byte[]{}, 59, builder, key);
            AdLogger.w$default(LogModule.AD, NativeBridge.decodeString(new byte[]{}, 112),
                    TextAssembler.finish(new byte[]{}, 239, builder), null, 4, null);
            StringBuilder builder1 = new StringBuilder();
            TextAssembler.append(new byte[]{}, 51, builder1, key);
            callback.accept(new AdResponse<>(data, AdStatus.ERROR,
                    TextAssembler.complete(new byte[]{}, 165, builder1)));
            return false;
        }
        new PreloadTask(data, type, callback).start();
        return true;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
