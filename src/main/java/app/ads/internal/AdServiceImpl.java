/*
 * A ReportTransport implementation that does no real work and keeps no state, so its methods can
 * be called in any order. start, stop, reset, flush, close and removeItem only write a log entry.
 * isAvailable always answers true. send and enqueue report a FAILED event to the caller's callback
 * at once. fetchData returns a result built by the ApiResult factory, and parseLevel returns zero.
 */
package app.ads.internal;

import android.content.Context;

import com.vhu.x.NativeBridge;

import app.view.container.api.Container;
import app.view.container.api.ContainerAttachable;
import app.banner.model.overlay.BaseController;
import app.banner.model.overlay.Keyed;
import app.config.rule.AdEventType;
import app.config.rule.TaskConfig;
import app.logging.debug.TaggedLogger;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.text.codec.impl.StringDecoder;

public final class AdServiceImpl implements ReportTransport {

    /**
     * Holds no members; it exists only as the static Companion instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 103);
    public static final String NAME = StringDecoder.decode(new byte[]{}, 223);

    @Override
    public void start() {
        TaggedLogger.logDefault(app.settings.StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 191), null, 4, null);
    }

    @Override
    public boolean isAvailable(String str) {
        // A null str throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 255));
        TaggedLogger.logDefault(app.settings.StringSetting.DEFAULT_REGISTRY, StringDecoder.decode(new byte[]{}, 189), NativeBridge.decodeString(new byte[]{}, 42), null, 4, null);
        // true for every input, so callers that check availability will go on to use send or
        // enqueue, which both fail.
        return true;
    }

    @Override
    public void stop() {
        TaggedLogger.logDefault(app.settings.StringSetting.DEFAULT_REGISTRY, StringDecoder.decode(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 143), null, 4, null);
    }

    @Override
    public ContainerAttachable send(TaskConfig config, Container container, ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{}, 36));
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(new byte[]{}, 232));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 25));
        // The callback runs synchronously on the calling thread before send returns, carrying the
        // same config with FAILED, so callers must not expect a later delivery.
        callback.accept(new Keyed<>(config, AdEventType.FAILED, NativeBridge.decodeString(new byte[]{}, 195)));
        // No attachable is ever returned; callers have to accept null even though the FAILED event
        // was already delivered.
        return null;
    }

    @Override
    public ApiResult<BaseController> fetchData(Context context, String uid) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 71));
        Intrinsics.checkNotNullParameter(uid, NativeBridge.decodeString(new byte[]{}, 65));
        // No network or context work happens; uid and context are only null-checked, and the
        // result is made through the factory's defaulted create with code 0.
        return ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 243), 1, null);
    }

    @Override
    public void reset() {
        TaggedLogger.logDefault(app.settings.StringSetting.DEFAULT_REGISTRY, StringDecoder.decode(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 202), null, 4, null);
    }

    @Override
    public void removeItem(String id) {
        Intrinsics.checkNotNullParameter(id, NativeBridge.decodeString(new byte[]{}, 66));
        // The id is not used beyond the null check and the log line; nothing is removed.
        TaggedLogger.logDefault(app.settings.StringSetting.DEFAULT_REGISTRY, StringDecoder.decode(new byte[]{}, 192), NativeBridge.decodeString(new byte[]{}, 124), null, 4, null);
    }

    @Override
    public void flush() {
        TaggedLogger.logDefault(app.settings.StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[]{}, 169), StringDecoder.decode(new byte[]{}, 237), null, 4, null);
    }

    @Override
    public void close() {
        TaggedLogger.logDefault(app.settings.StringSetting.DEFAULT_REGISTRY, StringDecoder.decode(new byte[]{}, 171), NativeBridge.decodeString(new byte[]{}, 7), null, 4, null);
    }

    @Override
    public boolean enqueue(TaskConfig config, ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(config, NativeBridge.decodeString(new byte[]{}, 43));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 154));
        // As in send, the FAILED event arrives before the return value.
        callback.accept(new Keyed<>(config, AdEventType.FAILED, StringDecoder.decode(new byte[]{}, 81)));
        // false means nothing was queued, so a caller sees failure both through the callback and
        // the return value.
        return false;
    }

    @Override
    public int parseLevel(String level) {
        Intrinsics.checkNotNullParameter(level, StringDecoder.decode(new byte[]{}, 247));
        // Every non-null level maps to 0.
        return 0;
    }

    public static final class Companion {
        private Companion() {
        }

        // Marker-taking constructor used by the static initializer.
        public Companion(DefaultConstructorMarker defaultMarker) {
            // Delegates to the private constructor; the marker is ignored.
            this();
        }
    }
}
