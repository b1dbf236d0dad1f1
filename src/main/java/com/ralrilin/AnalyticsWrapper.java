/*
 * Adapts the app's analytics listener contract to the Umeng SDK, forwarding lifecycle, profile,
 * page, custom-event and game calls to MobclickAgent and UMGameAgent. applicationOnCreate
 * pre-configures Umeng with a manifest meta-data app key and the DeviceInfo channel. init starts
 * AnalyticsTracker and sets the inited flag, which only onPause, onResume and onDestroy check.
 * Custom events are enriched by AnalyticsTracker.buildCommonParams and logged, and for one event
 * name a value is turned into an integer before sending.
 */
package com.ralrilin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talmelio.deviceinfo.DeviceInfo;
import com.app.ui.AnalyticsTracker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.codec.x.NativeBridge;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import app.assets.config.DeviceUtils;
import app.assets.config.LogUtils;
import stats.dispatch.AnalyticsListener;

import app.text.decode.strings.impl.StringDecoder;
import app.text.bytes.impl.ByteStringDecoder;

/**
 * Analytics listener backed by Umeng.
 */
public class AnalyticsWrapper extends AnalyticsListener {

    private static final String TAG = null;
    /**
     * Set by init and never cleared; until then pause, resume and destroy are ignored.
     */
    private boolean inited = false;

    @Override
    public boolean init(Context context) {
        // AnalyticsTracker.init runs only on the first call, yet every call returns true.
        if (!inited) {
            AnalyticsTracker.init(context);
        }
        inited = true;
        return true;
    }

    @Override
    public void applicationOnCreate(Application context) {
        // The decoded meta-data name yields the app key, which goes to UMConfigure.preInit
        // together with the channel, both unchanged.
        String appkey = DeviceUtils.getMetaDataValue(context, StringDecoder.decode(new byte[] {  }, 80));
        String channel = DeviceInfo.getChannel();
        UMConfigure.preInit(context, appkey, channel);
    }

    @Override
    public void applicationAttachBaseContext(Application context) {
    }

    @Override
    public void onCreate(Activity context) {
    }

    @Override
    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy(Activity context) {

        if (!inited) {
            return;
        }
        MobclickAgent.onKillProcess(context);

    }

    @Override
    public void onPause(Activity context) {
        if (!inited) {
            return;
        }
        MobclickAgent.onPause(context);

    }

    @Override
    public void onResume(Activity context) {
        if (!inited) {
            return;
        }
        MobclickAgent.onResume(context);

    }

    @Override
    public void profileSignIn(String puid) {
        MobclickAgent.onProfileSignIn(puid);
    }

    @Override
    public void profileSignIn(String provider, String puid) {
        MobclickAgent.onProfileSignIn(provider, puid);
    }

    @Override
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void setDebugMode(boolean debug) {
    }

    @Override
    public void setOpenGLContext(GL10 gl) {
    }

    @Override
    public void setFirstLaunchEvent(Context context, List<String> events) {
        MobclickAgent.setFirstLaunchEvent(context, events);
    }

    @Override
    public void event(Context context, String event) {
        // The cast picks the map overload; a bare null would be ambiguous against event(Context,
        // String, String).
        event(context, event, (HashMap<String, String>)null);
    }

    @Override
    public void eventValue(Context context, String event, HashMap<String, String> map, int value) {
        MobclickAgent.onEventValue(context, event, map, value);
    }


    @Override
    public void event(Context context, String event, HashMap<String, String> map) {
        HashMap<String, Object> params = AnalyticsTracker.buildCommonParams(map);
        String tag = NativeBridge.decodeString(new byte[] {  }, 184);
        StringBuilder message = new StringBuilder();
        ByteStringDecoder.appendDecoded(new byte[] {  }, 70, message, event);
        // Logs the event name and the built params under a decoded tag before anything is sent.
        LogUtils.logDebugTagged(tag, message.append(NativeBridge.decodeString(new byte[] {  }, 171)).append(params).toString());
        // TextUtils.equals lets a null event simply fail the match instead of throwing.
        if(TextUtils.equals(event,StringDecoder.decode(new byte[] {  }, 137))) {
            if(params.containsKey(NativeBridge.decodeString(new byte[] {  }, 90))) {
                // A non-String value fails at the cast before anything is removed. A non-numeric
                // string such as "12a" fails in parseInt after the removal, so nothing is put
                // back. Either way the error is printed and the event is still sent; "1700" would
                // become Integer 1700.
                try {
                    String happenTime=(String)params.get(NativeBridge.decodeString(new byte[] {  }, 162));
                    params.remove(StringDecoder.decode(new byte[] {  }, 132));
                    params.put(NativeBridge.decodeString(new byte[] {  }, 253),Integer.parseInt(happenTime));
                }catch (Throwable throwable){
                    throwable.printStackTrace();
                }
            }
        }
        // An empty params map is sent to Umeng as null rather than as an empty map.
        if (params.size() == 0) {
            MobclickAgent.onEventObject(context, event, null);

        } else {

            MobclickAgent.onEventObject(context, event, params);
        }
    }

    @Override
    public void event(Context context, String event, String key) {

        // The event name doubles as the map key: event "level" with key "5" becomes {"level":
        // "5"}.
        HashMap<String, String> params = new HashMap<>();
        params.put(event,key);
        event(context, event, params);

    }

    @Override
    public void startLevel(String level) {
        UMGameAgent.startLevel(level);
    }

    @Override

    public void finishLevel(String level, String source) {
        UMGameAgent.finishLevel(level);
    }

    @Override
    public void failLevel(String level, String source) {
        UMGameAgent.failLevel(level);
    }

    @Override
    public void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }

    @Override
    public void bonus(double coin, int source) {
        UMGameAgent.bonus(coin, source);
    }

    @Override
    public void bonus(String productId, int num, double price, int source) {
        UMGameAgent.bonus(productId, num, price, source);
    }

    @Override
    public void buy(String productId, int num, double price) {
        UMGameAgent.buy(productId, num, price);
    }

    @Override
    public void use(String productId, int num, double price) {
        UMGameAgent.use(productId, num, price);
    }

    @Override
    public void pay(double coin, double price, int source) {
        // The source is remapped by convertPayType before UMGameAgent sees it.
        UMGameAgent.pay(coin, price, convertPayType(source));
    }

    @Override
    public void pay(double coin, String productId, int num, double price, int source) {
        UMGameAgent.pay(coin, productId, num, price, convertPayType(source));
    }

    /**
     * Maps a pay source to a Umeng pay type; unknown sources become 1.
     */
    private static int convertPayType(int payType){
        // Sources 1..29 shift up by 20 into 21..49, e.g. 5 becomes 25.
        if(payType >= 1 && payType <= 29){
            return 20+payType;
        }
        if((payType >= 100 && payType <150)){
            // Sources 100..149 become 50..99, e.g. 120 becomes 70; anything else, such as 0, 30 or
            // 150, falls through.
            return payType +50 -100;
        }
        return 1;
    }

    /**
     * Returns Umeng's general device id and MAC address in two slots. A slot stays null when
     * context is null or DeviceConfig throws, and a failure on the id leaves the MAC null too
     * because the exception is swallowed.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }

        return deviceInfo;
    }
}
