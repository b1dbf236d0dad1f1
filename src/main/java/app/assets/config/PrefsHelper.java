/*
 * Static wrapper around one private SharedPreferences file opened by initPrefs. Every other method
 * reads the prefs field, so calling any of them first throws NullPointerException. Scalar getters
 * and setters store under a key combined by buildKey from pluginId and key, while the string-set
 * and map methods use the raw key. Scalar writes and remove use commit, which writes
 * synchronously; string sets, maps and clearAll use apply, which writes in the background.
 */
package app.assets.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.support.bytes.codec.ByteStringDecoder;

import com.vhu.x.NativeBridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PrefsHelper {

  private static SharedPreferences prefs;

  public static void initPrefs(Context context) {
    // Only the first call opens the file; later calls keep the existing instance, whatever context
    // they pass.
    if (prefs == null) {
      prefs = context.getSharedPreferences(NativeBridge.decodeString(new byte[]{},224), Context.MODE_PRIVATE);
    }
  }

  public static int getInt(String pluginId, String key, int defValue) {
    return prefs.getInt(buildKey(pluginId, key), defValue);
  }

  public static long getLong(String pluginId, String key, long defValue) {
    return prefs.getLong(buildKey(pluginId, key), defValue);
  }

  public static float getFloat(String pluginId, String key, float defValue) {
    return prefs.getFloat(buildKey(pluginId, key), defValue);
  }

  public static String getString(String pluginId, String key, String defValue) {
    return prefs.getString(buildKey(pluginId, key), defValue);
  }

  public static Set<String> getStringSet(String key, Set<String> defValues) {
    return prefs.getStringSet(key, defValues);
  }

  public static boolean contains(String pluginId, String key) {
    return prefs.contains(buildKey(pluginId, key));
  }

  public static void putInt(String pluginId, String key, int value) {
    prefs.edit().putInt(buildKey(pluginId, key), value).commit();
  }

  public static void putLong(String pluginId, String key, long value) {
    prefs.edit().putLong(buildKey(pluginId, key), value).commit();
  }

  public static void putString(String pluginId, String key, String value) {
    prefs.edit().putString(buildKey(pluginId, key), value).commit();
  }

  public static void putStringSet(String key, Set<String> values) {
    prefs.edit().putStringSet(key, values).apply();
  }

  public static void remove(String pluginId, String key) {
    prefs.edit().remove(buildKey(pluginId, key)).commit();
  }

  public static void clearAll() {
    // Clears the whole file: the values of every pluginId and the raw-keyed entries alike.
    prefs.edit().clear().apply();
  }

  public static void putBoolean(String pluginId, String key, boolean value) {
    prefs.edit().putBoolean(buildKey(pluginId, key), value).commit();
  }

  // the same write under the name the top tip uses
  public static void putBoolean2(String pluginId, String key, boolean value) {
    putBoolean(pluginId, key, value);
  }

  /**
   * 将字符串格式的键值对数据转换为哈希映射表。
   *
   * @param json  键值对数据的字符串表示形式
   * @return 解析得到的哈希映射表
   */
  public static HashMap<String, String> parseJsonToMap(String json) {
    // Values are read with JSONObject.getString, which turns numbers, booleans and nested objects
    // into text. On malformed input the error is printed and the entries read so far are returned;
    // the map is empty if the text itself does not parse.
    HashMap<String, String> map = new HashMap<>();
    try {
      JSONObject jsonObject = new JSONObject(json);
      Iterator<String> iterator = jsonObject.keys();
      while (iterator.hasNext()) {
        String nextKey = iterator.next();
        String value = jsonObject.getString(nextKey);
        map.put(nextKey, value);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return map;
  }

  public static void putFloat(String pluginId, String key, float value) {
    prefs.edit().putFloat(buildKey(pluginId, key), value).commit();
  }

  private static String buildKey(String pluginID, String key) {
    // Every pluginId-scoped method goes through here, so changing how keys are joined stops
    // earlier stored keys from matching.
    String result = ByteStringDecoder.joinKey(pluginID, key);
    return result;
  }

  public static boolean getBoolean(String pluginId, String key, boolean defValue) {
    return prefs.getBoolean(buildKey(pluginId, key), defValue);
  }

  /**
   * 将Java中的Map对象转换为JSON对象，并存储在SharedPreferences中。
   */
  public static <K, V> void putMapAsJson(String key, Map<K, V> map) {
    SharedPreferences.Editor editor = prefs.edit();
    try {
      // If building or serializing the JSON throws, apply still runs on an editor with no change,
      // so the old value under key stays.
      JSONObject json = new JSONObject(map);
      editor.putString(key, json.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
    editor.apply();
  }

  /**
   * 获取嵌套的HashMap，将每个内层的JSON字符串解析为HashMap。
   *
   * @param key  嵌套的HashMap的JSON字符串所在的键
   * @return 解析后的嵌套HashMap
   */
  public static HashMap<String, HashMap<String, String>> getNestedMap(String key) {
    // Returns null, not an empty map, when the key is missing or holds an empty string. Each
    // top-level value is parsed as its own JSON object by parseJsonToMap, so {"a":{"x":"1"}} gives
    // {a={x=1}}. An inner value that does not parse yields an empty inner map.
    String jsonString = prefs.getString(key, "");
    if (jsonString.length() > 0) {
      HashMap<String, HashMap<String, String>> map = new HashMap<>();
      try {
        JSONObject json = new JSONObject(jsonString);
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
          String nextKey = iterator.next();
          String innerJsonString = json.getString(nextKey);
          HashMap<String, String> innerMap = parseJsonToMap(innerJsonString);
          map.put(nextKey, innerMap);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return map;
    }
    return null;
  }
}
