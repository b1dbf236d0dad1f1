/*
 * Holder variant whose create never returns a page: it advances the playback queue and then throws
 * a RouteException, while attach only disables the route params.
 */
package app.nav.route.fallback;

import com.vhu.x.NativeBridge;

import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.cache.base.ValueHolder;
import app.playback.queue.PlaybackQueue;
import app.deeplink.router.RouteException;
import app.util.strings.StringDecoder;

import app.ui.page.PageItem;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackRoute extends ValueHolder {
    @Override
    public void attach(RouteParams routeParams) {
        Intrinsics.checkNotNullParameter(routeParams, NativeBridge.decodeString(new byte[0], 136));
        routeParams.setEnabled(false);
    }

    @Override
    public PageItem create(ConfigItem configItem) {
        Intrinsics.checkNotNullParameter(configItem, StringDecoder.decode(new byte[0], 179));
        // The queue step runs before the throw, so the queue has already advanced when creation
        // fails.
        PlaybackQueue.INSTANCE.processNext();
        throw new RouteException(63, StringDecoder.decode(new byte[0], 58));
    }
}
