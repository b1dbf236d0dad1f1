package app.ad.util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Helpers of the ad adapters: a request's JSON as a map, and the bid prices reported to a network
 * (a little below the ad's own price when it wins, a little above when it loses).
 */
public final class DataUtil {
    private static final Random random = new Random();

    private DataUtil() {
    }

    // The JSON object's values as strings by key; an empty map for anything else.
    public static HashMap<String, String> parseJsonToMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception e) {
            map.clear();
        }
        return map;
    }

    // 90 to 99 percent of the price.
    public static int randomScaleDown(int ecpm) {
        return ecpm * (90 + random.nextInt(10)) / 100;
    }

    // 101 to 110 percent of the price.
    public static int randomScaleUp(int ecpm) {
        return ecpm * (101 + random.nextInt(10)) / 100;
    }
}
