// Stand-in for a merged static holder of library functions (kotlin's ResultKt) that the shrinker folded into one class: each method hands on to the real function.
package app.support.runtime.shims.jvm.merged;

import kotlin.ResultKt;

public final class RuntimeShims {

    private RuntimeShims() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
