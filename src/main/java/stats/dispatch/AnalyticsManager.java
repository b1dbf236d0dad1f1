/*
 * Keeps analytics backends in a list of AnalyticsListener instances and forwards each call to
 * every one of them in list order. Only applicationAttachBaseContext fills the list, by reading
 * class names from XML files in an asset directory and instantiating them by reflection; before
 * that, every forwarding method does nothing. Event, level and player-level calls also go to
 * reportInternal, which tries once to create the AnalyticsAgent singleton. init runs once and
 * sends launch events, and event ids with a certain prefix get play-time parameters before
 * dispatch.
 */
package stats.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talmelio.deviceinfo.DeviceInfo;
import com.nativebridge.x.NativeBridge;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.config4.AnalyticsAgent;
import app.singleton.Singleton;
import app.assets.config.MmkvStorage;
import app.assets.config.UsageTracker;
import app.sdk.config.ConfigManager;
import app.util.lang.convert.impl.ValueUtils;
import app.util.text.codec.impl.StringDecoder;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * 第三方数据分析入口
 */
public class AnalyticsManager extends Singleton {

    //AnalyticsListener实现的实例
    private final List<AnalyticsListener> listeners = new ArrayList<>();

    //API 上报是否被初始化
    private int initState = -1;

    //是否初始化，简单的调用一次统计初始化
    private boolean initialized = false;

    /**
     * 分析初始化内部代码实现部分
     */
    private void loadListenersFromAssets(Context context) {
        // Class names gathered across all matching files; the contains check keeps one entry per
        // name, so two files naming the same class give one instance per scan.
        ArrayList<String> classNames = new ArrayList<>();
        try {
            // The asset directory comes from ConfigManager under a decoded key; a null or empty
            // listing leaves the list empty.
            String path = ConfigManager.getInstance().getValue(StringDecoder.decode(new byte[]{}, 233));
            String listPath[] = context.getAssets().list(path);
            if (listPath != null && listPath.length > 0) {
                for (String name : listPath) {
                    if (name.endsWith(StringDecoder.decode(new byte[]{}, 14))) {
                        InputStream inputStream = context.getAssets().open(path + NativeBridge.decodeString(new byte[]{}, 218) + name);
                        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                .parse(inputStream).getDocumentElement();
                        if (null != root) {
                            // The text of the first element with the decoded tag name is used as a
                            // fully qualified class name; a file without that element adds
                            // nothing.
                            Element name1 = (Element) root.getElementsByTagName(StringDecoder.decode(new byte[]{}, 155)).item(0);
                            if (name1 != null) {
                                if (!classNames.contains(name1.getTextContent())) {
                                    classNames.add(name1.getTextContent());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        // Instantiation follows the scan, so listeners are appended in the order their files were
        // listed; each call of this method appends again, so two calls yield duplicate instances.
        for (String className : classNames) {
            instantiateListener(className, context);
        }
    }

    /**
     * 通过反射载入相关的分析实例
     */
    private void instantiateListener(String clsName, Context context) {
        if (null == clsName) return;
        ClassLoader loader = getClass().getClassLoader();
        try {
            Class<?> superCls = AnalyticsListener.class;
            // Loaded through this class's own loader; classes that do not extend AnalyticsListener
            // are skipped.
            Class<?> listenerCls = loader.loadClass(clsName);
            if (superCls.isAssignableFrom(listenerCls)) {
                // Needs an accessible no-argument constructor; a missing class, missing
                // constructor or throwing constructor lands in the catch, and that backend is left
                // out without any log.
                Object instance = listenerCls.newInstance();
                listeners.add((AnalyticsListener) instance);
            }
        } catch (Exception ignored) {

        }
    }

    public static AnalyticsManager getInstance() {
        return (AnalyticsManager) getInstance(AnalyticsManager.class);
    }

    /**
     * 内部分析支持实现
     *
     * @param event  具体的event key
     * @param params 上报参数
     */
    public void reportInternal(final String event, HashMap<String, String> params) {
        // initState is -1 before the first attempt, 0 after a failed one and 1 after success; only
        // -1 triggers the attempt, so a failure is never retried.
        if (initState == -1) {
            initState = 0;
            try {
                AnalyticsAgent.getInstance();
                initState = 1;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * This and the other forwarding loops call listeners in list order; an exception from one
     * listener ends the loop, and the rest are not called.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (AnalyticsListener listener : listeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnCreate(Activity activity) {
        for (AnalyticsListener listener : listeners) {
            listener.onCreate(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for (AnalyticsListener listener : listeners) {
            listener.onDestroy(activity);
        }
    }

    public void activityOnPause(Activity activity) {
        for (AnalyticsListener listener : listeners) {
            listener.onPause(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for (AnalyticsListener listener : listeners) {
            listener.onResume(activity);
        }
    }

    /**
     * Must run before init and the other calls, because this is the only place the listener list
     * is filled; new listeners receive applicationAttachBaseContext right after they are created.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        loadListenersFromAssets(application);
        for (AnalyticsListener listener : listeners) {
            listener.applicationAttachBaseContext(application);
        }
    }

    public void applicationOnCreate(Application application) {
        for (AnalyticsListener listener : listeners) {
            listener.applicationOnCreate(application);
        }
    }

    public void bonus(double virtual_currency_amount, int reason) {
        for (AnalyticsListener listener : listeners) {
            listener.bonus(virtual_currency_amount, reason);
        }
    }

    public void bonus(String virtual_currency_name, int reason_type, double virtual_currency_amount, int reason_id) {
        for (AnalyticsListener listener : listeners) {
            listener.bonus(virtual_currency_name, reason_type, virtual_currency_amount, reason_id);
        }
    }

    public void buy(String item, int amount, double price) {
        for (AnalyticsListener listener : listeners) {
            listener.buy(item, amount, price);
        }
    }

    public void event(Context context, String eventId) {
        //以特定前缀开头的事件附加参数后上报
        if (!TextUtils.isEmpty(eventId) && eventId.startsWith(StringDecoder.decode(new byte[]{}, 237))) {
            // The seconds from UsageTracker.secondsSinceLastLaunch decide the map: for example,
            // 100 exceeds 40, so one key gets "40" and a second decoded pair is added, while 25
            // puts the formatted 25 under a third key; either way the full value also goes under a
            // fourth key.
            HashMap<String, String> _joson = new HashMap<>();
            int allPlayedSeconds = UsageTracker.getTracker().secondsSinceLastLaunch();
            if (allPlayedSeconds > 40) {
                _joson.put(NativeBridge.decodeString(new byte[]{}, 219), "40");
                _joson.put(NativeBridge.decodeString(new byte[]{}, 14), NativeBridge.decodeString(new byte[]{}, 57));
            } else {
                String sub = ValueUtils.formatInt(allPlayedSeconds, "");
                _joson.put(NativeBridge.decodeString(new byte[]{}, 61), sub);
            }
            String strJson = ValueUtils.formatInt(allPlayedSeconds, "");
            _joson.put(StringDecoder.decode(new byte[]{}, 24), strJson);
            // Goes through the map overload, so listeners receive event with attributes instead of
            // the plain two-argument event.
            event(context, eventId, _joson);
        } else {
            for (AnalyticsListener listener : listeners) {
                listener.event(context, eventId);
            }
            // Null, empty and unprefixed ids reach listeners unchanged, with no params for
            // reportInternal.
            reportInternal(eventId, null);
        }
    }

    public void event(Context context, String eventId, String eventLabel) {
        // A null label falls back to the two-argument form; otherwise the internal params hold the
        // label keyed by the event id itself.
        if (null == eventLabel) {
            event(context, eventId);
        } else {
            for (AnalyticsListener listener : listeners) {
                listener.event(context, eventId, eventLabel);
            }
            HashMap<String, String> params = new HashMap<>(1);
            params.put(eventId, eventLabel);
            reportInternal(eventId, params);
        }
    }

    public void event(Context context, String eventId, HashMap<String, String> params) {
        // params must not be null, since the copy constructor dereferences it; each listener and
        // reportInternal get a separate copy, so one backend changing its map cannot affect what
        // the others or the caller see.
        HashMap<String, String> copyParams = new HashMap<>(params);
        for (AnalyticsListener listener : listeners) {
            listener.event(context, eventId, new HashMap<>(copyParams));
        }

        reportInternal(eventId, new HashMap<>(copyParams));
    }

    public void eventValue(Context context, String eventId, HashMap<String, String> attributes, int duration) {
        // Passes the caller's map to every listener without copying, and does not call
        // reportInternal.
        for (AnalyticsListener listener : listeners) {
            listener.eventValue(context, eventId, attributes, duration);
        }
    }

    public void failLevel(String level, String reason) {
        for (AnalyticsListener listener : listeners) {
            listener.failLevel(level, reason);
        }
        // The internal label is a decoded prefix followed by the level; a null level becomes the
        // text null through string concatenation.
        String eventlabel = StringDecoder.decode(new byte[]{}, 9) + level;
        reportInternal(eventlabel, null);
    }

    public void finishLevel(String level, String result) {
        for (AnalyticsListener listener : listeners) {
            listener.finishLevel(level, result);
        }
        String eventlabel = NativeBridge.decodeString(new byte[]{}, 180) + level;
        reportInternal(eventlabel, null);
    }

    public void init(Context context) {
        // The flag is set before the listener loop, so any later call, including one made from
        // inside that loop, does nothing; calling init before applicationAttachBaseContext leaves
        // no listeners initialised and the flag already set.
        if (!initialized) {
            initialized = true;
            for (AnalyticsListener listener : listeners) {
                listener.init(context);
            }
            //第一次启动app上报
            int usercount = MmkvStorage.getInt(StringDecoder.decode(new byte[]{}, 119), 0);
            // A stored count of 0, which is also the default for an absent key, sends the
            // first-launch event after storing 1 under a decoded key; the launch event below is
            // sent each time this body runs.
            if (usercount == 0) {
                MmkvStorage.putInt(StringDecoder.decode(new byte[]{}, 55), usercount + 1);
                event(context, NativeBridge.decodeString(new byte[]{}, 54));
            }
            event(context, NativeBridge.decodeString(new byte[]{}, 109));//每次启动app上报
        }
    }

    /*
     * 附加设备信息后分发给各统计实例
     */
    public void limitedEvent(Context context, String eventId, HashMap<String, String> json) {
        // A null map is replaced; otherwise the four device fields are written into the caller's
        // own map, replacing any values already under those keys.
        if (null == json) {
            json = new HashMap<>();
        }
        // Wi-Fi SSID, stream volume, charge plug type and battery level come from DeviceInfo, and
        // the numeric ones become strings by concatenation.
        String separationDesc = DeviceInfo.getWifiSsid();
        json.put(StringDecoder.decode(new byte[]{}, 175), separationDesc);
        String separationRange = "" + DeviceInfo.getStreamVolume();
        json.put(NativeBridge.decodeString(new byte[]{}, 34), separationRange);
        String chargePlugType = "" + DeviceInfo.getChargePlugType();
        json.put(NativeBridge.decodeString(new byte[]{}, 116), chargePlugType);
        String batteryLevel = "" + DeviceInfo.getBatteryLevel();
        json.put(StringDecoder.decode(new byte[]{}, 87), batteryLevel);

        // All listeners share this one map, and unlike event, no reportInternal call follows.
        for (AnalyticsListener listener : listeners) {
            listener.event(context, eventId, json);
        }
    }

    public void onPageEnd(String pageName) {
        for (AnalyticsListener listener : listeners) {
            listener.onPageEnd(pageName);
        }
    }

    public void onPageStart(String pageName) {
        for (AnalyticsListener listener : listeners) {
            listener.onPageStart(pageName);
        }
    }

    public void pay(double cash, double virtual_currency_amount, int reason) {
        for (AnalyticsListener listener : listeners) {
            listener.pay(cash, virtual_currency_amount, reason);
        }
    }

    public void pay(double cash, String product_id, int amount, double virtual_currency_amount, int reason) {
        for (AnalyticsListener listener : listeners) {
            listener.pay(cash, product_id, amount, virtual_currency_amount, reason);
        }
    }

    public void profileSignIn(String uid) {
        for (AnalyticsListener listener : listeners) {
            listener.profileSignIn(uid);
        }
    }

    public void profileSignIn(String provider, String uid) {
        for (AnalyticsListener listener : listeners) {
            listener.profileSignIn(provider, uid);
        }
    }

    public void profileSignOff() {
        for (AnalyticsListener listener : listeners) {
            listener.profileSignOff();
        }
    }

    public void setAccountId(String id) {
        for (AnalyticsListener listener : listeners) {
            listener.setAccountId(id);
        }
    }

    public void setFirstLaunchEvent(Context context, List<String> eventList) {
        for (AnalyticsListener listener : listeners) {
            listener.setFirstLaunchEvent(context, eventList);
        }
    }

    public void setOpenGLContext(GL10 gl10) {
        for (AnalyticsListener listener : listeners) {
            listener.setOpenGLContext(gl10);
        }
    }

    public void setPlayerLevel(int level) {
        for (AnalyticsListener listener : listeners) {
            listener.setPlayerLevel(level);
        }

        String eventlabel = StringDecoder.decode(new byte[]{}, 106) + level;
        reportInternal(eventlabel, null);
    }

    public void startLevel(String level) {
        for (AnalyticsListener listener : listeners) {
            listener.startLevel(level);
        }
        // The decoded prefix plus the level goes only to reportInternal; listeners receive the
        // bare level above.
        String eventlabel = StringDecoder.decode(new byte[]{}, 46) + level;
        reportInternal(eventlabel, null);
    }

    /**
     * AnalyticsListener gives trackCustomParameter an empty body, so backends that do not override
     * it ignore the value.
     */
    public void trackCustomParameter(String value) {
        for (AnalyticsListener listener : listeners) {
            listener.trackCustomParameter(value);
        }
    }

    public void use(String item, int amount, double price) {
        for (AnalyticsListener listener : listeners) {
            listener.use(item, amount, price);
        }
    }
}
