/*
 * Fans analytics calls out to tracker modules chosen at runtime from XML files in the app's
 * assets. On application create, loadConfig reads each matching asset file to collect tracker
 * class names and monitored event names. loadModule then creates each class by reflection, and the
 * monitored events are handed to EventReporter. After that, every activity lifecycle, event and
 * payment call goes to each loaded tracker in load order, and lifecycle and map events also reach
 * TrackerManager. Queries about past events and ad display counts are answered by EventReporter.
 */
package app.config4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.app.ui.Analytics;
import com.bridge.x.NativeBridge;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.singleton.Singleton;
import app.assets.config.MmkvStorage;
import app.assets.config.LogUtils;
import app.config2.NoticeConfig;
import app.sdk.config.ConfigManager;
import strings.append.StringAppender;
import strings.decode.StringDecoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * 统计类代理 用于加载所有统计类
 */
public class AnalyticsAgent extends Singleton {

    /**
     * Returns the shared instance kept by Singleton for this class, so every caller works on the
     * same module list and state.
     */
    public static AnalyticsAgent getInstance() {
        return (AnalyticsAgent) getInstance(AnalyticsAgent.class);
    }

    /**
     * Class names read from the asset config. The list is static, so all instances share it, and
     * loadConfig clears and rebuilds it on each call without duplicates.
     */
    private final static List<String> moduleClassNames = new ArrayList<>();

    /**
     * Event names read from the asset config, kept like moduleClassNames and later passed to
     * EventReporter as the events to monitor.
     */
    private final static List<String> monitorEventNames = new ArrayList<>();

    /**
     * Trackers whose init returned true; each forwarding method walks this list in the order the
     * classes were loaded.
     */
    private final List<AnalyticsTracker> modules = new ArrayList<>();

    /**
     * Guards init so its setup runs once per instance even if init is called again.
     */
    private boolean initialized = false;

    /**
     * Set by applicationAttachBaseContext or applicationOnCreate. loadConfig does nothing while it
     * is null, and trackers receive it in init and event.
     */
    private Application application = null;

    /**
     * Fallback value for getActiveFlag, changed only by setActiveFlag; it stays 0 until then.
     */
    private int activeFlag = 0;

    /**
     * Loads one class by name and chooses its role by type. An AnalyticsTracker is built with its
     * no-argument constructor and kept only if init(application) returns true. A PluginBase is
     * built and initialized but not kept. Returns true for either type, even when the tracker's
     * init returns false, and false for null, an unrelated class or a caught exception.
     */
    private boolean loadModule(String className) {
        if (className == null) {
            return false;
        }

        LogUtils.logDebug(NativeBridge.decode(new byte[]{}, 244), className);
        try {
            Class<AnalyticsTracker> cls = AnalyticsTracker.class;
            Class<?> c = Class.forName(className);
            if (cls.isAssignableFrom(c)) {
                AnalyticsTracker tracker = (AnalyticsTracker) c.newInstance();
                if (tracker.init(application)) {
                    modules.add(tracker);
                }
                return true;
            } else if (PluginBase.class.isAssignableFrom(c)) {
                PluginBase plugin = (PluginBase) c.newInstance();
                plugin.initialize(application);
                return true;
            }
        } catch (Exception e) {
            // Any Exception from lookup or construction, such as a missing class or no accessible
            // no-argument constructor, ends here and the method returns false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Loads every configured class; results are ignored, so a class that fails to load is simply
     * absent from modules.
     */
    private void loadModules() {
        for (String className : moduleClassNames) {
            loadModule(className);
        }
    }

    /**
     * Rebuilds both static lists from the asset folder whose path comes from ConfigManager. Each
     * file whose name ends with the decoded suffix is parsed as XML, and only the first element of
     * each of two tag names is read from its root. Because the try wraps the whole loop, one
     * unreadable or malformed file stops the scan and keeps only the names gathered before it.
     */
    private void loadConfig() {
        // Clearing comes before the null check, so a call without an application leaves both lists
        // empty.
        moduleClassNames.clear();
        monitorEventNames.clear();
        if (application == null) {
            return;
        }
        try {
            String configPath = ConfigManager.getInstance().getValue(NativeBridge.decode(new byte[]{}, 32));
            String tag = NativeBridge.decode(new byte[]{}, 121);
            LogUtils.i(tag, NativeBridge.decode(new byte[]{}, 252) + configPath);
            // An empty result leaves both lists empty, since the loop below only runs when at
            // least one name is returned.
            String[] fileNames = application.getAssets().list(configPath);

            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {

                    if (fileName.endsWith(NativeBridge.decode(new byte[]{}, 20))) {

                        // The full asset path is the folder, a decoded separator and the file
                        // name.
                        InputStream inputStream = application.getAssets().open(configPath + NativeBridge.decode(new byte[]{}, 204) + fileName);
                        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
                        Element element = document.getDocumentElement();

                        if (element != null) {
                            Element classElement = (Element) element.getElementsByTagName(NativeBridge.decode(new byte[]{}, 203)).item(0);
                            // The contains check keeps each class once: two files naming the same
                            // class give one entry.
                            if (classElement != null && !moduleClassNames.contains(classElement.getTextContent())) {
                                moduleClassNames.add(classElement.getTextContent());
                            }

                            Element eventElement = (Element) element.getElementsByTagName(NativeBridge.decode(new byte[]{}, 73)).item(0);
                            if (eventElement != null && !monitorEventNames.contains(eventElement.getTextContent())) {
                                monitorEventNames.add(eventElement.getTextContent());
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
    }

    /**
     * Only the loaded trackers see the result; TrackerManager is not told.
     */
    public void activityOnActivityResult(final Activity activity, final int requestCode, final int resultCode, Intent data) {
        for (AnalyticsTracker tracker : modules) {
            tracker.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Trackers see the new activity before TrackerManager.startAll runs.
     */
    public void activityOnCreate(final Activity activity) {
        for (AnalyticsTracker tracker : modules) {
            tracker.onCreate(activity);
        }
        LogUtils.i(StringDecoder.decode(new byte[]{}, 112), NativeBridge.decode(new byte[]{}, 94));
        TrackerManager.getManager().startAll();
    }

    public void activityOnDestroy(Activity activity) {
        for (AnalyticsTracker tracker : modules) {
            tracker.onDestroy(activity);
        }
        // Trackers get onDestroy first, then TrackerManager.pauseActivity receives the same
        // activity.
        TrackerManager.getManager().pauseActivity(activity);
    }

    public void activityOnPause(Activity activity) {
        for (AnalyticsTracker tracker : modules) {
            tracker.onPause(activity);
        }
        LogUtils.i(NativeBridge.decode(new byte[]{}, 20), StringDecoder.decode(new byte[]{}, 238));
        // Pausing any activity pauses all of TrackerManager, and activityOnResume resumes all of
        // it, each after the trackers are called.
        TrackerManager.getManager().pauseAll();
    }

    public void activityOnResume(Activity activity) {
        for (AnalyticsTracker tracker : modules) {
            tracker.onResume(activity);
        }
        LogUtils.i(StringDecoder.decode(new byte[]{}, 244), NativeBridge.decode(new byte[]{}, 193));
        TrackerManager.getManager().resumeAll();
    }

    /**
     * Only stores the application; config and modules are loaded later in applicationOnCreate.
     */
    public void applicationAttachBaseContext(Application application, Context base) {
        this.application = application;
        LogUtils.i(NativeBridge.decode(new byte[]{}, 133), NativeBridge.decode(new byte[]{}, 229));
    }

    /**
     * Order matters: loadConfig fills moduleClassNames and monitorEventNames, which the loop and
     * registerMonitorEvent then read.
     */
    public void applicationOnCreate(Application application) {
        this.application = application;
        loadConfig();
        for (String className : moduleClassNames) {
            loadModule(className);
        }
        // A new list is passed, so a later clear in loadConfig does not empty the list
        // EventReporter was given.
        registerMonitorEvent(new ArrayList<>(monitorEventNames));
        String mess = StringDecoder.decode(new byte[]{}, 7) + monitorEventNames.size() + NativeBridge.decode(new byte[]{}, 3) + moduleClassNames.size();
        LogUtils.i(StringDecoder.decode(new byte[]{}, 82), mess);
    }

    /**
     * Reaches trackers only, not TrackerManager or EventReporter, and does not catch tracker
     * exceptions.
     */
    public void event(String id, String value) {
        for (AnalyticsTracker tracker : modules) {
            tracker.event(getApplication(), id, value);
        }
    }

    /**
     * Requires a non-null map, since map.toString() runs before the try. Each tracker gets its own
     * copy of safeMap, so changes one tracker makes do not reach the next tracker or the later
     * calls. A Throwable from any tracker skips the remaining trackers, but TrackerManager and
     * EventReporter still receive the event.
     */
    public void event(String id, HashMap<String, String> map) {
        StringBuilder sb = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 59, sb, id);
        sb.append(NativeBridge.decode(new byte[]{}, 140))
                .append(map.toString());
        LogUtils.i(NativeBridge.decode(new byte[]{}, 57), sb.toString());

        HashMap<String, String> safeMap = new HashMap<String, String>();
        try {
            if (map.size() > 0) {
                safeMap.putAll(map);
            }
            for (AnalyticsTracker tracker : modules) {
                tracker.event(getApplication(), id, new HashMap<String, String>(safeMap));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        TrackerManager.getManager().event(id, safeMap);
        EventReporter.getInstance().recordEvent(id, safeMap);
    }

    /**
     * Both pay overloads forward only to the trackers, with no TrackerManager or EventReporter
     * involvement.
     */
    public void pay(double money, double fee, int payChannel) {
        for (AnalyticsTracker tracker : modules) {
            tracker.pay(money, fee, payChannel);
        }
    }

    public void pay(double money, String currencyType, int virtualCurrencyAmount, double modePrice, int purchaceAmount) {
        for (AnalyticsTracker tracker : modules) {
            tracker.pay(money, currencyType, virtualCurrencyAmount, modePrice, purchaceAmount);
        }
    }

    /**
     * Uses the NoticeConfig extra if it is non-empty, otherwise the int stored in MmkvStorage with
     * default 0. If anything throws, for example an extra of "abc" failing parseInt, the field set
     * by setActiveFlag is returned. With extra "3" the result is 3 and TrackerManager logs status
     * 3; the stored and fallback paths do not log.
     */
    public int getActiveFlag() {
        try {
            NoticeConfig noticeConfig = NoticeConfig.getInstance();
            String activeFlagStr = noticeConfig.getExtra(NativeBridge.decode(new byte[]{}, 26));
            if (!android.text.TextUtils.isEmpty(activeFlagStr)) {
                int activeFlag = Integer.parseInt(activeFlagStr);
                TrackerManager.getManager().logStatus(activeFlag);
                return activeFlag;
            } else {
                return MmkvStorage.getInt(StringDecoder.decode(new byte[]{}, 178), 0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 67), StringDecoder.decode(new byte[]{}, 106) + e);
            return activeFlag;
        }
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The log runs on every call, but the rest runs once: Analytics.prepare first, then
     * loadModules, then TrackerManager.init.
     */
    public void init() {
        LogUtils.i(NativeBridge.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 250));
        if (initialized) {
            return;
        }
        initialized = true;
        Analytics.prepare();
        loadModules();
        TrackerManager.getManager().init();
    }

    /**
     * These query methods delegate to EventReporter, which reads persisted values keyed by event
     * name or ad type.
     */
    public boolean isQueryEventTrigger(String event) {
        return EventReporter.getInstance().isEventTriggered(event);
    }

    public int queryAdTypeDisPlayCount(String adType) {
        return EventReporter.getInstance().getDisplayCount(adType);
    }

    public int queryAdTypeDisPlayIgnoreAdOutsideCount(String adType) {
        return EventReporter.getInstance().getDisplayCountOutsideAd(adType);
    }

    public long queryEventTriggerNewTime(String event) {
        return EventReporter.getInstance().getTriggerNewTime(event);
    }

    public void registerMonitorEvent(ArrayList<String> monitorEvent) {
        EventReporter.getInstance().registerMonitorEvents(monitorEvent);
    }

    /**
     * Updates only the in-memory fallback used by getActiveFlag, not the stored value, and logs it
     * to TrackerManager.
     */
    public void setActiveFlag(int flag) {
        this.activeFlag = flag;
        TrackerManager.getManager().logStatus(activeFlag);
    }

    public void setAppointEventListener(EventReporter.EventListener listener) {
        EventReporter.getInstance().setAppointEventListener(listener);
    }
}
