package ads.settings;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.oo00Ooo.oOo00oo0;

import java.util.concurrent.Callable;

public final class MaxIntCallable<V> implements Callable<Integer> {
	public MaxIntCallable(final oo00o0o0<String> provider) {
		this.provider = provider;
	}

	public final oo00o0o0<String> provider;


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
			Integer parse = oOo00oo0.ooOo00o(s);
			if (parse != null) {
				result = Math.max(parse, 1);
			}
		}

		return result;
	}
}
