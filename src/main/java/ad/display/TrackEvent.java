package ad.display;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad event or error as the ad layer reports it: a code (category), a message (action), and an
 * optional label and value.
 */
public class TrackEvent {
    public String category;
    public String action;
    public String label;
    public String value;

    public TrackEvent(String category, String action, String label, String value) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    public String getCode() {
        return category;
    }

    public String getMessage() {
        return action;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", category);
            json.put("msg", action);
            json.put("label", label);
            json.put("value", value);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }

    @Override
    public String toString() {
        return toJson();
    }
}
