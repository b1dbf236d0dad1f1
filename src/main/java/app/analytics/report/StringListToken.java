/*
 * Gson type token for List<String>, used by ConfigReader.parseStringList to deserialize JSON
 * arrays.
 */
package app.analytics.report;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListToken extends TypeToken<List<? extends String>> {
}
