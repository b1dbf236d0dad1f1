/*
 * An RxJava error consumer that ignores the error it receives and reports Boolean.FALSE to the
 * wrapped callback.
 */
package app.camera.zoom.support;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackOnErrorConsumer implements Consumer {

    public final Consumer callback;

    public CallbackOnErrorConsumer(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object throwable) throws Throwable {
        Consumer callback = this.callback;
        // The cast means a non-Throwable argument raises ClassCastException before the callback
        // runs.
        Throwable e = (Throwable) throwable;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.accept(Boolean.FALSE);
    }
}
