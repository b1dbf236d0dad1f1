/*
 * Reads a string from the supplied provider on each call and turns it into a Long of at least 1,
 * returning null when the provider gives null, an empty string, or text that toLongOrNull cannot
 * parse.
 */
package ads.settings;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class MaxLongCallable<V> implements Callable<Long> {
	public MaxLongCallable(final Function0<String> provider) {
		this.provider = provider;
	}

	public final Function0<String> provider;

	@Override
	public final Long call() {
		Object thiz = this.provider.invoke();
		int nonEmpty;
		{
			int t;
			CharSequence sequence = (CharSequence) thiz;
			if (sequence == null || ((t = sequence.length()) == (0)))
			{
				nonEmpty = 0;
			}
			else
			{
				nonEmpty = 1;
			}
		}

		if (nonEmpty == 0) {
			thiz = null;
		}
		String s = (String) thiz;

		Long result = null;
		if (s != null) {
			Long parse = StringsKt.toLongOrNull(s);
			if (parse != null) {
				// Clamps to a floor of 1: "0" and "-12" become 1 while "600" stays 600; an
				// overflowing number is already null from parsing.
				result = Math.max(parse, (1L));
			}
		}


		return result;
	}
}
