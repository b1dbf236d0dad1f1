/*
 * A Callable that would parse a string into a Long, treating an empty string or one equal to a
 * decoded reserved value as absent; with the string fixed at empty, every call returns null.
 */
package ads.settings;

import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class LongParseCallable<V> implements Callable<Long> {
	@Override
	public final Long call() {
		// The source string is empty, so no value is ever parsed.
		String thiz = "";
		int keep;
		{
			int t = thiz.length();
			// Since the length is zero, || stops before the decoder is reached, so the comparison
			// has no effect on the result.
			if (t == (0)
                    ||
                    Intrinsics.areEqual
                    (thiz, NativeBridge.decodeString(new byte[] {48
                    }, 200))
			)
			{
				keep = 0;
			}
			else
			{
				keep = 1;
			}
		}
		if (keep == 0) {
			thiz = null;
		}



		String s = (String) thiz;

		Long result = null;
		if (s !=null) {

			// toLongOrNull returns null for malformed or out-of-range text, so call never throws
			// from parsing.
			result = StringsKt.toLongOrNull(s);
		}


		return result;
	}
}
