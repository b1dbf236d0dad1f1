/*
 * Marks its route visible, without a result and finished, then supplies the fragment from
 * PromoFragment.Companion.create(). The attach step matches the other toolbar actions; only the
 * fragment differs.
 */
package app.menu.actions.basic;

import com.textguard.runtime.NativeBridge;

import org.textcodec.runtime.core.impl.StringDecoder;

import app.cache.base.ValueHolder;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.ui.promo.popup.PromoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LockedToolbarAction extends ValueHolder {

    @Override
    public void attach(RouteParams routeParams) {
        Intrinsics.checkNotNullParameter(routeParams, NativeBridge.decodeString(new byte[] {}, 3));

        routeParams.setVisible(true);
        routeParams.setHasResult(false);
        routeParams.setFinished(true);
    }

    @Override
    public androidx.fragment.app.Fragment create(ConfigItem config) {
        // A null config throws here. This check alone takes its parameter name from StringDecoder
        // rather than NativeBridge.
        Intrinsics.checkNotNullParameter(config, StringDecoder.decodeString(new byte[] {}, 1));

        // config is otherwise unused, so the fragment never depends on it.
        return PromoFragment.Companion.create();
    }
}
