package ads.settings;

import app.analytics.report.KeywordResolver;
import app.strings.StringDecoder;
import app.util.LazyFactory;
import com.google.gson.FieldNamingStrategy;
import com.vhu.x.NativeBridge;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public final class AnnotationFieldNamingStrategy implements FieldNamingStrategy {

	/**
	 * Translates the field name into its JSON field name representation.
	 *
	 * @param field the field object that we are translating
	 * @return the translated field name.
	 */
	@Override
	public String translateName(Field field) {
		o0O00O0o_2.ooooooO0(field, NativeBridge.decodeString(new byte[] {108
        }, 221))
        ;
		Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
		o0O00O0o_2.ooOOoOo0(declaredAnnotations, StringDecoder.decodeString(new byte[] {
        }, 211))
        ;

		for (Annotation it : LazyFactory.asList(declaredAnnotations)) {
			if (it instanceof SerializedAlias) {
				String resolve = KeywordResolver.resolve
						(((SerializedAlias) it).value());

				if (resolve != null) {
					return resolve;
				}
			}

		}

		String name = field.getName();
		o0O00O0o_2.ooOOoOo0(name, StringDecoder.decodeString
                (new byte[] {
        }, 89))
                ;

		return name;
	}
}
