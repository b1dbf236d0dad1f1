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
        o00OO00O.oo0OoO00.oo00o0o0.oo00o0o0 state = (o00OO00O.oo0OoO00.oo00o0o0.oo00o0o0) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");

        // Stores the "tag_zoom_first_reject" flag. If o0Oo0OO is set, the flag is false and the
        // callback gets TRUE; otherwise it is true with FALSE. o0Oo0OO is checked first, so it
        // wins if both are set.
        if (state.o0Oo0OO) {
            o00OO00O.ooooOO0O.o0Oo0OO.oOo00oo0.ooo0O0oo.ooo0O0oo.oOoo0o0O("tag_zoom_first_reject", false);
            callback.accept(Boolean.TRUE);
        } else if (state.oo0ooOo0) {
            o00OO00O.ooooOO0O.o0Oo0OO.oOo00oo0.ooo0O0oo.ooo0O0oo.oOoo0o0O("tag_zoom_first_reject", true);
            callback.accept(Boolean.FALSE);
        } else {
            o00OO00O.ooooOO0O.o0Oo0OO.oOo00oo0.ooo0O0oo.ooo0O0oo.oOoo0o0O("tag_zoom_first_reject", true);
            callback.accept(Boolean.FALSE);
        }
    }
}
