package app.camera.zoom.support;

import io.reactivex.rxjava3.functions.Consumer;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

/**
 * Error handler: any throwable is reported to the callback as FALSE, and the error itself is
 * dropped.
 */
public final class CallbackOnErrorConsumer implements Consumer {

    public final Consumer callback;

    public CallbackOnErrorConsumer(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object throwable) throws Throwable {
        Consumer callback = this.callback;
        Throwable e = (Throwable) throwable;
        o0O00O0o_2.ooooooO0(callback, "$callback");
        callback.accept(Boolean.FALSE);
    }
}
