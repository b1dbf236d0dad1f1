/*
 * Reads a string from the supplied provider on each call and parses it into a Long without
 * clamping; null, an empty string, a value equal to the decoded reserved string, or unparsable
 * text all give null.
 */
package ads.settings;

import com.vhu.x.NativeBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class StringLongCallable<V> implements Callable<Long> {
	public StringLongCallable(final Function0<String> provider) {
		this.provider = provider;
	}

	public final Function0<String> provider;

	@Override
	public final Long call() {
		Object thiz = this.provider.invoke();

		Object it = thiz;
		int nonEmpty;
		{
			int t;
			CharSequence sequence = (CharSequence) it;
			if (sequence == null || ((t = sequence.length()) == (0)))
			{
				nonEmpty = 0;
			}
			else
			{
				nonEmpty = 1;
			}
		}

		// Empty values and the reserved value are both treated as absent.
		int c;
		if (nonEmpty == 0) {
			c = 0;
		}
		else {
			// The decoder runs only for non-empty input, since the empty case already settled c;
			// Intrinsics.areEqual compares the two with equals.
			if (Intrinsics.areEqual((CharSequence) thiz, NativeBridge.decodeString(new byte[] {118
			}, 91))) {
				c = 0;
			}
			else {
				c = 1;
			}
		}
		if (c == 0) {
			thiz = null;
		}
		String s = (String) thiz;

		Long result = null;
		if (s !=null) {

			// For example "42" gives 42 and "-7" gives -7, whereas MaxLongCallable would raise -7
			// to 1.
			result = StringsKt.toLongOrNull(s);
		}


		return result;
	}
}
