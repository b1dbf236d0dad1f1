/*
 * Marks a field or method with an alias string; runtime retention lets
 * AnnotationFieldNamingStrategy find it by reflection and hand value to KeywordResolver.resolve to
 * choose the JSON name.
 */
package ads.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * serializedname解释
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedAlias {
	String value();
}
