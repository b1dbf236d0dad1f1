package ad.display;

/**
 * The settings of one ad source the app received: which source they are for, the source's app id,
 * and its raw data.
 */
public class ResponseData {
    private String sourceName = "";
    private String appId = "";
    private String sourceData = "";

    public ResponseData() {
    }

    // Reads the settings from the engine's JSON (source, appId); false when it is no JSON object.
    public boolean tryParse(String json) {
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            sourceName = object.optString("source");
            appId = object.optString("appId");
            sourceData = json;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getAppId() {
        return appId;
    }

    public String getSourceData() {
        return sourceData;
    }
}
