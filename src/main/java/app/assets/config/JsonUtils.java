/*
 * Reads a string or int from a JSONObject and returns the default when the key is absent or the
 * stored value cannot be read as that type; in that case the stack trace is printed.
 */
package app.assets.config;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

  private JsonUtils() {}

  public static String getJsonString(JSONObject json, String key, String defaultValue) {
    if (json.has(key)) {
      try {
          return json.getString(key);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return defaultValue;
  }

  public static int getJsonInt(JSONObject json, String key, int defaultValue) {
    if (json.has(key)) {
      try {
        return json.getInt(key);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return defaultValue;
  }
}
