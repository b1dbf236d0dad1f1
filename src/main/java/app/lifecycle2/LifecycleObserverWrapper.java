package app.lifecycle2;

import androidx.lifecycle.DefaultLifecycleObserver;

import oOoOoo.oOoo0o0O.LifecycleOwner;

import oOoo0o0O.o0Oo.oo0ooOo0.Intrinsics;

import app.support.lang.builder.ByteStringDecoder;

/**
 * 生命周期回调的包装类
 */
public final class LifecycleObserverWrapper implements DefaultLifecycleObserver {
    public final LifecycleCallbacks base;

    public LifecycleObserverWrapper(LifecycleCallbacks base) {
        this.base = base;
    }

    @Override
    public void o0Oo0OO(LifecycleOwner owner) {
        base.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        base.onDestroy(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        base.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        base.onStop(owner);
    }

    @Override
    public void oo00o0o0(LifecycleOwner owner) {
        base.onPause(owner);
    }

    @Override
    public void oo0ooOo0(LifecycleOwner owner) {
        base.onResume(owner);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LifecycleObserverWrapper)) {
            return false;
        }
        final LifecycleObserverWrapper wrapper = (LifecycleObserverWrapper) o;
        if (!Intrinsics.areEqual(base, wrapper.base)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return base.hashCode();
    }

    @Override
    public String toString() {
        return ByteStringDecoder.newBuilder("ObscureDefaultLifecycleObserverWrapper(base=")
                .append(base)
                .append(')')
                .toString();
    }
}
