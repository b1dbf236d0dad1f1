package app.json.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson parsing with one shared Gson; text that does not parse gives null and is reported to the
// error listener.
public final class JsonUtils {
    public static JsonErrorListener errorListener;
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            reportError(json, e);
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {
            reportError(json, e);
            return null;
        }
    }

    private static void reportError(String json, Exception e) {
        JsonErrorListener listener = errorListener;
        if (listener != null) {
            listener.onError(json, e);
        }
    }
}
