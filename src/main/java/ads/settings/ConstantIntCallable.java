/*
 * Wraps a fixed int as a Callable, so every call returns the value given at construction, boxed as
 * an Integer.
 */
package ads.settings;

import java.util.concurrent.Callable;

public final class ConstantIntCallable<V> implements Callable<Integer> {
	public ConstantIntCallable(final int value) {
		this.value = value;
	}
	public final int value;

	@Override
	public final Integer call() {
		return this.value;
	}
}
