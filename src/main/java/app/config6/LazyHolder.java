package app.config6;

import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LazyHolder<T> {
    public static final String emptyText = NativeBridge.decodeString(new byte[]{}, 241);
    public static final Sentinel DEFAULT_SENTINEL = new Sentinel((DefaultConstructorMarker) null);
    private final Object lock = new Object();
    private volatile T value;

    public abstract T create();

    // returns the current value, creating and storing a new one under the lock when none is set
    public final T getOrCreate() {
        T t = this.value;
        if (t != null) {
            return t;
        }
        T created;
        synchronized (this.lock) {
            if (this.value != null) return this.value;
            created = create();
            setValue(created);
        }
        return created;
    }

    // the value the subclasses hand their calls on to: getOrCreate() under the name they call
    public final T getDelegate() {
        return getOrCreate();
    }

    public final void replaceValue(T t) {
        this.value = t;
    }

    public final void setValue(T t) {
        this.value = t;
    }

    public final T getValue2() {
        return this.value;
    }

    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
