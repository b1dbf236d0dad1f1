/*
 * Adapts a LifecycleStateListener to androidx's LifecycleEventObserver, passing each state change
 * straight to the wrapped listener. Equality and hash follow the wrapped listener, so two wrappers
 * around the same listener are interchangeable as keys.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import app.support.lang.builder.ByteStringDecoder;

/**
 * 生命周期事件的包装类
 */
public final class LifecycleEventWrapper implements LifecycleEventObserver {
    public final LifecycleStateListener base;

    public LifecycleEventWrapper(LifecycleStateListener base) {
        this.base = base;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        base.onStateChanged(source, event);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LifecycleEventWrapper)) {
            return false;
        }
        final LifecycleEventWrapper wrapper = (LifecycleEventWrapper) o;
        if (!Intrinsics.areEqual(base, wrapper.base)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This throws NullPointerException if base is null, even though equals accepts a null base
        // through Intrinsics.areEqual.
        return base.hashCode();
    }

    @Override
    public String toString() {
        // The text is the fixed prefix, then the base's string form, then a closing parenthesis.
        return ByteStringDecoder.newBuilder("ObscureLifecycleEventObserverWrapper(base=")
                .append(base)
                .append(')')
                .toString();
    }
}
