package ads.settings;

import com.vhu.x.NativeBridge;
import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.oo00Ooo.oOo00oo0;

import java.util.concurrent.Callable;

public final class StringLongCallable<V> implements Callable<Long> {
	public StringLongCallable(final oo00o0o0<String> provider) {
		this.provider = provider;
	}

	public final oo00o0o0<String> provider;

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
			if (o0O00O0o_2.o0Oo0OO((CharSequence) thiz, NativeBridge.decodeString(new byte[] {118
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

			result = oOo00oo0.oo000Oo(s);
		}


		return result;
	}
}
