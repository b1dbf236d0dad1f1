/*
 * Supplies Gson with JSON names for fields: a field carrying SerializedAlias gets the name
 * KeywordResolver.resolve returns for the alias value, and any other field keeps its Java name.
 * Gson asks this strategy only about fields without @SerializedName, which it honours first.
 */
package ads.settings;

import app.analytics.report.KeywordResolver;
import app.strings.StringDecoder;
import kotlin.collections.ArraysKt;
import com.google.gson.FieldNamingStrategy;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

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
		Intrinsics.checkNotNullParameter(field, NativeBridge.decodeString(new byte[] {108
        }, 221))
        ;
		Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
		Intrinsics.checkNotNullExpressionValue(declaredAnnotations, StringDecoder.decodeString(new byte[] {
        }, 211))
        ;

		// Annotations are scanned in declared order and the first SerializedAlias whose value
		// resolves to non-null wins; a null from resolve lets the loop continue and can end in the
		// plain field name.
		for (Annotation it : ArraysKt.asList(declaredAnnotations)) {
			if (it instanceof SerializedAlias) {
				String resolve = KeywordResolver.resolve
						(((SerializedAlias) it).value());

				if (resolve != null) {
					return resolve;
				}
			}

		}

		// Reached when no alias resolved, for example on a field with no SerializedAlias at all.
		String name = field.getName();
		Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decodeString
                (new byte[] {
        }, 89))
                ;

		return name;
	}
}
