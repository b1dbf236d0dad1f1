// Stand-in for a native ad-placement bridge whose library is not here: hands back the names it is given, as they are, a named placement counts as valid, and formatWithParams gives a placement's request parameters as a JSON object, one entry each.
package com.garnetec;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeBridge {

    private NativeBridge() {
    }

    public static String decodeText(String label) {
        return label;
    }

    public static String getName(String label) {
        return label;
    }

    public static boolean isValid(String placement) {
        return placement != null && !placement.isEmpty();
    }

    public static void openStream(String placement) {
    }

    public static String formatWithParams(String placement, int width, int height, int x, int y, int type) {
        try {
            return new JSONObject().put("placement", placement).put("width", width).put("height", height)
                    .put("x", x).put("y", y).put("type", type).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
