/*
 * Sets its route visible, without a result and finished, and supplies the fragment returned by
 * AppRuntime.Companion.create(false). The ConfigItem passed to create is only null-checked.
 */
package app.menu.actions.basic;

import com.textguard.runtime.NativeBridge;

import app.cache.base.ValueHolder;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.ui.promo.popup.AppRuntime;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultToolbarAction extends ValueHolder {

    @Override
    public void attach(RouteParams routeParams) {
        // A null routeParams throws here before any flag is set. The parameter name for the error
        // is produced at run time by NativeBridge.
        Intrinsics.checkNotNullParameter(routeParams, NativeBridge.decodeString(new byte[] {}, 50));

        routeParams.setVisible(true);
        routeParams.setHasResult(false);
        routeParams.setFinished(true);
    }

    @Override
    public androidx.fragment.app.Fragment create(ConfigItem config) {
        Intrinsics.checkNotNullParameter(config, NativeBridge.decodeString(new byte[] {}, 198));

        // The result never depends on config; the false argument is fixed.
        return AppRuntime.Companion.create(false);
    }
}
