/*
 * Kotlin-style property delegate that computes a value on first read and then keeps it. getValue
 * tries defaultFactory first, falls back to fallbackFactory if that returns null, and stores the
 * first non-null result. setValue overwrites the stored value. Any exception from either factory
 * propagates unchanged through sneakyThrow.
 */
package app.log.lazy;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.text.decoder.StringDecoder;

public class LazyValue<T> {
    private final Callable fallbackFactory;
    private final Callable defaultFactory;
    private Object value;

    public LazyValue(Callable fallbackFactory, Callable defaultFactory) {
        Intrinsics.checkNotNullParameter(fallbackFactory, StringDecoder.decode(new byte[0], 157));
        Intrinsics.checkNotNullParameter(defaultFactory, StringDecoder.decode(new byte[0], 179));
        this.fallbackFactory = fallbackFactory;
        this.defaultFactory = defaultFactory;
    }

    public void setValue(Object thisRef, KProperty kProperty, Object newValue) {
        Intrinsics.checkNotNullParameter(kProperty, StringDecoder.decode(new byte[0], 205));
        this.value = newValue;
    }

    public Object getValue(Object thisRef, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, StringDecoder.decode(new byte[0], 124));
        try {
            // After setValue stores null, the next read runs the factories again.
            if (this.value == null) {
                this.value = this.defaultFactory.call();
            }
            if (this.value == null) {
                this.value = this.fallbackFactory.call();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        Object result = this.value;
        // Throws if both factories returned null.
        Intrinsics.checkNotNull(result);
        return result;
    }

    // Rethrows a checked exception from Callable.call() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable leaves the method without
        // being declared.
        throw (T) thrown;
    }
}
