package ads.settings;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.oo00Ooo.oOo00oo0;

import java.util.concurrent.Callable;

public final class MaxLongCallable<V> implements Callable<Long> {
	public MaxLongCallable(final oo00o0o0<String> provider) {
		this.provider = provider;
	}

	public final oo00o0o0<String> provider;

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
			Long parse = oOo00oo0.oo000Oo(s);
			if (parse != null) {
				result = Math.max(parse, (1L));
			}
		}


		return result;
	}
}
