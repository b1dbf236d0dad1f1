/*
 * Singleton helper that gathers device and session values for analytics events, keeping settings
 * in a key-value store through MmkvStorage under keys decoded at run time. Event reporting flows
 * from buildEventParams or caller maps into reportEvent, which maps event names and passes typed
 * parameters to SessionTracker. Two pieces of state live on the shared instance: remoteId and
 * remoteKey, filled asynchronously by fetchRemoteConfig, and pendingParams, which storeJsonParams
 * and loadParams merge JSON into and saveParams writes back out as one JSON string.
 */
package app.analytics.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.talmelio.deviceinfo.DeviceInfo;
import com.umeng.commonsdk.UMConfigure;
import com.vhu.x.NativeBridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPOutputStream;

import ads.sdk.core.Analytics;
import analytics.session.SessionTracker;
import app.assets.config.LogUtils;
import app.assets.config.MmkvStorage;
import app.assets.config.NtpTimeUtils;
import app.config3.FetchResult;
import app.config3.HttpClientManager;
import app.config3.NetworkHttpClient;
import app.settings.keys.StringConstants;
import app.strings.concat.ByteStringDecoder;
import app.strings.decode.StringDecoder;
import app.util2.Sequence;

import org.json.JSONObject;

public class AnalyticsHelper {

    // 存储拉取到的配置
    public String remoteId = "";
    public String remoteKey = "";

    /**
     * Later puts for an existing key overwrite the earlier value; saveParams serialises the whole
     * map at once.
     */
    public HashMap<String, Object> pendingParams = new HashMap<>();

    private static AnalyticsHelper instance;

    private AnalyticsHelper() {
    }

    /**
     * Lazily creates the single instance on first call; all callers then share the fields above.
     */
    public static AnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new AnalyticsHelper();
        }
        return instance;
    }

    public void saveInt(String key, int value) {
        MmkvStorage.putInt3(key, value);
    }

    public int getLaunchCount() {
        // Falls back to 1 when nothing is stored, so a fresh install counts as its first launch.
        return MmkvStorage.getInt4(StringDecoder.decode(new byte[]{}, 158), 1);
    }


    public boolean isSwitchOn() {
        return MmkvStorage.getBoolean3(StringDecoder.decode(new byte[]{}, 1), false);
    }

    /**
     * Returns a stored value when present; otherwise asks UMConfigure, writes a non-empty result
     * back to storage and returns it, or returns "" if the SDK has none.
     */
    public String getUmengZid(Context context) {
        String zid = MmkvStorage.getString6(NativeBridge.decodeString(new byte[]{}, 224), "");

        try {
            if (TextUtils.isEmpty(zid)) {
                zid = UMConfigure.getUmengZID(context);
                if (TextUtils.isEmpty(zid)) {
                    return "";
                }
                MmkvStorage.putString3(StringDecoder.decode(new byte[]{}, 15), zid);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return zid;
    }

    public String getStoredId() {

        // An empty stored value falls through to DeviceInfo.getSdkToken, whose result is returned
        // but never stored.
        String storedId = MmkvStorage.getString6(StringDecoder.decode(new byte[]{}, 124), "");
        if (TextUtils.isEmpty(storedId)) {
            return DeviceInfo.getSdkToken(NativeBridge.decodeString(new byte[]{}, 167), NativeBridge.decodeString(new byte[]{}, 42));
        }

        return storedId;
    }

    public String getStoredString() {
        return MmkvStorage.getString6(NativeBridge.decodeString(new byte[]{}, 26), "");
    }

    public int getTimeoutSeconds() {
        // Defaults are 60 here and 30 in getSendInterval when no value has been stored.
        return MmkvStorage.getInt4(StringDecoder.decode(new byte[]{}, 16), 60);
    }

    public int getSendInterval() {
        return MmkvStorage.getInt4(NativeBridge.decodeString(new byte[]{}, 148), 30);
    }


    public HashMap<String, Object> buildEventParams(String switchData, int val) {

        HashMap<String, Object> map = new HashMap<>();
        // Milliseconds between the NTP-corrected now and the tracker's last activity; a negative
        // gap, as when the corrected clock lags the tracker's stamp, is clamped to 0.
        int lastActiveTime = (int) (NtpTimeUtils.getInstance().getNow().getTime() - SessionTracker.getInstance().lastActiveTime);
        if (lastActiveTime < 0) {
            lastActiveTime = 0;
        }

        map.put(NativeBridge.decodeString(new byte[]{}, 118), lastActiveTime);

        int activeSeconds;
        // A non-zero val is used as the active seconds as given; zero means measure from the
        // analytics start time instead.
        if (val != 0) {
            activeSeconds = val;
        } else {
            activeSeconds = (int) (NtpTimeUtils.getInstance().getNow().getTime() - Analytics.getStartTimeMillis()) / 1000;
        }

        // Durations are capped at 40: a 90-second session stores 40 under two keys plus a marker
        // string, while a 25-second one (25,000 ms / 1000) stores 25 under two different keys.
        if (activeSeconds > 40) {
            map.put(NativeBridge.decodeString(new byte[]{}, 128), 40);
            map.put(StringDecoder.decode(new byte[]{}, 72), 40);
            map.put(NativeBridge.decodeString(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 34));
        } else {
            map.put(StringDecoder.decode(new byte[]{}, 28), activeSeconds);
            map.put(NativeBridge.decodeString(new byte[]{}, 43), activeSeconds);
        }

        return map;
    }

    public boolean isNetworkConnected(Context context) {
        try {
            // Any exception below makes the method log and fall through to the final return of
            // true.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 24));
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Needs both an active network and isAvailable; no active network gives false.
            return networkInfo != null && networkInfo.isAvailable();
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 28), t.getMessage());
        }
        // 检测出错时默认返回true
        return true;
    }

    public String getWifiIpAddress(Context context) {

        String wifiIp = "";

        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(NativeBridge.decodeString(new byte[]{}, 87));
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            // The int holds the address lowest byte first, so 0x0101A8C0 yields 192, 168, 1, 1 in
            // that order, joined by decoded separators.
            wifiIp = (ipAddress & 0xFF) + StringDecoder.decode(new byte[]{}, 97) + ((ipAddress >> 8) & 0xFF) + StringDecoder.decode(new byte[]{}, 127) + ((ipAddress >> 16) & 0xFF) + StringDecoder.decode(new byte[]{}, 97) + ((ipAddress >> 24) & 0xFF);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{}, 52), NativeBridge.decodeString(new byte[]{}, 127) + e.getMessage());
        }

        return wifiIp;
    }


    public void fetchRemoteConfig() {

        NativeBridge.decodeString(new byte[]{}, 116);

        // The request is asynchronous; this method returns before the callback runs.
        HttpClientManager.getInstance().getAsync(StringDecoder.decode(new byte[]{}, 156), null, new NetworkHttpClient.Callback2() {
            @Override
            public void onResult(FetchResult result) {

                // The result's getUrl text is treated as the JSON response body; empty text is
                // logged and leaves the fields untouched.
                if (TextUtils.isEmpty(result.getUrl())) {
                    LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 213));
                    return;
                }

                try {

                    JSONObject jsonObject = new JSONObject(result.getUrl());
                    // remoteId comes from a nested object but remoteKey from the top level; a
                    // missing nested object throws, is logged, and sets neither field.
                    JSONObject dataObj = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, 11));
                    remoteId = dataObj.optString(NativeBridge.decodeString(new byte[]{}, 254));
                    remoteKey = jsonObject.optString(NativeBridge.decodeString(new byte[]{}, 247));

                } catch (Exception e) {

                    e.printStackTrace();
                    LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{}, 57), StringDecoder.decode(new byte[]{}, 195) + e.getMessage());
                }

            }
        }, NativeBridge.decodeString(new byte[]{}, 95));

    }


    /**
     * Merges every top-level JSON key into pendingParams, then persists; an empty json still calls
     * saveParams, which only writes when the map is non-empty.
     */
    public void storeJsonParams(String json) {

        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 30), NativeBridge.decodeString(new byte[]{}, 94) + json);
        try {
            if (!TextUtils.isEmpty(json)) {
                // Malformed JSON throws here before any put, so only the log in the catch runs.
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObject.get(key);
                    pendingParams.put(key, value);


                    LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 194), StringDecoder.decode(new byte[]{}, 47) + key + NativeBridge.decodeString(new byte[]{}, 187) + value);
                }
            }

            saveParams();

        } catch (Throwable throwable) {
            throwable.printStackTrace();

            LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 147) + throwable.getMessage());
        }

    }


    public String getAppKey() {
        String gameApiKey = MmkvStorage.getString6(NativeBridge.decodeString(new byte[]{}, 217), "");
        // An empty stored key falls back to the compiled default.
        if (TextUtils.isEmpty(gameApiKey)) {
            gameApiKey = StringConstants.defaultAppKey;
        }
        return gameApiKey;
    }


    public void saveParams() {

        // An empty map writes nothing, so a previously stored string is left as it was.
        if (pendingParams != null && pendingParams.size() > 0) {
            JSONObject jsonObject = new JSONObject(pendingParams);
            MmkvStorage.putString3(NativeBridge.decodeString(new byte[]{}, 152), jsonObject.toString());
        }

    }


    /**
     * Adds stored JSON entries into pendingParams without clearing it, so stored values overwrite
     * in-memory ones that share a key.
     */
    public void loadParams() {
        try {
            String jsonVal = MmkvStorage.getString6(StringDecoder.decode(new byte[]{}, 200), "");
            if (!TextUtils.isEmpty(jsonVal)) {

                LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 57), NativeBridge.decodeString(new byte[]{}, 82) + jsonVal);
                JSONObject jsonObject = new JSONObject(jsonVal);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObject.get(key);
                    pendingParams.put(key, value);

                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();

            LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 173), NativeBridge.decodeString(new byte[]{}, 158) + throwable.getMessage());
        }
    }


    public byte[] gzipCompress(String data) {
        // data.getBytes() uses the platform default charset both for sizing the buffer and for the
        // bytes compressed.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.getBytes().length);
        GZIPOutputStream gzip = null;
        byte[] bytes = null;
        try {
            gzip = new GZIPOutputStream(bos);
            gzip.write(data.getBytes());
            // The GZIP trailer is written only on close, so toByteArray must come after it.
            gzip.close();
            bytes = bos.toByteArray();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }


    public void markLastActive() {

        // Stores wall-clock milliseconds from System.currentTimeMillis, not the NTP-corrected time
        // used in buildEventParams.
        Sequence.getInstance().count = System.currentTimeMillis();
    }

    /**
     * A missing key starts from 0, so incrementCounter(k, 3) on a new key stores and returns 3; a
     * negative delta decrements.
     */
    public int incrementCounter(String key, int delta) {

        int val = MmkvStorage.getInt4(key, 0);
        val += delta;
        MmkvStorage.putInt3(key, val);
        return val;
    }

    public void reportEvent(String eventName, HashMap<String, String> defaultMap) {
        HashMap<String, Object> finalMap = new HashMap<>();

        // 将事件名映射为上报名称
        String finalEventName;
        if (eventName.equals(NativeBridge.decodeString(new byte[]{}, 150))) {
            finalEventName = StringDecoder.decode(new byte[]{}, 37);
        } else if (eventName.equals(NativeBridge.decodeString(new byte[]{}, 57))) {
            finalEventName = StringDecoder.decode(new byte[]{}, 195);
        } else if (eventName.equals(NativeBridge.decodeString(new byte[]{}, 49))) {
            finalEventName = NativeBridge.decodeString(new byte[]{}, 190);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 81))) {
            finalEventName = StringDecoder.decode(new byte[]{}, 103);
        } else if (eventName.equals(NativeBridge.decodeString(new byte[]{}, 192))) {
            finalEventName = StringDecoder.decode(new byte[]{}, 62);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 109))) {
            finalEventName = NativeBridge.decodeString(new byte[]{}, 23);
        } else {
            finalEventName = "";
        }

        for (String key : defaultMap.keySet()) {

            // One reserved key is dropped from the outgoing parameters.
            if (StringDecoder.decode(new byte[]{}, 100).equals(key)) {
                continue;
            }

            String value = defaultMap.get(key);
            // Keys containing a marker substring are sent as Integer when the value parses, so
            // "12" becomes 12 while "abc" stays a String; empty or null values skip parsing.
            if (key.contains(StringDecoder.decode(new byte[]{}, 204)) && !TextUtils.isEmpty(value)) {
                try {
                    finalMap.put(key, Integer.valueOf(value));
                } catch (Exception e) {
                    finalMap.put(key, value);
                }
            } else {
                //其余的都是String
                finalMap.put(key, value);
            }
        }

        if (finalEventName.length() > 0) {
            // Three specific source names also send an extra event whose name wraps a value from
            // defaultMap around finalEventName, before the main event below.
            if (eventName.equals(NativeBridge.decodeString(new byte[]{}, 97)) || eventName.equals(NativeBridge.decodeString(new byte[]{}, 243)) || eventName.equals(NativeBridge.decodeString(new byte[]{}, 148))) {
                SessionTracker.getInstance().sendEvent(NativeBridge.decodeString(new byte[]{}, 181) + defaultMap.get(NativeBridge.decodeString(new byte[]{}, 140)) + NativeBridge.decodeString(new byte[]{}, 165) + finalEventName, finalMap);
            }
            String paramValue = defaultMap.get(StringDecoder.decode(new byte[]{}, 77));
            // Report names containing a marker substring use a fixed value; all others take a
            // value from defaultMap, which may be null.
            String eventValue = finalEventName.contains(StringDecoder.decode(new byte[]{}, 139)) ? NativeBridge.decodeString(new byte[]{}, 180) : paramValue;

            final StringBuilder sb = new StringBuilder();
            // The builder starts with a prefix and a defaultMap value, and the ByteStringDecoder
            // calls then combine it with eventValue and finalEventName into the name that is sent.
            sb.append(StringDecoder.decode(new byte[]{}, 92));
            sb.append(defaultMap.get(StringDecoder.decode(new byte[]{}, 119)));
            ByteStringDecoder.appendDecoded(new byte[]{}, 232, sb, eventValue);
            String fullEventName = ByteStringDecoder.decodeToString(new byte[]{-49}, 242, sb, finalEventName);
            SessionTracker.getInstance().sendEvent(fullEventName, finalMap);
        } else {
            // Unmapped events keep the caller's name but still get the filtered and typed
            // parameters.
            SessionTracker.getInstance().sendEvent(eventName, finalMap);
        }

    }


}
