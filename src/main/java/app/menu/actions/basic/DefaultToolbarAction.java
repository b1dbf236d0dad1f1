package app.menu.actions.basic;

import com.textguard.runtime.NativeBridge;

import app.cache.base.ValueHolder;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.ui.promo.popup.PromptFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultToolbarAction extends ValueHolder {

    @Override
    public void attach(RouteParams routeParams) {
        Intrinsics.ooooooO0(routeParams, NativeBridge.decodeString(new byte[] {}, 50));

        routeParams.setVisible(true);
        routeParams.setHasResult(false);
        routeParams.setFinished(true);
    }

    @Override
    public oOoOoo.oOooo0o0.oo00o0o0.o0OOOO00_2 create(ConfigItem config) {
        Intrinsics.ooooooO0(config, NativeBridge.decodeString(new byte[] {}, 198));

        return PromptFragment.Companion2.create(false);
    }
}
