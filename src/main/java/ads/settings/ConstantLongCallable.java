/*
 * Wraps a fixed long as a Callable, so every call returns the value given at construction, boxed
 * as a Long.
 */
package ads.settings;

import java.util.concurrent.Callable;

public final class ConstantLongCallable<V> implements Callable<Long>{

	public ConstantLongCallable(final long value) {
		this.value = value;
	}
	public final long value;

	@Override
	public final Long call() {
		return this.value;
	}
}
