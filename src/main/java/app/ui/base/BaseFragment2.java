package app.ui.base;

import com.codec.x.NativeBridge;

import app.support.core.util.internal.helpers.LazyFactory;

import app.reactive.lifecycle.LifecycleDisposable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public abstract class BaseFragment2 extends CachedViewFragment {
    private final Lazy delegateLazy;

    public BaseFragment2() {
        this.delegateLazy = LazyFactory.createLazy(new Function0<LifecycleDisposable>() {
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
    public final Object bindCallback(oooo0oOO_2 block) {
        o0O00O0o_2.ooooooO0(block, NativeBridge.decodeString(new byte[]{}, 23));
        getActivity();
        NativeBridge.decodeString(new byte[]{}, 164);
        o0O00O0o_2.o0oO0Oo0();
        throw null;
    }

    @Override
    public void onFirstShow() {
    }
}
