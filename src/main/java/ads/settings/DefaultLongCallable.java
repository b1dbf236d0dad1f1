package ads.settings;

import app.strings.StringDecoder;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.oo00Ooo.oOo00oo0;

import java.util.concurrent.Callable;

public final class DefaultLongCallable<V> implements Callable<Long> {
	@Override
	public final Long call() {
		// The source string is empty, so no value is ever parsed.
		String thiz = "";
		int throwIt;
		{
			int t = thiz.length();
			if (t == (0)
                    ||
                    o0O00O0o_2.o0Oo0OO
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

			result = oOo00oo0.oo000Oo(s);
		}


		return result;
	}
}
