/*
 * Collects analytics events and forwards them to Umeng's MobclickAgent. init should run first: it
 * records startTime for elapsed-time fields and configures Umeng once, using manifest metadata and
 * the channel. The tracking methods build their map through buildDurationParams and pass it to
 * sendEvent. buildDurationParams starts from the device fields of buildCommonParams and adds
 * elapsed and duration entries. sendEvent logs the event and posts it only when AdSdkManager holds
 * a context; a non-null map first goes through buildUmengParams, which adds device fields again.
 * All state is static and shared by every caller.
 */
package com.app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.talmelio.deviceinfo.DeviceInfo;
import com.text.x.NativeBridge;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import app.log.core.base.output.impl.Logger;
import ads.sdk.core.AdSdkManager;
import ads.sdk.core.Analytics;
import app.assets.config.DeviceUtils;
import app.assets.config.LogUtils;
import app.text.builder.codec.ByteStringDecoder;
import app.text.strings.codec.StringDecoder;

/**
 * @file 统一的统计跟踪工具类
 * @package com.app
 */
public class AnalyticsTracker {
    public static final String TAG = StringDecoder.decode(new byte[] {}, 197);

    /**
     * Written only by trackPage, and only when the page name equals one fixed string.
     */
    private static String currentPage = "";
    /**
     * Guards init so that SDK setup and startTime are applied on the first call only.
     */
    private static boolean initialized = false;
    /**
     * Stays zero until init runs; buildDurationParams subtracts it from the current time to get
     * elapsed milliseconds.
     */
    private static long startTime = 0;

    // 构建通用参数
    public static HashMap<String, Object> buildCommonParams(Map<String, String> custom) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[] {}, 140), DeviceInfo.getAppKey());

        // Empty identifiers are left out instead of being stored as empty strings.
        if (!TextUtils.isEmpty(DeviceInfo.getCachedPhoneId())) {
            params.put(StringDecoder.decode(new byte[] {}, 160), DeviceInfo.getCachedPhoneId());
        }

        if (!TextUtils.isEmpty(DeviceInfo.getStoredRomId())) {
            params.put(StringDecoder.decode(new byte[] {}, 207), DeviceInfo.getStoredRomId());
        }

        params.put(StringDecoder.decode(new byte[] {}, 73), DeviceInfo.getAdvertisingId());

        // 添加自定义参数
        if (custom != null) {
            for (String key : custom.keySet()) {
                params.put(key, custom.get(key));
            }
        }

        return params;
    }

    // 构建UMeng事件参数
    public static HashMap<String, Object> buildUmengParams(Map<String, Object> custom) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[] {}, 211), DeviceInfo.getAppKey());

        if (!TextUtils.isEmpty(DeviceInfo.getCachedPhoneId())) {
            params.put(NativeBridge.decode(new byte[] {}, 196), DeviceInfo.getCachedPhoneId());
        }

        if (!TextUtils.isEmpty(DeviceInfo.getStoredRomId())) {
            params.put(NativeBridge.decode(new byte[] {}, 4), DeviceInfo.getStoredRomId());
        }

        params.put(StringDecoder.decode(new byte[] {}, 186), DeviceInfo.getAdvertisingId());

        // 添加自定义参数
        if (custom != null) {
            for (String key : custom.keySet()) {
                params.put(key, custom.get(key));
            }
        }

        return params;
    }

    // 发送统计事件
    public static void sendEvent(String event, Map<String, Object> data) {
        String logTag = NativeBridge.decode(new byte[] {}, 33);
        StringBuilder builder = new StringBuilder();
        ByteStringDecoder.appendDecoded(new byte[] {}, 165, builder, event);
        Logger.myDebug(logTag, builder.append(StringDecoder.decode(new byte[] {}, 115)).append(data).toString());
        // The context comes from the ad SDK, not from init, so events are sent only once that SDK
        // has one.
        Context context = AdSdkManager.getInstance().getContext();
        if (context != null) {
            if (data != null) {
                MobclickAgent.onEventObject(context, event, buildUmengParams(data));
            } else {
                MobclickAgent.onEvent(context, event);
            }
        }
    }

    // 发送带自定义参数的事件
    public static void trackEventWithExtras(String event, Map<String, Object> extras) {
        HashMap<String, Object> params = buildDurationParams(event, 0);
        if (extras != null) {
            params.putAll(extras);
        }
        sendEvent(event, params);
    }

    // 跟踪页面访问
    public static void trackPage(String pageName) {
        // For one fixed page name, the current Wi-Fi SSID is stored before sending; every other
        // page only sends the event.
        if (NativeBridge.decode(new byte[] {}, 100).equals(pageName)) {
            currentPage = DeviceInfo.getWifiSsid();
        }

        HashMap<String, Object> params = buildDurationParams(pageName, 0);
        sendEvent(pageName, params);
    }

    // 跟踪事件（带时长）
    public static void trackEvent(String event, int durationSec) {
        Logger.myDebug(NativeBridge.decode(new byte[] {}, 2), NativeBridge.decode(new byte[] {}, 203) + event);
        HashMap<String, Object> params = buildDurationParams(event, durationSec);
        sendEvent(event, params);
    }

    // 初始化统计SDK
    public static void init(Context context) {
        // Repeat calls return here, so the Umeng key, secret and channel are fixed by the first
        // context passed in.
        if (initialized) return;

        initialized = true;
        startTime = System.currentTimeMillis();

        UMGameAgent.init(context);
        // The key and secret are read from manifest metadata through DeviceUtils.
        String key = DeviceUtils.getMetaDataValue(context, NativeBridge.decode(new byte[] {}, 27));
        String secret = DeviceUtils.getMetaDataValue(context, StringDecoder.decode(new byte[] {}, 99));
        String channel = DeviceInfo.getChannel();

        LogUtils.logDebugTagged(StringDecoder.decode(new byte[] {}, 173), StringDecoder.decode(new byte[] {}, 149) + channel);

        UMConfigure.init(context, key, channel, UMConfigure.DEVICE_TYPE_PHONE, secret);
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    /**
     * @description 构建带时长的事件参数
     */
    private static HashMap<String, Object> buildDurationParams(String event, int durationSec) {
        HashMap<String, Object> params = buildCommonParams(null);

        // Elapsed milliseconds since init, cast to int. A negative result, for example after the
        // clock moves back, is clamped to 0 below.
        int duration = (int) (System.currentTimeMillis() - startTime);
        if (duration < 0) {
            duration = 0;
        }
        params.put(StringDecoder.decode(new byte[] {}, 117), duration);

        // Zero asks for a derived value. For example, an Analytics start 95,000 ms ago gives 95000
        // / 1000 = 95 seconds.
        if (durationSec == 0) {
            durationSec = (int) (System.currentTimeMillis() - Analytics.getStartTimeMillis()) / 1000;
        }

        // Above 40 the value is capped: 95 stores the number 40, the text "40" and a third marker
        // entry. 25 stores 25 and "25" under the keys of the else branch.
        if (durationSec > 40) {
            params.put(StringDecoder.decode(new byte[] {}, 50), 40);
            params.put(StringDecoder.decode(new byte[] {}, 200), "40");
            params.put(StringDecoder.decode(new byte[] {}, 166), StringDecoder.decode(new byte[] {}, 211));
        } else {
            params.put(NativeBridge.decode(new byte[] {}, 229), durationSec);
            params.put(StringDecoder.decode(new byte[] {}, 246), "" + durationSec);
        }

        return params;
    }

}
