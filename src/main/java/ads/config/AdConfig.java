/*
 * Keeps one shared ad configuration. A JSON string is cached in MMKV storage and parsed into
 * title, link, type, interval, count and message fields, and those fields feed the URLs opened
 * through IntentLauncher. getDefault returns the singleton and, on first use, parses the stored
 * JSON. fetchConfig reports any known type at once and, until a remote response has been saved,
 * requests new data and passes the response to saveConfig. The loaded and requested flags keep the
 * stored copy from being read more than once, or after remote data has arrived.
 */
package ads.config;

import android.app.Activity;
import android.text.TextUtils;

import com.talmelio.deviceinfo.DeviceInfo;
import com.vhu.x.NativeBridge;

import app.singleton.Singleton;
import app.assets.config.LogUtils;
import app.assets.config.MmkvStorage;
import app.intent.launcher.IntentLauncher;
import ads.sdk.core.Analytics;
import app.config2.NoticeConfig;
import app.util.strings.builder.ByteStringDecoder;
import app.util.text.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告配置类，管理广告相关配置信息
 * 负责从本地存储和远程服务器获取广告配置
 * 支持展示广告弹窗
 */
public class AdConfig extends Singleton {
    public static final int PRESET_VALUE = 6;
    /**
     * Sentinel for adType and interval meaning no value has been parsed; fetchConfig compares
     * adType against it to decide whether the listener has already been told.
     */
    public static final int NOT_SET = -1;     // 未设置状态

    private String title = StringDecoder.decode(new byte[]{}, 125);   // 广告标题
    private String linkUrl = "";  // 广告链接地址
    private int adType = AdConfig.NOT_SET;      // 广告类型

    private String fallbackUrl = StringDecoder.decode(new byte[]{}, 249);     // 备用URL
    /**
     * Starts at 3, but parseConfig sets it to 0 once the earlier fields parse without error, so a
     * response without its key leaves 0, not 3.
     */
    private int count = 3;
    private String message = "";
    /**
     * Set only by saveConfig for a non-empty response; once true, initialize skips the stored copy
     * and fetchConfig sends no more requests.
     */
    private boolean loaded = false;       // 是否已保存远程配置
    private boolean requested = false;    // 是否已读取本地配置
    private int interval = NOT_SET;                 // 广告间隔

    /**
     * 初始化广告配置（从本地存储读取）
     */
    private void initialize() {
        if (!loaded && !requested) {
            // Set before the read, so repeated getDefault calls parse storage at most once, even
            // when the stored string is empty.
            requested = true;
            // With nothing stored the empty default makes parseConfig skip parsing, so every field
            // keeps its initial value.
            parseConfig(MmkvStorage.getString6(StringDecoder.decode(new byte[]{}, 243), ""));
        }
    }

    /**
     * 获取默认实例
     */
    public static AdConfig getDefault() {
        AdConfig config = (AdConfig) Singleton.getInstance(AdConfig.class);
        // Runs on every getDefault call but only acts the first time and only while no remote
        // response has been saved.
        config.initialize();
        return config;
    }

    public static int adTypeOf(AdConfig config){
        return config.adType;
    }

    public static void applyConfig(AdConfig config, String response){
        // Static bridge to the private saveConfig, used by the anonymous fetch callback.
        config.saveConfig(response);
    }

    /**
     * 保存广告配置信息
     */
    private void saveConfig(String response) {
        // TextUtils.isEmpty is true for null and "", so a failed or empty fetch returns before
        // loaded is set and a later fetchConfig will request again.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        // Set before parsing, so a response that is not valid JSON still counts as loaded and is
        // still stored.
        loaded = true;
        MmkvStorage.getStore().putString(NativeBridge.decodeString(new byte[]{}, 252), response);
        parseConfig(response);
    }

    /**
     * 解析广告配置JSON
     */
    private void parseConfig(String response) {

        // The raw response is logged before it is checked for emptiness.
        String logText = ByteStringDecoder.appendDecodedWith(new byte[]{}, 179, new StringBuilder(), response);
        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 202), logText);
        if (!TextUtils.isEmpty(response)) {
            try {
                // Each field is overwritten only when its key is present; missing keys keep
                // earlier values, apart from count and message, which are reset below.
                JSONObject json = new JSONObject(response);
                // 解析标题
                if (json.has(NativeBridge.decodeString(new byte[]{}, 185))) {
                    title = json.getString(NativeBridge.decodeString(new byte[]{}, 161));
                }
                // 解析备用链接
                if (json.has(NativeBridge.decodeString(new byte[]{}, 200))) {
                    fallbackUrl = json.getString(StringDecoder.decode(new byte[]{}, 206));
                }
                // 解析广告类型
                if (json.has(StringDecoder.decode(new byte[]{}, 78))) {
                    String typeStr = json.getString(StringDecoder.decode(new byte[]{}, 85));
                    // A non-numeric string throws NumberFormatException, caught below, which skips
                    // every later field while title and fallbackUrl keep their new values.
                    adType = Integer.parseInt(typeStr);
                }
                // 解析链接
                if (json.has(NativeBridge.decodeString(new byte[]{}, 107))) {
                    linkUrl = json.getString(NativeBridge.decodeString(new byte[]{}, 251));
                }
                // 解析广告间隔
                if (json.has(StringDecoder.decode(new byte[]{}, 252))) {
                    interval = json.getInt(StringDecoder.decode(new byte[]{}, 86));
                }
                // 解析数量与消息
                count = 0;
                message = "";
                if(json.has(NativeBridge.decodeString(new byte[]{}, 161))){
                    count = json.getInt(NativeBridge.decodeString(new byte[]{}, 22));
                }
                if(json.has(StringDecoder.decode(new byte[]{}, 208))){
                    message = json.getString(StringDecoder.decode(new byte[]{}, 85));
                }

            } catch (JSONException | NumberFormatException e) {
                // Errors only print a stack trace; fields assigned before the failing key keep
                // their new values and the rest keep their old ones.
                e.printStackTrace();
            }
        }
    }

    /**
     * 展示广告
     */
    public void showAd(Activity activity, int launchCount) {
        // Builds the URL from getTitle, a decoded segment, launchCount, the app label, another
        // segment, launchCount again, a last segment and the channel; for launchCount 4 the number
        // appears twice.
        StringBuilder builder = ByteStringDecoder.newBuilder(getTitle());
        StringBuilder builder1 = ByteStringDecoder.newBuilder(ByteStringDecoder.appendInt(ByteStringDecoder.appendDecoded(new byte[]{}, 35, builder), launchCount));
        StringBuilder builder2 = ByteStringDecoder.newBuilder(ByteStringDecoder.newBuilder(ByteStringDecoder.appendDecodedSegment(new byte[]{}, 63, builder1)).append(DeviceInfo.getAppLabel()).toString());
        StringBuilder builder3 = ByteStringDecoder.newBuilder(ByteStringDecoder.appendInt(ByteStringDecoder.appendDecodedSegment(new byte[]{}, 41, builder2), launchCount));
        String adUrl = ByteStringDecoder.newBuilder(ByteStringDecoder.appendDecoded(new byte[]{}, 148, builder3)).append(DeviceInfo.getChannel()).toString();
        IntentLauncher.sharedInstance().launchPage(activity, adUrl, NativeBridge.decodeString(new byte[]{}, 225), "");
    }

    /**
     * 获取广告间隔
     */
    public int getInterval() {
        return interval;
    }

    /**
     * 广告配置结果回调接口
     */
    public  interface ResultListener {
        void onResult(int adType);
    }

    /**
     * 获取广告配置
     */
    public void fetchConfig(final ResultListener listener) {
        // A known type is reported now; because the callback notifies only when the type was
        // NOT_SET, a listener is normally called once, either here or after the response.
        int currentType = this.adType;
        if (currentType != NOT_SET && listener != null) {
            listener.onResult(currentType);
        }
        // A request goes out on every call until a non-empty response has been saved.
        if (!loaded) {
            String advertisingId = DeviceInfo.getSdkToken(StringDecoder.decode(new byte[]{}, 93), NativeBridge.decodeString(new byte[]{}, 82));
            // Takes the token text from two characters past the first marker to one before the
            // second; markers at indexes 5 and 20 give characters 7 through 18. A missing marker
            // makes indexOf return -1 and substring may throw.
            String tokenValue = advertisingId.substring(advertisingId.indexOf(StringDecoder.decode(new byte[]{}, 99)) + 2,
                    advertisingId.indexOf(NativeBridge.decodeString(new byte[]{}, 117)) - 1);

            // The request URL is the full token followed by the advertising id, channel, app key
            // and notice layout mode, each after a decoded separator, with tokenValue appended
            // last.
            StringBuilder builder = ByteStringDecoder.newBuilder(ByteStringDecoder.newBuilder(ByteStringDecoder.newBuilder(ByteStringDecoder.newBuilder(ByteStringDecoder.newBuilder(advertisingId)
                    .append(NativeBridge.decodeString(new byte[]{}, 11)).append(DeviceInfo.getAdvertisingId())
                    .toString())
                    .append(StringDecoder.decode(new byte[]{}, 149)).append(DeviceInfo.getChannel()).toString())
                    .append(NativeBridge.decodeString(new byte[]{}, 22)).append(DeviceInfo.getAppKey()).toString())
                    .append(StringDecoder.decode(new byte[]{}, 59)).append(NoticeConfig.getInstance().getLayoutMode()).toString());
            String url = ByteStringDecoder.appendDecodedWith(new byte[]{}, 24, builder, tokenValue);

            Analytics.fetch(url, new Analytics.Callback2() {
                @Override
                public void onResult(String response) {
                    // 此前是否尚未设置广告类型
                    boolean wasNoAds = (adTypeOf(AdConfig.this) == AdConfig.NOT_SET);

                    // 保存并解析配置
                    AdConfig.applyConfig(AdConfig.this, response);

                    // 仅在此前未设置类型时通知
                    if (listener != null && wasNoAds) {
                        // May still report NOT_SET when the response lacked the type key or failed
                        // before reaching it.
                        listener.onResult(adTypeOf(AdConfig.this));
                    }
                }
            });
        }
    }

    /**
     * 获取数量
     */
    public int getCount() {
        return count;
    }

    /**
     * 获取链接URL
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * 获取fallback链接
     */
    public String getFallbackUrl() {
        // Non-empty notice text from NoticeConfig overrides the configured fallback URL, and
        // showPopup builds its URL on whichever value wins.
        if(!TextUtils.isEmpty(NoticeConfig.getInstance().getNoticeText())) return NoticeConfig.getInstance().getNoticeText();
        return fallbackUrl;
    }

    /**
     * 检查配置是否已加载
     */
    public boolean isLoaded() {
        return loaded;
    }


    /**
     * 获取广告类型
     */
    public int getAdType() {
        return adType;
    }

    /**
     * 展示广告弹窗
     */
    public void showPopup(Activity activity, int launchCount) {
        // Same chaining as showAd but starting from getFallbackUrl, with launchCount appended only
        // once before the app label and channel.
        StringBuilder builder = ByteStringDecoder.newBuilder(getFallbackUrl());
        StringBuilder builder1 = ByteStringDecoder.newBuilder(ByteStringDecoder.appendInt(ByteStringDecoder.appendDecodedSegment(new byte[]{}, 105, builder), launchCount));
        StringBuilder builder2 = ByteStringDecoder.newBuilder(ByteStringDecoder.newBuilder(ByteStringDecoder.appendDecoded(new byte[]{}, 239, builder1)).append(DeviceInfo.getAppLabel())
                .toString());
        String adUrl = ByteStringDecoder.newBuilder(ByteStringDecoder.appendDecoded(new byte[]{}, 237, builder2)).append(DeviceInfo.getChannel()).toString();
        IntentLauncher.sharedInstance().launchPage(activity, adUrl, StringDecoder.decode(new byte[]{}, 84), "");
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        // Non-empty tip text from NoticeConfig takes precedence over the parsed title, which also
        // changes the URL built by showAd.
        if(!TextUtils.isEmpty(NoticeConfig.getInstance().getTipText())) return NoticeConfig.getInstance().getTipText();
        return title;
    }

    /**
     * 获取消息
     */
    public String getMessage() {
        return message;
    }
}
