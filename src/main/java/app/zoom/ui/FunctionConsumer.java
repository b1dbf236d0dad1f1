/*
 * Adapts a Kotlin `Function1` into an `ActivityResultCallback`, casting each result to
 * `ActivityResult` and passing it straight to the stored function.
 */
package app.zoom.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements ActivityResultCallback {
    public final /* synthetic */ Function1 f$0;

    public /* synthetic */ FunctionConsumer(Function1 function1) {
        this.f$0 = function1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Function1 function1 = this.f$0;
        // Any result that is not an `ActivityResult` fails here with `ClassCastException` before
        // the function runs.
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(activityResult);
    }
}
