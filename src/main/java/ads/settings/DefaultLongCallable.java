/*
 * A Callable that would parse a string into a Long, treating an empty string or one equal to a
 * decoded reserved value as absent; with the string fixed at empty, every call returns null.
 */
package ads.settings;

import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class DefaultLongCallable<V> implements Callable<Long> {
	@Override
	public final Long call() {
		// The source string is empty, so no value is ever parsed.
		String thiz = "";
		int throwIt;
		{
			int t = thiz.length();
			// The length test comes first and || short-circuits, so the decoder is never called
			// for the empty string.
			if (t == (0)
                    ||
                    Intrinsics.areEqual
                    (thiz, StringDecoder.decodeString(new byte[] {
                    }, 218))
			)
			{
				throwIt = 0;
			}
			else
			{
				throwIt = 1;
			}
		}
		if (throwIt == 0) {
			thiz = null;
		}



		String s = (String) thiz;

		Long result = null;
		if (s !=null) {

			// toLongOrNull yields null instead of throwing on text that is not a valid long.
			result = StringsKt.toLongOrNull(s);
		}


		return result;
	}
}
