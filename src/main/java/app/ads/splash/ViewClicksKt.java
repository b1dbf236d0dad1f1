/*
 * Turns a view's clicks into an RxBinding stream throttled by throttleFirst over 500 ms and
 * forwards each click that passes either to a View.OnClickListener or to a Kotlin function that
 * receives the view itself. The private dispatch helpers drop the emitted Unit and re-check their
 * arguments before calling through.
 */
package app.ads.splash;

import android.view.View;

import com.text.codec.core.util.StringDecoder;
import com.vhu.x.NativeBridge;

import com.jakewharton.rxbinding4.view.RxView;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Throttled click helpers for views.
 */
public final class ViewClicksKt {

    // Only the first click within 500 ms reaches the listener
    public static void setThrottledOnClickListener(View view, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 0));
        Intrinsics.checkNotNullParameter(listener, NativeBridge.decodeString(new byte[]{}, 169));
        Intrinsics.checkParameterIsNotNull(view, "$this$clicks");
        // throttleFirst lets one click through, then drops the rest until 500 ms have passed:
        // clicks at 0, 200 and 600 ms produce calls at 0 and 600.
        RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(unit -> invokeClickListener(listener, view, unit));
    }

    // Only the first click within 500 ms reaches the action
    public static void throttleClicks(View view, Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 69));
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode(new byte[]{}, 37));
        Intrinsics.checkParameterIsNotNull(view, "$this$clicks");
        RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(unit -> dispatchClick(action, view, unit));
    }

    private static void dispatchClick(Function1<? super View, Unit> action, View view, Unit ignored) {
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode(new byte[]{}, 58));
        Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 242));
        // The action gets the view captured when the subscription was made, not anything taken
        // from the emitted Unit.
        action.invoke(view);
    }

    private static void invokeClickListener(View.OnClickListener listener, View view, Unit ignored) {
        Intrinsics.checkNotNullParameter(listener, NativeBridge.decodeString(new byte[]{}, 20));
        Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 23));
        listener.onClick(view);
    }
}
