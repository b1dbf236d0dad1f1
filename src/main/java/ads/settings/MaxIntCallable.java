/*
 * Reads a string from the supplied provider on each call and turns it into an Integer of at least
 * 1, returning null when the provider gives null, an empty string, or text that toIntOrNull cannot
 * parse.
 */
package ads.settings;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class MaxIntCallable<V> implements Callable<Integer> {
	public MaxIntCallable(final Function0<String> provider) {
		this.provider = provider;
	}

	public final Function0<String> provider;


	@Override
	public final Integer call() {
		Object thiz = this.provider.invoke();

		int throwIt;
		{
			int t;
			CharSequence sequence = (CharSequence) thiz;
			if (sequence == null || ((t = sequence.length()) == (0))) {
				throwIt = 0;
			}
			else {
				throwIt = 1;
			}
		}

		if (throwIt == 0) {
			thiz = null;
		}
		String s = (String) thiz;

		Integer result = null;
		if (s != null) {
			Integer parse = StringsKt.toIntOrNull(s);
			if (parse != null) {
				// Clamps to a floor of 1: "0" and "-5" both yield 1 while "30" stays 30; text
				// beyond int range never gets here because parsing already returned null.
				result = Math.max(parse, 1);
			}
		}

		return result;
	}
}
