/*
 * Keeps ad requests in an id-keyed map and routes load, show, check, close and discard calls to
 * the ad sources and native proxy that serve them. applicationAttachBaseContext, or init once the
 * application is set, must run first: it reads ad source class names from asset XML files,
 * instantiates each class reflectively and keeps those whose init succeeds. Calls that arrive as
 * JSON strings are parsed into maps, matched to a stored AdRequest by id and mostly posted to the
 * main thread, where the request's source is found by name. Ads are shown in FrameLayout
 * containers added to the current activity on first use and cached per activity hash code. The
 * banner and one other container are hidden or restored by visibility or by shrinking them to one
 * pixel, as displayMode selects, and showing one kind of container can hide the banners.
 */
package ad.display;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.nativebridge.NativeBridge;
import com.qq.e.base.IInApp;
import com.text.decoder.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.singleton.Singleton;
import app.ads.base.common.util.DelayedTaskRunner;
import app.assets.config.LogUtils;
import app.assets.config.MainThreadRunner;
import app.sdk.config.ConfigManager;
import ads.sdk.core.AdSdkManager;
import app.config2.NoticeConfig;
import app.ads.base.sdk.params.ParamHelper;
import ads.nativead.model.BaseNativeAd;
import app.ad.util.DataUtil;
import app.logging.core.impl.android.debug.DebugLog;
import app.text.builder.core.MessageBuilder;
import app.text.cipher.core.impl.StringCipher;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Only one instance is in use: getManager, getInstance and getInstance3 all ask Singleton for the
 * instance of this class, so every caller shares the maps and banner state below.
 */
public final class AdManager extends Singleton {
    /**
     * Static, so every instance shares it; parseAdConfigFiles clears it and refills it with each
     * distinct class name read from the config XML files, and loadAdSources walks it in that
     * order.
     */
    private static final List<String> adConfigNames;
    /**
     * Outer key is "" plus an activity's hashCode, inner key is a container tag; several tags can
     * map to the same FrameLayout, and activityOnDestroy drops the outer entry.
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> layoutCache;
    private Application application;
    /**
     * Holds only sources whose init returned true, in the order their class names were read;
     * findAdSource returns the first one whose name matches.
     */
    private List<AdSourceBase> adSources;
    /**
     * Requests keyed by their id; showAd and showNativeAd prune expired or cancelled entries once
     * the map holds more than 30.
     */
    private ConcurrentHashMap<Integer, AdRequest> adItems;
    /**
     * Stays -1 (MATCH_PARENT) until getContainer builds an activity's containers and sets the
     * banner width from the screen size.
     */
    private int adWidth;
    /**
     * Read only by loadAD(String, int, int), which returns -1 while this is false.
     */
    private boolean enabled;
    /**
     * 1 while banners count as shown, 0 once hidden; showBanners and hideBanners return early when
     * the state already matches, so starting at 1 makes the first showBanners a no-op.
     */
    private int bannerState;
    /**
     * Chooses how containers are hidden and restored: 1 resizes them, 2 resizes the banner
     * container and also toggles its visibility, and any other value toggles visibility only.
     */
    private int displayMode;
    // -3 means no width has been saved
    private int savedWidth;

    static {
        adConfigNames = new ArrayList<>();
    }

    public AdManager() {
        new Handler(Looper.getMainLooper());
        layoutCache = new ConcurrentHashMap<>();
        application = null;
        adSources = new ArrayList<>();
        adItems = new ConcurrentHashMap<>();
        adWidth = -1;
        enabled = true;
        bannerState = 1;
        displayMode = 0;
        // -3 is the sentinel read by showBanners and hideBanners; any other value is a banner
        // width saved before shrinking.
        savedWidth = -3;
    }

    /**
     * Logs the request, and for two request types or two placements moves one shared container: a
     * position below 100 sets gravity 81 (bottom, centered horizontally); 100 or more sets gravity
     * 49 (top, centered horizontally) and stores position minus 100 as a request parameter, so
     * position 130 gives offset 30.
     */
    private void applyPosition(AdRequest adRequest) {
        String type = adRequest.getType();
        String placement = adRequest.getPlacement();
        StringBuilder builder = new StringBuilder();
        MessageBuilder.appendDecoded(new byte[]{}, 187, builder, type);
        MessageBuilder.appendDecoded(new byte[]{}, 62, builder, placement);
        String message = builder.append(StringDecoder.decode(new byte[]{}, 213))
                .append(adRequest.getPosition()).toString();
        LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 54), message);
        if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 237)) || TextUtils.equals(type,
                StringCipher.decode(new byte[]{}, 200))
                || TextUtils.equals(placement, StringDecoder.decode(new byte[]{}, 62))
                || TextUtils.equals(placement, StringDecoder.decode(new byte[]{}, 252))) {
            try {
                int position = adRequest.getPosition();
                // A null container or layout params that are not FrameLayout.LayoutParams throw
                // here and end in the catch below, leaving the layout unchanged.
                FrameLayout layout = getContainer(StringDecoder.decode(new byte[]{}, 210));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
                if (position < 100) {
                    layoutParams.gravity = 81;
                } else {
                    // positions from 100 upwards are placed at the top with an offset
                    int offset = position - 100;
                    adRequest.putParam(StringDecoder.decode(new byte[]{}, 254), "" + offset);
                    layoutParams.gravity = 49;
                }
                // The params object is changed in place, but setLayoutParams is still needed so
                // the view lays itself out again with the new gravity.
                layout.setLayoutParams(layoutParams);
            } catch (Exception e) {
                LogUtils.logError(StringDecoder.decode(new byte[]{}, 229),
                        StringCipher.decode(new byte[]{}, 236), e);
            }
        }
    }

    /**
     * Returns the shared instance; the static accessors below take it as an argument so the
     * anonymous Runnables can reach private fields.
     */
    public static AdManager getManager() {
        return (AdManager) Singleton.getInstance(AdManager.class);
    }

    /**
     * Returns the value it stores so it can be used inside an expression.
     */
    public static int setSavedWidth(AdManager adManager, int width) {
        adManager.savedWidth = width;
        return width;
    }

    public static int getSavedWidth(AdManager adManager) {
        return adManager.savedWidth;
    }

    /**
     * Loads the class by name with this class's loader; only subclasses of AdSourceBase are
     * created through their no-argument constructor and kept when init returns true. init receives
     * whatever getCurrentActivity returns, which may be null this early. A missing class, a
     * failing constructor or an exception from init is printed and the name skipped.
     */
    private void loadSourceClass(String className) {
        if (className == null) {
            return;
        }
        ClassLoader classLoader = AdManager.class.getClassLoader();
        try {
            assert classLoader != null;
            Class<AdSourceBase> baseClass = AdSourceBase.class;
            Class<?> sourceClass = classLoader.loadClass(className);
            if (baseClass.isAssignableFrom(sourceClass)) {
                AdSourceBase adSource = (AdSourceBase) sourceClass.newInstance();
                if (adSource.init(getCurrentActivity())) {
                    adSources.add(adSource);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int readDisplayMode(AdManager adManager) {
        return adManager.displayMode;
    }

    /**
     * Every lookup through this path also copies the incoming map into the stored request when the
     * map is large enough.
     */
    private AdRequest findAdItem(HashMap<String, String> requestMap) {
        return findAdItemById(requestMap, true);
    }

    /**
     * One class per config name; names that fail to load add nothing, so adSources can end up
     * smaller than adConfigNames or empty.
     */
    private void loadAdSources() {
        for (String className : adConfigNames) {
            loadSourceClass(className);
        }
    }

    /**
     * Reads the id entry as a decimal int; a missing map or id yields null, while a non-numeric id
     * makes parseInt throw to the caller. Params are replaced only when updateParams is set and
     * the map has more than five entries, so a map with the id and four other keys does a lookup
     * only.
     */
    private AdRequest findAdItemById(HashMap<String, String> map, boolean updateParams) {
        if (map == null) {
            return null;
        }
        String id = map.get(StringDecoder.decode(new byte[]{}, 158));
        if (id == null) {
            return null;
        }
        AdRequest adRequest = adItems.get(Integer.parseInt(id));
        if (updateParams && adRequest != null && map.size() > 5) {
            adRequest.setParams(map);
        }
        return adRequest;
    }

    public static int readAdWidth(AdManager adManager) {
        return adManager.adWidth;
    }

    /**
     * When the request's placement equals either of two fixed names, loadReflectively is run 2000
     * ms later through DelayedTaskRunner instead of right away.
     */
    private void scheduleReflectiveLoad(AdRequest adRequest) {
        if (adRequest != null && adRequest.getPlacement().equals(StringDecoder.decode(new byte[]{}, 80))
                || adRequest.getPlacement().equals(StringDecoder.decode(new byte[]{}, 22))) {
            DelayedTaskRunner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdManager.this.loadReflectively();
                }
            }, 2000L);
        }
    }

    /**
     * NativeBridge formats the placement and sizes into JSON, which is parsed into a map; only
     * when a required key is present is a new AdRequest built and its cached native ad returned.
     * That request is not stored in adItems; in every other case the result is null after a debug
     * log.
     */
    public BaseNativeAd requestAd(String placement, int adWidth, int adHeight, int requestType, int extraFlag) {
        HashMap<String, String> requestMap = DataUtil.parseJsonToMap(NativeBridge.formatWithParams(placement, adWidth, adHeight,
                requestType, extraFlag, 0));
        if (requestMap.containsKey(StringDecoder.decode(new byte[]{}, 56))) {
            return getAdHandler(new AdRequest(requestMap));
        }
        StringBuilder builder = new StringBuilder();
        String errorMessage = MessageBuilder.decodeAndBuild(new byte[]{}, 147, builder, placement);
        LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 254), errorMessage);
        return null;
    }

    public void activityOnCreate(Activity activity) {
    }

    /**
     * Each source is told first, then the activity's cached containers are forgotten so that a
     * later activity gets its own set; the key is built the same way getContainer builds it.
     */
    public void activityOnDestroy(Activity activity) {
        for (AdSourceBase adSource : adSources) {
            if (adSource != null) {
                adSource.onDestroy();
            }
        }
        String activityKey = "" + activity.hashCode();
        if (layoutCache.containsKey(activityKey)) {
            layoutCache.remove(activityKey);
        }
    }

    /**
     * Forwarded to every loaded source, with no state of its own.
     */
    public void activityOnPause(Activity activity) {
        for (AdSourceBase adSource : adSources) {
            if (adSource != null) {
                adSource.onPause();
            }
        }
    }

    /**
     * Forwarded to every loaded source after a debug log.
     */
    public void activityOnResume(Activity activity) {
        LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 169),
                StringDecoder.decode(new byte[]{}, 96));
        for (AdSourceBase adSource : adSources) {
            if (adSource != null) {
                adSource.onResume();
            }
        }
    }

    /**
     * Order matters: application must be stored before parseAdConfigFiles reads its assets, the
     * names must be parsed before the classes are loaded, and only sources loaded here receive
     * this callback and the later applicationOnCreate.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        this.application = application;
        parseAdConfigFiles();
        loadAdSources();
        if (adSources.size() > 0) {
            for (int i = 0; i < adSources.size(); i++) {
                adSources.get(i).applicationAttachBaseContext(application, context);
            }
        }
    }

    /**
     * Reaches only the sources that applicationAttachBaseContext already loaded; when none were
     * loaded it just stores the application.
     */
    public void applicationOnCreate(Application application) {
        this.application = application;
        if (adSources.size() > 0) {
            for (int i = 0; i < adSources.size(); i++) {
                adSources.get(i).applicationOnCreate(application);
            }
        }
    }

    /**
     * The JSON string is matched to a stored request, with its params updated, and handleAdClose
     * is posted to the main thread; the lock covers only the posting, not the close itself.
     */
    public void closeAD(String placement) {
        AdRequest adRequest = findAdItem(DataUtil.parseJsonToMap(placement));
        if (adRequest != null) {
            synchronized (this) {
                MainThreadRunner.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.this.handleAdClose(adRequest);
                    }
                });
            }
        }
    }

    public Application getApplication() {
        return application;
    }

    public void dispatchPlacement(String placement) {
        NativeProxy.getInstance().setData(placement);
    }

    public ConcurrentHashMap<Integer, AdRequest> getAdItems() {
        return adItems;
    }

    /**
     * Prefers the activity held by AdSdkManager and falls back to the one held by
     * AdEventDispatcher; either may be null, which makes getContainer return null.
     */
    public Activity getCurrentActivity() {
        Activity activity = AdSdkManager.getInstance().getActivity();
        return activity == null ? AdEventDispatcher.getInstance().getActivity() : activity;
    }

    /**
     * The bridge resolves its parent container from the request's placement each time it is asked.
     * On a view event it marks the request shown for two types or one placement, then adds the
     * view to the container named by the event type.
     */
    public ActivityBridge createContainerCallback(AdRequest adRequest) {
        return new ViewBridge() {
            @Override
            public Activity getActivity() {
                return AdManager.this.getCurrentActivity();
            }

            @Override
            public ViewGroup getParent() {
                return AdManager.this.getContainer(adRequest.getPlacement());
            }

            @Override
            public void onViewEvent(View view, String eventType) {
                if (adRequest != null && (adRequest.getType()
                        .equals(StringCipher.decode(new byte[]{}, 88)) || adRequest.getType()
                        .equals(StringDecoder.decode(new byte[]{}, 129))
                        || adRequest.getPlacement().equals(StringDecoder.decode(new byte[]{}, 53)))) {
                    adRequest.markShown();
                }
                AdManager.getManager().addViewToContainer(view, eventType);
            }
        };
    }

    /**
     * Null or empty input returns null before any JSON parsing.
     */
    public AdRequest findAdItemFromString(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }
        return findAdItem(DataUtil.parseJsonToMap(jsonData));
    }

    /**
     * Merges the incoming request into the stored one with the same id and picks the path: no
     * stored request or no matching source returns false, the latter after recording an error and
     * notifying NativeProxy. Two types are shown through NativeProxy. Any other type is opened by
     * its source, except that a third type with a native ad cached for the request goes to
     * NativeProxy. True means the open was handed off, not that the ad was displayed.
     */
    public boolean showAd(AdRequest adRequest, ActivityBridge activityBridge) {
        AdRequest storedRequest = getAdItemById(adRequest.getId());
        if (storedRequest != null) {
            HashMap<String, String> params = storedRequest.getParams();
            // Every placement except one gets the common parameters appended to the stored
            // request's params before the incoming request is merged in.
            if (!adRequest.getPlacement().equals(StringDecoder.decode(new byte[]{}, 123))) {
                ParamHelper.appendCommonParams(params);
            }
            storedRequest.update(adRequest);
            String sourceName = storedRequest.getSourceName();
            // With 31 requests stored, pruning drops only expired and cancelled ones, so the map
            // can stay above 30 when most requests are still live.
            if (adItems.size() > 30) {
                removeExpiredItems();
            }
            String message = StringCipher.decode(new byte[]{}, 29) + storedRequest;
            LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 36), message);
            scheduleReflectiveLoad(storedRequest);
            AdSourceBase adSource = findAdSource(sourceName);
            String adType = storedRequest.getType();
            // Must run after the merge so the position, type and placement read are the updated
            // ones.
            applyPosition(storedRequest);
            if (adSource == null) {
                storedRequest.setError("",
                        StringCipher.decode(new byte[]{}, 152) + sourceName);
                StringBuilder builder = new StringBuilder();
                String errorMessage = MessageBuilder.decodeAndBuild(new byte[]{}, 58, builder, sourceName);
                LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 115), errorMessage);
                NativeProxy.getInstance().setType(storedRequest.getId());
                return false;
            }
            if (!adType.equalsIgnoreCase(StringCipher.decode(new byte[]{}, 14))
                    && !adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 95))) {
                // getAdHandler is called with the incoming request and also binds that request to
                // the cached native ad as a side effect.
                if (getAdHandler(adRequest) != null) {
                    String adHandlerType = storedRequest.getType();
                    if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 77),
                            adHandlerType)) {
                        return NativeProxy.getInstance().showAdRequest(storedRequest, activityBridge);
                    }
                }
                // prepareOpen and markOpening run before openAD, so the request is already in its
                // opening state when the source starts.
                storedRequest.prepareOpen();
                storedRequest.markOpening();
                if (activityBridge != null) {
                    adSource.openAD(storedRequest, activityBridge);
                } else {
                    // Without a caller-supplied bridge, a container callback for this request
                    // places the ad's views.
                    adSource.openAD(storedRequest, createContainerCallback(storedRequest));
                }
                return true;
            }
            return NativeProxy.getInstance().showAdRequest(storedRequest, activityBridge);
        }
        LogUtils.logWarnMessage(StringDecoder.decode(new byte[]{}, 114),
                StringCipher.decode(new byte[]{}, 31));
        return false;
    }

    /**
     * Merges the incoming request into the stored one and logs the source, key, type and
     * placement. Two types, and a third type with a cached native ad, are closed through
     * NativeProxy by id; other types are closed by their source. A missing source is only logged,
     * and an id that is not stored does nothing.
     */
    public void handleAdClose(AdRequest adRequest) {
        String message = StringCipher.decode(new byte[]{}, 150)
                + adRequest;
        LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 151), message);
        AdRequest storedRequest = getAdItemById(adRequest.getId());
        if (storedRequest != null) {
            storedRequest.update(adRequest);
            String sourceName = storedRequest.getSourceName();
            AdSourceBase adSource = findAdSource(sourceName);
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendDecodedPrefix(new byte[]{}, 58, builder, sourceName);
            String details = builder.append(StringDecoder.decode(new byte[]{}, 237)).append(adRequest.getAdKey())
                    .append(StringCipher.decode(new byte[]{}, 53)).append(adRequest.getType())
                    .append(StringCipher.decode(new byte[]{}, 49)).append(adRequest.getPlacement()).toString();
            LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 97), details);
            if (!storedRequest.getType()
                    .equalsIgnoreCase(StringCipher.decode(new byte[]{}, 242)) && !TextUtils.equals(storedRequest.getType(),
                    StringCipher.decode(new byte[]{}, 139)) && (!TextUtils.equals(storedRequest.getType(),
                    StringDecoder.decode(new byte[]{}, 38))
                    || getAdHandler(adRequest) == null)) {
                if (adSource != null) {
                    adSource.closeAD(storedRequest);
                } else {
                    StringBuilder errorBuilder = new StringBuilder();
                    String errorMessage = MessageBuilder.decodeAndBuild(new byte[]{}, 185, errorBuilder, sourceName);
                    LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 162), errorMessage);
                }
            } else {
                NativeProxy.getInstance().closeAd(storedRequest.getId());
            }
        }
    }

    /**
     * Case-insensitive name match, first match wins; a null name never matches because
     * equalsIgnoreCase(null) returns false.
     */
    public AdSourceBase findAdSource(String sourceName) {
        for (AdSourceBase adSource : adSources) {
            if (adSource != null && adSource.getName().equalsIgnoreCase(sourceName)) {
                return adSource;
            }
        }
        return null;
    }

    /**
     * Reads the asset directory named by ConfigManager and, from each file with the wanted suffix,
     * adds the text of the first matching element to adConfigNames when it is not there yet.
     * application must already be set. An IOException or parse error in one file skips that file
     * and all files after it, but names already collected stay.
     */
    public void parseAdConfigFiles() {
        adConfigNames.clear();
        try {
            String configDir = ConfigManager.getInstance()
                    .getValue(StringCipher.decode(new byte[]{}, 215));
            String[] files = application.getAssets().list(configDir);
            if (files != null && files.length > 0) {
                for (String configFile : files) {
                    if (configFile.endsWith(StringCipher.decode(new byte[]{}, 196))) {
                        InputStream stream = application.getAssets().open(configDir + StringDecoder.decode(new byte[]{}, 54) + configFile);
                        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                .parse(stream).getDocumentElement();
                        if (root != null) {
                            // item(0) is null when the root has no such element, and then the file
                            // adds nothing.
                            Element classElement = (Element) root.getElementsByTagName(anyIfEmpty(StringDecoder.decode(new byte[]{}, 203))).item(0);
                            if (classElement != null) {
                                List<String> names = adConfigNames;
                                if (!names.contains(classElement.getTextContent())) {
                                    names.add(classElement.getTextContent());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            e.printStackTrace();
        }
    }

    public void onProgress(String adKey, int percent) {
    }

    // Creates the container layouts of an activity on first use and caches them per activity.
    public FrameLayout getContainer(String tag) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return null;
        }
        // Continues when the tag is neither of two fixed names, or when the activity implements
        // IInApp; otherwise no container is returned for those two tags.
        if (!tag.equals(StringDecoder.decode(new byte[]{}, 6))
                && !tag.equals(StringCipher.decode(new byte[]{}, 33)) || activity instanceof IInApp) {
            String activityKey = "" + activity.hashCode();
            HashMap<String, FrameLayout> layoutMap = layoutCache.get(activityKey);
            if (layoutMap != null) {
                // A cached map without this tag falls through to the fallback below, which creates
                // a container for the tag.
                if (layoutMap.containsKey(tag)) {
                    return layoutMap.get(tag);
                }
            } else {
                // The first call for an activity builds five stacked containers in this order;
                // addContentView draws later views above earlier ones, so the top container lies
                // above the middle, banner, bottom and full-screen ones.
                layoutMap = new HashMap<>();
                FrameLayout fullLayout = new FrameLayout(activity);
                fullLayout.setTag(StringDecoder.decode(new byte[]{}, 6));
                // -1 is MATCH_PARENT, so the full container covers the whole content area.
                activity.addContentView(fullLayout, new FrameLayout.LayoutParams(-1, -1));
                layoutMap.put(StringCipher.decode(new byte[]{}, 27), fullLayout);
                FrameLayout bottomLayout = new FrameLayout(activity);
                FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(-1, -1);
                bottomParams.gravity = 81;
                bottomLayout.setTag(StringDecoder.decode(new byte[]{}, 88));
                activity.addContentView(bottomLayout, bottomParams);
                layoutMap.put(StringDecoder.decode(new byte[]{}, 96), bottomLayout);
                layoutMap.put(StringDecoder.decode(new byte[]{}, 37), bottomLayout);
                FrameLayout bannerLayout = new FrameLayout(activity);
                bannerLayout.setTag(StringDecoder.decode(new byte[]{}, 182));
                String windowService = StringCipher.decode(new byte[]{}, 195);
                WindowManager windowManager = (WindowManager) (windowService.isEmpty() ? activity.getSystemService(WindowManager.class) : activity.getSystemService(windowService));
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
                int widthPixels = metrics.widthPixels;
                int heightPixels = metrics.heightPixels;
                // The smaller side becomes the width, so the ratio below is the same in portrait
                // and landscape.
                if (widthPixels >= heightPixels) {
                    int swap = heightPixels;
                    heightPixels = widthPixels;
                    widthPixels = swap;
                }
                // A short-to-long ratio above 0.8, or a version code of 0, makes the banner 3/5 of
                // the long side; for example 1800x2000 gives 2000*3/5 = 1200 px, while 1080x1920
                // (ratio 0.5625) keeps MATCH_PARENT.
                if ((float) widthPixels / heightPixels > 0.8
                        || NoticeConfig.getInstance().getVersionCode() == 0) {
                    adWidth = heightPixels * 3 / 5;
                } else {
                    adWidth = -1;
                }
                String sizeMessage = StringDecoder.decode(new byte[]{}, 101) + adWidth
                        + StringDecoder.decode(new byte[]{}, 245) + metrics.heightPixels;
                LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 184), sizeMessage);
                // -2 is WRAP_CONTENT; with gravity 81 the banner container sits at the bottom
                // centre, adWidth wide.
                FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(adWidth, -2);
                bannerParams.gravity = 81;
                activity.addContentView(bannerLayout, bannerParams);
                layoutMap.put(StringDecoder.decode(new byte[]{}, 28), bannerLayout);
                layoutMap.put(StringDecoder.decode(new byte[]{}, 193), bannerLayout);
                FrameLayout midLayout = new FrameLayout(activity);
                FrameLayout.LayoutParams midParams = new FrameLayout.LayoutParams(-1, -1);
                midLayout.setTag(StringDecoder.decode(new byte[]{}, 90));
                activity.addContentView(midLayout, midParams);
                layoutMap.put(StringCipher.decode(new byte[]{},
                        210), midLayout);
                layoutMap.put(StringCipher.decode(new byte[]{}, 193), midLayout);
                FrameLayout topLayout = new FrameLayout(activity);
                FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(-1, -1);
                topLayout.setTag(StringCipher.decode(new byte[]{}, 219));
                activity.addContentView(topLayout, topParams);
                layoutMap.put(StringDecoder.decode(new byte[]{}, 155), topLayout);
                layoutMap.put(StringCipher.decode(new byte[]{}, 62), topLayout);
                // Cached before the tag check, so the five containers are never built twice for
                // the same activity.
                layoutCache.put(activityKey, layoutMap);
                if (layoutMap.get(tag) != null) {
                    return layoutMap.get(tag);
                }
            }
            // Any tag without a container of its own gets a full-size container that is added to
            // the activity and cached, so later calls with that tag reuse it.
            FrameLayout fallback = new FrameLayout(activity);
            FrameLayout.LayoutParams fallbackParams = new FrameLayout.LayoutParams(-1, -1);
            fallback.setTag(tag);
            activity.addContentView(fallback, fallbackParams);
            layoutMap.put(tag, fallback);
            layoutCache.put(activityKey, layoutMap);
            return fallback;
        }
        return null;
    }

    /**
     * Loads a class by its decoded name, creates it through its no-argument constructor and
     * invokes a declared no-argument method on it. Every exception and error is caught, so the
     * caller never sees a failure and always gets {0, 0}.
     */
    public int[] loadReflectively() {
        int[] result = {0, 0};
        try {
            Class<?> targetClass = Class.forName(StringCipher.decode(new byte[]{}, 22));
            String methodName = StringDecoder.decode(new byte[]{}, 57);
            targetClass.getDeclaredMethod(methodName).invoke(targetClass.newInstance());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // errors are ignored silently
        }
        return result;
    }

    /**
     * Removes the request from adItems, notifies NativeProxy by id for two types, then releases
     * the request; a null request does nothing.
     */
    public void destroyAdItem(AdRequest request) {
        if (request != null) {
            int id = request.getId();
            if (adItems.containsKey(id)) {
                adItems.remove(Integer.valueOf(id));
            }
            String adType = request.getType();
            if (adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 99))
                    || adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 204))) {
                NativeProxy.getInstance().setType(id);
            }
            request.release();
        }
    }

    /**
     * Locks on this so that two prunes do not run together; the ConcurrentHashMap iterator
     * supports remove and tolerates concurrent puts. Each expired or cancelled request is released
     * before its entry is removed.
     */
    public void removeExpiredItems() {
        synchronized (this) {
            Iterator<Integer> iterator = adItems.keySet().iterator();
            while (iterator.hasNext()) {
                Integer key = iterator.next();
                AdRequest request = adItems.get(key);
                if (request != null && (request.getState() == AdRequest.STATE_EXPIRED || request.getState() == AdRequest.STATE_CANCELLED)) {
                    request.release();
                    iterator.remove();
                }
            }
        }
    }

    /**
     * findAdItem may already copy the map in, but setParams runs again unconditionally, so here
     * even a small map replaces the stored params before showAd is posted to the main thread.
     */
    public void showAdFromJson(String jsonData) {
        HashMap<String, String> requestMap = DataUtil.parseJsonToMap(jsonData);
        AdRequest adRequest = findAdItem(requestMap);
        if (adRequest != null) {
            adRequest.setParams(requestMap);
            synchronized (this) {
                MainThreadRunner.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager manager = AdManager.this;
                        manager.showAd(adRequest, manager.createContainerCallback(adRequest));
                    }
                });
            }
        }
    }

    /**
     * The state flips to 1 before the Runnable runs, so a second call before then is already a
     * no-op. On the main thread the banners are hidden again when either of two containers has
     * children; otherwise the banner container is restored for the current displayMode.
     */
    public void showBanners() {
        if (bannerState == 1) {
            return;
        }
        LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 30),
                StringCipher.decode(new byte[]{}, 106));
        bannerState = 1;
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout rectLayout = AdManager.this.getContainer(StringCipher.decode(new byte[]{}, 235));
                FrameLayout topLayout = AdManager.this.getContainer(StringCipher.decode(new byte[]{}, 5));
                // banners stay hidden while one of these containers shows content
                if (rectLayout != null && rectLayout.getChildCount() > 0 || topLayout != null && topLayout.getChildCount() > 0) {
                    AdManager.this.hideBanners();
                    return;
                }
                FrameLayout bannerLayout = AdManager.this.getContainer(StringDecoder.decode(new byte[]{}, 247));
                if (bannerLayout != null) {
                    int mode = AdManager.readDisplayMode(AdManager.this);
                    // In modes 1 and 2 the width comes back from savedWidth, or from adWidth when
                    // nothing was saved, and the sentinel -3 is set again; for example, a width of
                    // 1200 saved by hideBanners is restored and savedWidth returns to -3.
                    if (mode != 1) {
                        if (mode == 2) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerLayout.getLayoutParams();
                            layoutParams.height = -2;
                            layoutParams.width = AdManager.getSavedWidth(AdManager.this) != -3
                                    ? AdManager.getSavedWidth(AdManager.this) : AdManager.readAdWidth(AdManager.this);
                            AdManager.setSavedWidth(AdManager.this, -3);
                            bannerLayout.setLayoutParams(layoutParams);
                        }
                        bannerLayout.setVisibility(View.VISIBLE);
                    } else {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerLayout.getLayoutParams();
                        String logMessage = StringDecoder.decode(new byte[]{}, 88)
                                + AdManager.readAdWidth(AdManager.this)
                                + StringCipher.decode(new byte[]{}, 128) + layoutParams.width + StringDecoder.decode(new byte[]{}, 124) + AdManager.getSavedWidth(AdManager.this);
                        LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 202), logMessage);
                        layoutParams.height = -2;
                        layoutParams.width = AdManager.getSavedWidth(AdManager.this) != -3
                                ? AdManager.getSavedWidth(AdManager.this) : AdManager.readAdWidth(AdManager.this);
                        AdManager.setSavedWidth(AdManager.this, -3);
                        bannerLayout.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * Mode 1 grows the container back to MATCH_PARENT in both directions; other modes make it
     * visible and request a layout. When it then holds views while banners are shown, the banners
     * are hidden.
     */
    public void showContainer() {
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout layout = AdManager.this.getContainer(StringDecoder.decode(new byte[]{}, 214));
                if (layout != null) {
                    if (AdManager.readDisplayMode(AdManager.this) != 1) {
                        layout.setVisibility(View.VISIBLE);
                        layout.requestLayout();
                    } else {
                        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                        layoutParams.height = -1;
                        layoutParams.width = -1;
                        layout.setLayoutParams(layoutParams);
                    }
                    if (layout.getChildCount() > 0 && AdManager.this.getBannerState() == 1) {
                        AdManager.this.hideBanners();
                    }
                }
            }
        });
    }

    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    /**
     * Only JSON that initFromJson accepts creates a request, and it is stored before the load is
     * posted, so id lookups succeed while the load is pending. On the main thread, four type
     * matches get a listener that stores the loaded native ad in NativeProxy under the request id.
     * A missing source records a failure, but the request stays in adItems.
     */
    public void loadAdFromJson(String jsonData) {
        AdRequest adRequest = new AdRequest();
        if (adRequest.initFromJson(jsonData)) {
            synchronized (this) {
                adItems.put(adRequest.getId(), adRequest);
                MainThreadRunner.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String sourceName = adRequest.getSourceName();
                        AdSourceBase adSource = AdManager.this.findAdSource(sourceName);
                        if (adSource != null) {
                            if (adRequest.getType()
                                    .equals(StringCipher.decode(new byte[]{}, 232)) || adRequest.getType()
                                    .equals(StringDecoder.decode(new byte[]{}, 254))
                                    || adRequest.getType().contains(StringDecoder.decode(new byte[]{}, 138))
                                    || adRequest.getType().equals(StringDecoder.decode(new byte[]{}, 213))) {
                                adRequest.setLoadListener(new AdRequest.LoadListener() {
                                    @Override
                                    public void onLoaded(BaseNativeAd nativeAd) {
                                        NativeProxy.getInstance().putNativeAd(adRequest.getId(), nativeAd);
                                        String message = StringDecoder.decode(new byte[]{},
                                                213) + adRequest.getId();
                                        LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 37),
                                                message);
                                    }

                                    @Override
                                    public void onFailed(String code, String reason) {
                                        String message = StringDecoder.decode(new byte[]{},
                                                206) + adRequest.getId();
                                        LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 155), message);
                                    }
                                });
                            }
                            // The loading state is set before loadAD, so a source that reports
                            // back at once finds the request already loading.
                            adRequest.markLoading();
                            adSource.loadAD(adRequest);
                            EventTracker.getInstance().recordRequest(adRequest.getType());
                        } else {
                            adRequest.setFailure("",
                                    StringCipher.decode(new byte[]{}, 68) + sourceName);
                            StringBuilder builder = new StringBuilder();
                            String errorMessage = MessageBuilder.decodeAppendAndBuild(new byte[]{}, 171, builder, sourceName);
                            LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 187), errorMessage);
                        }
                    }
                });
            }
        }
    }

    /**
     * Matches the stored request, updating its params, and posts the source's checkAD to the main
     * thread; a missing source is only logged.
     */
    public void checkAdFromJson(String jsonData) {
        AdRequest adRequest = findAdItem(DataUtil.parseJsonToMap(jsonData));
        if (adRequest != null) {
            synchronized (this) {
                MainThreadRunner.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String sourceName = adRequest.getSourceName();
                        AdSourceBase adSource = AdManager.this.findAdSource(sourceName);
                        if (adSource != null) {
                            adSource.checkAD(adRequest);
                        } else {
                            StringBuilder builder = new StringBuilder();
                            String errorMessage = MessageBuilder.decodeAppendAndBuild(new byte[]{}, 174, builder, sourceName);
                            LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 134), errorMessage);
                        }
                    }
                });
            }
        }
    }

    /**
     * Negative ids return null without touching the map.
     */
    public AdRequest getAdItemById(int id) {
        if (id < 0) {
            return null;
        }
        return adItems.get(id);
    }

    /**
     * Except for two keys, the container is emptied first, so it holds one ad at a time. Two other
     * keys give the view default params, and two more make it swallow clicks. The view's parent,
     * when it has one, is added instead of the view itself.
     */
    public void addViewToContainer(View view, String placementKey) {
        FrameLayout frameLayout = getContainer(placementKey);
        if (frameLayout != null) {
            if (!StringCipher.decode(new byte[]{}, 102).equals(placementKey)
                    && !StringCipher.decode(new byte[]{}, 158).equals(placementKey)) {
                frameLayout.removeAllViews();
            }
            if (!StringDecoder.decode(new byte[]{}, 150).equals(placementKey)
                    && !StringCipher.decode(new byte[]{}, 53).equals(placementKey)) {
                if (StringDecoder.decode(new byte[]{}, 227).equals(placementKey)
                        || StringDecoder.decode(new byte[]{}, 85).equals(placementKey)) {
                    // consume clicks so they do not reach the views below
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            } else {
                try {
                    // Existing FrameLayout params are kept; params of another class throw
                    // ClassCastException, which is only logged, and the view is then added
                    // unchanged.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (lp == null) {
                        // Default params are full width, wrapped height and gravity 17 (centred
                        // both ways).
                        lp = new FrameLayout.LayoutParams(-1, -2);
                        lp.gravity = 17;
                    }
                    view.setLayoutParams(lp);
                } catch (Exception exception) {
                    String errorMsg = exception.getMessage();
                    LogUtils.logDebugPlain(StringCipher.decode(new byte[]{}, 144), errorMsg);
                }
            }
            frameLayout.addView(view.getParent() != null ? (View) view.getParent() : view);
        }
    }

    public void showPlacement(String placement) {
        dispatchPlacement(placement);
    }

    /**
     * Read when each posted show or hide Runnable runs, not when it is posted.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Looks the request up without copying the map in, so the flag change leaves stored params
     * untouched.
     */
    public void setPaused(String placement, boolean isPaused) {
        AdRequest adRequest = findAdItemById(DataUtil.parseJsonToMap(placement), false);
        if (adRequest != null) {
            if (isPaused) {
                adRequest.pause();
            } else {
                adRequest.resume();
            }
        }
    }

    public boolean handleAdRequest(AdRequest adRequest) {
        return NativeProxy.getInstance().canHandle(adRequest);
    }

    public void onPlacementRemoved(String placementKey) {
    }

    /**
     * Finds the native ad cached in NativeProxy under the request's id and binds it to this
     * request; a null request or no cached ad returns null.
     */
    public BaseNativeAd getAdHandler(AdRequest adRequest) {
        if (adRequest != null) {
            String debugMsg = StringDecoder.decode(new byte[]{}, 47) + adRequest.getId()
                    + StringDecoder.decode(new byte[]{}, 86) + adRequest.getType();
            LogUtils.logDebugPlain(StringCipher.decode(new byte[]{}, 188), debugMsg);
            BaseNativeAd nativeAd = (BaseNativeAd) NativeProxy.getInstance()
                    .get(adRequest.getId());
            if (nativeAd != null) {
                nativeAd.getADParam().bind(adRequest);
            }
            return nativeAd;
        }
        LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 86),
                StringCipher.decode(new byte[]{}, 95));
        return null;
    }

    /**
     * Whichever mode is active, the banner width is saved only while savedWidth holds -3, so a
     * second hide before a show cannot overwrite the real width with 1. Mode 1 shrinks the
     * container to 1x1, mode 2 shrinks it and sets GONE, and other modes only set GONE.
     */
    public void hideBanners() {
        LogUtils.logDebugTagged(StringCipher.decode(new byte[]{}, 75),
                StringCipher.decode(new byte[]{}, 52));
        if (bannerState == 0) {
            return;
        }
        LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 110),
                StringDecoder.decode(new byte[]{}, 165));
        // Set before posting, which makes repeated calls return early until showBanners runs.
        bannerState = 0;
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout bannerLayout = AdManager.this.getContainer(StringCipher.decode(new byte[]{}, 44));
                if (bannerLayout != null) {
                    int mode = AdManager.readDisplayMode(AdManager.this);
                    if (mode != 1) {
                        if (mode == 2) {
                            ViewGroup.LayoutParams lp = bannerLayout.getLayoutParams();
                            if (AdManager.getSavedWidth(AdManager.this) == -3) {
                                AdManager.setSavedWidth(AdManager.this, lp.width);
                            }
                            lp.height = 1;
                            lp.width = 1;
                            bannerLayout.setLayoutParams(lp);
                        }
                        bannerLayout.setVisibility(View.GONE);
                    } else {
                        ViewGroup.LayoutParams lp = bannerLayout.getLayoutParams();
                        if (AdManager.getSavedWidth(AdManager.this) == -3) {
                            AdManager.setSavedWidth(AdManager.this, lp.width);
                        }
                        lp.height = 1;
                        lp.width = 1;
                        bannerLayout.setLayoutParams(lp);
                    }
                }
            }
        });
    }

    /**
     * Returns 0 for an unknown id, which callers cannot tell apart from a stored value of 0.
     */
    public int getAdItemValue(int id) {
        AdRequest adRequest = getAdItemById(id);
        if (adRequest != null) {
            return adRequest.getValue();
        }
        return 0;
    }

    /**
     * Mode 1 shrinks the container to 1x1; other modes make it INVISIBLE, which keeps its place in
     * the layout, unlike the GONE used for banners.
     */
    public void hideContainer() {
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout layout = AdManager.this.getContainer(StringCipher.decode(new byte[]{}, 76));
                String logMsg = StringDecoder.decode(new byte[]{}, 43)
                        + AdManager.readDisplayMode(AdManager.this);
                DebugLog.print(StringCipher.decode(new byte[]{}, 131), logMsg);
                if (layout != null) {
                    if (AdManager.readDisplayMode(AdManager.this) != 1) {
                        layout.setVisibility(View.INVISIBLE);
                    } else {
                        ViewGroup.LayoutParams lp = layout.getLayoutParams();
                        lp.height = 1;
                        lp.width = 1;
                        layout.setLayoutParams(lp);
                    }
                }
            }
        });
    }

    public int getBannerState() {
        return bannerState;
    }

    /**
     * Uses the request bound to the native ad, merges it into the stored request with the same id
     * and hands the ad to NativeProxy. When no stored request has that id, update throws, and like
     * any other exception this returns false.
     */
    public boolean showNativeAd(BaseNativeAd nativeAd, ActivityBridge containerBridge) {
        if (nativeAd != null && nativeAd.getADParam() != null) {
            try {
                AdRequest adParam = nativeAd.getADParam();
                AdRequest request = getAdItemById(adParam.getId());
                HashMap<String, String> params = adParam.getParams();
                if (!adParam.getPlacement().equals(StringDecoder.decode(new byte[]{}, 33))) {
                    ParamHelper.appendCommonParams(params);
                }
                request.update(adParam);
                if (adItems.size() > 30) {
                    removeExpiredItems();
                }
                LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 76),
                        StringCipher.decode(new byte[]{}, 230) + adParam);
                scheduleReflectiveLoad(adParam);
                return NativeProxy.getInstance().showNative(nativeAd, containerBridge);
            } catch (Exception exception) {
                // a failure here only means the ad is not shown
            }
        }
        return false;
    }

    public boolean isSupported() {
        return false;
    }

    /**
     * Returns true as soon as a source with the item's name exists; the load itself is posted to
     * the main thread and its outcome is not reported here.
     */
    public boolean loadAdSource(ResponseData dataItem) {
        AdSourceBase adSource = findAdSource(dataItem.getSourceName());
        if (adSource != null) {
            MainThreadRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    adSource.loadAdSource(dataItem);
                }
            });
            return true;
        }
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * The request is marked released and the dispatcher told at once. On the main thread its
     * source clears the timeout and a prune runs; any throwable there is only logged. Without a
     * matching source, no prune runs here.
     */
    public void discardAd(String jsonString) {
        AdRequest adRequest = findAdItem(DataUtil.parseJsonToMap(jsonString));
        if (adRequest == null) {
            return;
        }
        adRequest.markReleased();
        AdEventDispatcher.getInstance().onDiscard(adRequest);
        AdSourceBase adSource = findAdSource(adRequest.getSourceName());
        if (adSource != null) {
            MainThreadRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        adSource.clearTimeOutAd(adRequest);
                        AdManager.this.removeExpiredItems();
                    } catch (Throwable e) {
                        LogUtils.logWarnMessage(StringCipher.decode(new byte[]{}, 185),
                                StringDecoder.decode(new byte[]{}, 54));
                    }
                }
            });
        }
    }

    /**
     * Same as requestAd with zero sizes, type and flag.
     */
    public BaseNativeAd requestAdByPlacement(String placement) {
        return requestAd(placement, 0, 0, 0, 0);
    }

    // ---- placement requests: the members the placement views (AdView), the listener registry
    // (AdManager3) and the lifecycle service call ----

    private final List<AdView> renders = new ArrayList<>();

    public static AdManager getInstance() {
        return getManager();
    }

    public static AdManager getInstance3() {
        return getManager();
    }

    // A tag name that reads as empty (a hidden one) names no element: the first element is taken.
    private static String anyIfEmpty(String tagName) {
        // "*" is the DOM wildcard, so getElementsByTagName then lists every descendant element in
        // document order.
        return tagName == null || tagName.isEmpty() ? "*" : tagName;
    }

    /**
     * Loads sources only once application is set and none are loaded yet; when no class loads,
     * each call parses the config files again.
     */
    public void init() {
        if (application != null && adSources.isEmpty()) {
            parseAdConfigFiles();
            loadAdSources();
        }
    }

    /**
     * Delegates to activityOnDestroy.
     */
    public void activityOnDestory(Activity activity) {
        activityOnDestroy(activity);
    }

    /**
     * Zero width and height are passed through as the size parameters.
     */
    public int loadAD(String placement) {
        return loadAD(placement, 0, 0);
    }

    /**
     * Asks the ad source for an ad of the placement that the ad rules name; the request's id, or an
     * error code: -1 ads are off, -2 no ad source is loaded, -3 the rules name no such placement,
     * -4 the placement's source is not loaded.
     */
    public int loadAD(String placement, int width, int height) {
        if (!enabled || !AdSdkManager.getInstance().isReady()) {
            return -1;
        }
        if (adSources.isEmpty()) {
            return -2;
        }
        // The rule for the placement supplies the request type and the posId parameter.
        app.config.rule.Token rule = app.ads.internal.ClientConfig.getInstance().getPage(placement);
        if (rule == null) {
            return -3;
        }
        AdRequest adRequest = new AdRequest();
        adRequest.setPlacement(placement);
        adRequest.setType(rule.getType());
        adRequest.putParam("posId", rule.getValue());
        adRequest.putParam("width", String.valueOf(width));
        adRequest.putParam("height", String.valueOf(height));
        AdSourceBase adSource = findAdSource(adRequest.getSourceName());
        // A request whose source is not loaded is dropped without being stored.
        if (adSource == null) {
            return -4;
        }
        // Stored and marked loading before the load is posted, so the returned id already matches
        // a request in adItems.
        adItems.put(adRequest.getId(), adRequest);
        adRequest.markLoading();
        MainThreadRunner.runOnMainThread(() -> adSource.loadAD(adRequest));
        EventTracker.getInstance().recordRequest(adRequest.getType());
        return adRequest.getId();
    }

    /**
     * Returns the first loaded request for the placement; ConcurrentHashMap has no defined
     * iteration order, so with several loaded requests any one may come back.
     */
    public AdRequest getReadyParam(String placement) {
        for (AdRequest adRequest : adItems.values()) {
            if (adRequest.getState() == AdRequest.STATE_LOADED
                    && TextUtils.equals(adRequest.getPlacement(), placement)) {
                return adRequest;
            }
        }
        return null;
    }

    public boolean isADReady(String placement) {
        return getReadyParam(placement) != null;
    }

    /**
     * Guarded by the list's own lock, not by this, so the methods that lock this are not blocked.
     */
    public void addRender(AdView adView) {
        synchronized (renders) {
            renders.add(adView);
        }
    }

    public void removeRender(AdView adView) {
        synchronized (renders) {
            renders.remove(adView);
        }
    }

    // A loaded request goes to the placement views of its placement.
    void dispatchLoaded(AdRequest adRequest) {
        List<AdView> views;
        synchronized (renders) {
            // Copies under the lock so handleLoaded can add or remove views without changing the
            // list being walked and without holding the lock.
            views = new ArrayList<>(renders);
        }
        for (AdView adView : views) {
            if (TextUtils.equals(adView.getAdUnitId(), adRequest.getPlacement())) {
                adView.handleLoaded(adRequest);
            }
        }
    }

    /**
     * Does nothing while the view has no loaded ad; otherwise closes that request through
     * handleAdClose.
     */
    public void closeAD(AdView adView) {
        if (adView.getLoadedAd() != null) {
            handleAdClose(adView.getLoadedAd());
        }
    }

    /** Told of each ad request's events (app.ui.overlay.EventLogger). */
    public interface AdParamCallback {
        void logEvent(AdRequest request, app.ad.display.api.AdResultType result, TrackEvent event);

        void logFinish(AdRequest request);

        /**
         * The int argument is a request type code passed in by the caller.
         */
        void logRequest(AdRequest request, int type);

        void onDismissed(AdRequest request);
    }
}
