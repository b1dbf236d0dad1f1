/*
 * Exposes static entry points that forward each call to the AdManager singleton returned by
 * getInstance3, to AdController, or to the context held by AdSdkManager. The class keeps no state
 * of its own. Most methods pass their string or int straight through. handleLoadResult cleans a
 * JSON payload and uses an id in it to look up an ad item before reporting the load end to
 * AdController. submitRequest reduces parsing plus loading to a 1 or 0 result.
 */
package com.kuaishou.adapter;

import com.bridge.x.NativeBridge;

import java.util.HashMap;

import ads.sdk.core.AdSdkManager;
import sdk.ad.core.util.device.AdLog;
import app.assets.config.DeviceInfo;
import app.assets.config.IntPair;
import sdk.ad.manage.impl.AdController;
import ad.display.AdRequest;
import ad.display.AdManager;
import ad.display.ResponseData;
import sdk.text.decode.core.impl.StringDecoder;
import sdk.text.format.core.impl.MessageFormatter;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdFacade {
    public static void recordEvent(String str) {
        AdManager.getInstance3().showAdFromJson(str);
    }

    public static int queryStatus(int i) {
        return AdManager.getInstance3().getAdItemValue(i);
    }

    /**
     * Both arguments are discarded; nothing is forwarded.
     */
    public static void trackPair(String str, String str2) {}

    public static void closeAd(String str) {
        AdManager.getInstance3().closeAD(str);
    }

    public static void requestAd(String str) {
        AdManager.getInstance3().onPlacementRemoved(str);
    }

    public static void preloadAd(String str) {
        AdManager.getInstance3().discardAd(str);
    }

    public static void clearAll() {
        AdManager.getInstance3().showBanners();
    }

    public static void flushCache() {
        AdManager.getInstance3().hideBanners();
    }

    public static int getCacheSize() {
        return AdManager.getInstance3().getBannerState();
    }

    public static void removeEntry(String str) {
        AdManager.getInstance3().checkAdFromJson(str);
    }

    public static void markShown(String str) {
        AdManager.getInstance3().loadAdFromJson(str);
    }

    public static HashMap<String, String> getDeviceInfo() {
        // The screen size is read from the context held by AdSdkManager, so that manager must
        // already have a context when this runs.
        IntPair screenSize = DeviceInfo.getScreenSize(AdSdkManager.getInstance2().getContext());

        HashMap<String, String> hashMap = new HashMap<>();
        // Each dimension is stored as a decimal string, so a width of 1080 becomes "1080", under a
        // key from its own decode call.
        String firstValue = String.valueOf(screenSize.getFirst());
        hashMap.put(NativeBridge.decodeString(new byte[]{}, 90), firstValue);
        String secondValue = String.valueOf(screenSize.getSecond());
        hashMap.put(StringDecoder.decode(new byte[]{}, 52), secondValue);

        return hashMap;
    }

    public static void setIntValue(String str, int i) {
        AdManager.getInstance3().onProgress(str, i);
    }

    public static void setFlag(String str, boolean z) {
        AdManager.getInstance3().setPaused(str, z);
    }

    public static void initSdk() {
        AdController.getInstance().init();
    }

    public static void handleLoadResult(int i, String str) {

        // Two patterns are stripped from the payload. The cleaned text is what gets logged and
        // parsed, and it is also the fallback result.
        String jsonStr = str.replaceAll(StringDecoder.decode(new byte[]{}, 121), "")
                .replaceAll(NativeBridge.decodeString(new byte[]{}, 89), "");

        StringBuilder builder = new StringBuilder();
        MessageFormatter.appendNumber(new byte[]{}, 63, builder, i);
        String str2 = MessageFormatter.appendText(new byte[]{}, 7, builder, jsonStr);

        AdLog.debug(NativeBridge.decodeString(new byte[]{}, 95), str2);

        // Stays null when the JSON lacks the tested key or fails to parse; the cleaned payload is
        // then passed on instead of item data.
        AdRequest adItem = null;

        try {
            JSONObject jSONObject = new JSONObject(jsonStr);
            if (jSONObject.has(StringDecoder.decode(new byte[]{}, 112))) {
                String string = jSONObject.getString(NativeBridge.decodeString(new byte[]{}, 15));
                // Integer.valueOf throws NumberFormatException on a non-numeric id, and the
                // JSONException handler below does not catch that.
                adItem = AdManager.getInstance3().getAdItemById(Integer.valueOf(string));
            }
        } catch (JSONException e) {
            // A parse failure is only printed, and execution continues to onLoadEnd with a null
            // item.
            e.printStackTrace();
        }

        // When an item is found, its getData replaces the payload; for example, an id of "3" sends
        // item 3's data.
        String result = adItem != null ? adItem.getData() : jsonStr;
        AdController.getInstance().onLoadEnd(i, result, adItem);
    }

    public static int submitRequest(String str) {
        ResponseData adSource = new ResponseData();
        // Returns 1 only when the string parses into ResponseData and AdManager accepts the
        // source. A failed parse returns 0 without calling AdManager.
        if (adSource.tryParse(str)) {
            return AdManager.getInstance3().loadAdSource(adSource) ? 1 : 0;
        }
        return 0;
    }

    /**
     * The code is dropped unused.
     */
    public static void ignoreCode(int i) {}
}
