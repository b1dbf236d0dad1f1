/*
 * Handles the result of an RxPermissions request. If the permission is granted, it clears the
 * "tag_zoom_first_reject" preference and reports true to the callback. In every other case it sets
 * that preference and reports false.
 */
package app.camera.zoom.support;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomFirstRejectConsumer implements Consumer {
    public final ZoomStateViewModel viewModel;
    public final Consumer callback;

    public ZoomFirstRejectConsumer(ZoomStateViewModel viewModel, Consumer callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) throws Throwable {
        ZoomStateViewModel viewModel = this.viewModel;
        Consumer callback = this.callback;
        com.tbruyelle.rxpermissions3.Permission state = (com.tbruyelle.rxpermissions3.Permission) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");

        if (state.granted) {
            app.prefs.store.PrefsKt.putBoolean("tag_zoom_first_reject", false);
            callback.accept(Boolean.TRUE);
        } else if (state.shouldShowRequestPermissionRationale) {
            app.prefs.store.PrefsKt.putBoolean("tag_zoom_first_reject", true);
            callback.accept(Boolean.FALSE);
        } else {
            app.prefs.store.PrefsKt.putBoolean("tag_zoom_first_reject", true);
            callback.accept(Boolean.FALSE);
        }
    }
}
