/*
 * Sends analytics events to EventTracker and fetches a URL on a background task. Two static fields
 * are shared by every caller: the highest level reported so far and the time of the first accepted
 * report. reportLevel acts only when the level rises. It names an event for levels 1 to 3,
 * attaches the CPU ABI and the elapsed time, and can send one or two extra events. reportEvent,
 * reportPair and sendEvent all pass through sendEventRaw, which copies the parameters before
 * handing them to the tracker.
 */
package ads.sdk.core;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.assets.config.LogUtils;
import app.assets.config.MmkvStorage;
import app.assets.config.UsageTracker;
import app.config3.FetchResult;
import app.config3.NetworkHttpClient;
import app.message.task.TaskExecutor;
import app.strings.codec.StringDecoder;
import app.strings.format.ByteStringDecoder;
import com.garnetec.demo.EventTracker;
import com.vhu.x.NativeBridge;

import java.util.HashMap;
import java.util.Map;

public final class Analytics {
    /**
     * Starts at -1 so that a first call with any level of 0 or more passes the check in
     * reportLevel.
     */
    private static int level = -1;
    /**
     * Zero means the time is not set yet; the first accepted reportLevel sets it and nothing
     * resets it.
     */
    private static long startTimeMillis = 0;

    private Analytics() {
    }

    public static long getStartTimeMillis() {
        return startTimeMillis;
    }

    public interface Callback2 {
        void onResult(String result);
    }

    /**
     * Repeated or lower levels are ignored: for calls with 1, 1, 3, 2, only 1 and 3 get past this
     * check.
     */
    public static void reportLevel(final int level) {
        if (level <= Analytics.level) {
            return;
        }
        Analytics.level = level;
        if (startTimeMillis == 0) {
            startTimeMillis = System.currentTimeMillis();
        }

        // Any level other than 1, 2 or 3 leaves the name empty, so nothing is sent, but the stored
        // level has still been raised.
        String eventName = "";
        switch (Analytics.level) {
            case 1 -> eventName = NativeBridge.decodeString(new byte[]{}, 87);
            case 2 -> eventName = StringDecoder.decode(new byte[]{}, 54);
            case 3 -> eventName = StringDecoder.decode(new byte[]{}, 248);
            default -> {
            }
        }


        ArrayMap<String, String> map;
        if (eventName.length() > 0) {
            map = new ArrayMap<>(1);
            map.put(NativeBridge.decodeString(new byte[]{}, 252), Build.CPU_ABI);
            // elapsed time, capped at ten minutes and rounded down to 100 ms
            long tookTime = System.currentTimeMillis() - startTimeMillis;
            // Worked values: 12,345 ms becomes 12,300, 700,000 is capped at 600,000, and a
            // negative difference (clock set back) is sent as -1.
            if (tookTime > 600000) {
                tookTime = 600000;
            } else if (tookTime < 0) {
                tookTime = -1;
            } else {
                tookTime = tookTime / 100 * 100;
            }
            map.put(StringDecoder.decode(new byte[]{}, 211), tookTime + "");
            // For one particular event name, an extra event carrying the same map is sent before
            // the main one.
            if (eventName.equals(StringDecoder.decode(new byte[]{}, 137))) {
                sendEvent(NativeBridge.decodeString(new byte[]{}, 243), map);
            }

            sendEvent(eventName, map);
            // This extra event is sent only while the stored int read here is 0, and the block
            // then writes 1 through putInt3.
            if (TextUtils.equals(eventName, StringDecoder.decode(new byte[]{}, 83))
                    && MmkvStorage.getInt4(StringDecoder.decode(new byte[]{}, 200), 0) == 0) {
                HashMap<String, String> params = new HashMap<>();
                params.put(NativeBridge.decodeString(new byte[]{}, 47), UsageTracker.getTracker().millisSinceFirstLaunch() + "");
                MmkvStorage.putInt3(NativeBridge.decodeString(new byte[]{}, 65), 1);
                sendEvent(NativeBridge.decodeString(new byte[]{}, 108), params);
            }
        }
    }

    /**
     * The request runs on TaskExecutor, so the callback runs on that executor's thread and not on
     * the caller's. The callback gets the URL on success and an empty string otherwise, and a null
     * callback is allowed.
     */
    public static void fetchUrl(final String key, final Callback2 callback) {
        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 112), ByteStringDecoder.decode(new byte[]{}, 0, new StringBuilder(), key));

        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                FetchResult response = new NetworkHttpClient().postPlainText(key, "");
                // Success is judged only by getBufferSize() returning 200; any other value takes
                // the empty-result branch.
                if (response.getBufferSize() == 200) {
                    String url = response.getUrl();
                    LogUtils.logDebug(NativeBridge.decodeString(new byte[]{}, 94), StringDecoder.decode(new byte[]{}, 35) + url);
                    if (callback != null) {
                        callback.onResult(response.getUrl());
                    }
                } else {
                    if (callback != null) {
                        callback.onResult("");
                    }
                    LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 65), NativeBridge.decodeString(new byte[]{}, 122));
                }
            }
        });
    }

    /**
     * The name serves as the event key and also as the key and value of its single parameter.
     */
    public static void reportEvent(final String name) {
        reportPair(name, name);
    }

    public static void sendEvent(final String key, final Map<String, String> params) {
        sendEventRaw(key, params, false);
    }

    public static void reportPair(final String name, final String value) {
        ArrayMap<String, String> map = new ArrayMap<>(1);
        map.put(name, value);
        sendEvent(name, map);
    }

    /**
     * The parameters are copied into a new HashMap, so the caller's map is not the one handed to
     * the tracker; null params gives an empty map.
     */
    public static void sendEventRaw(final String key, final Map<String, String> params, final boolean noInstantDelivery) {
        HashMap<String, String> extraMap = new HashMap<>();
        if (params != null) {
            for (String paramKey : params.keySet()) {
                extraMap.put(paramKey, params.get(paramKey));
            }
        }
        LogUtils.logDebug(NativeBridge.decodeString(new byte[]{}, 4), ByteStringDecoder.decode(new byte[]{}, 98, new StringBuilder(), key));

        EventTracker.trackEventWithParams(key, extraMap);
    }
}
