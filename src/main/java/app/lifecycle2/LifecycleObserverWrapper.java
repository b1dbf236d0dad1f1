/*
 * Adapts a LifecycleCallbacks to androidx's DefaultLifecycleObserver. Each of the six lifecycle
 * methods is forwarded, with the same owner, to the method of the same name on the wrapped
 * callbacks. Equality and hash follow the wrapped object, so a new wrapper around the same
 * callbacks equals one made earlier.
 */
package app.lifecycle2;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import app.support.lang.builder.ByteStringDecoder;

/**
 * 生命周期回调的包装类
 */
public final class LifecycleObserverWrapper implements DefaultLifecycleObserver {
    /**
     * Must be non-null, because every forwarding method and hashCode dereference it.
     */
    public final LifecycleCallbacks base;

    public LifecycleObserverWrapper(LifecycleCallbacks base) {
        this.base = base;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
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
    public void onPause(LifecycleOwner owner) {
        base.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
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
        // Intrinsics.areEqual treats two null bases as equal, whereas hashCode throws on a null
        // base.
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
