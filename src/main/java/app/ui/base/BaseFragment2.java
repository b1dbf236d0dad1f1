/*
 * Fragment base that gives subclasses a LifecycleDisposable bound to this fragment. getHolder
 * returns its untilDisposed transformer, so streams composed with it end as the disposable
 * dictates.
 */
package app.ui.base;

import com.codec.x.NativeBridge;

import kotlin.LazyKt;

import app.reactive.lifecycle.LifecycleDisposable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment2 extends CachedViewFragment {
    private final Lazy delegateLazy;

    public BaseFragment2() {
        // The disposable is created on the first getHolder call, not while the fragment is
        // constructed, and the same one is reused after that.
        this.delegateLazy = LazyKt.lazy(new Function0<LifecycleDisposable>() {
            public final LifecycleDisposable invoke() {
                return new LifecycleDisposable(BaseFragment2.this);
            }
        });
    }

    private final LifecycleDisposable getDelegate() {
        return (LifecycleDisposable) delegateLazy.getValue();
    }

    public <T> LifecycleDisposable.UntilDisposedTransformer<T> getHolder() {
        return getDelegate().untilDisposed();
    }

    // Compiled body of an inline function with a reified type; calling it directly always throws.
    public final Object bindCallback(Function1 block) {
        Intrinsics.checkNotNullParameter(block, NativeBridge.decodeString(new byte[]{}, 23));
        getActivity();
        NativeBridge.decodeString(new byte[]{}, 164);
        Intrinsics.needClassReification();
        throw null;
    }

    @Override
    public void onFirstShow() {
    }
}
