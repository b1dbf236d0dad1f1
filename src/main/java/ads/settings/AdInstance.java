/*
 * A Gson-mapped holder for ad settings, with each field bound to a JSON key by @SerializedName.
 * The news-related values are kept as text and turned into ints only when read, each accessor
 * falling back to a fixed default when the text is not an integer. The three sdkType predicates
 * compare the stored type against decoded constants. toString reports the type, app id and the
 * news values.
 */
package ads.settings;

import app.ads.AdSlot;
import com.google.gson.annotations.SerializedName;
import app.util.text.codec.impl.StringDecoder;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdInstance {

    /**
     * sdkType is what the three predicates below compare against. It starts empty and is replaced
     * by Gson or by setSdkType.
     */
    @SerializedName("sdkType")
    private String sdkType = "";

    /**
     * ttAd and baiduAd have no initializer, so they stay null when the JSON lacks "tt" or "baidu".
     * Their getters can then return null.
     */
    @SerializedName("tt")
    private AdSlot.AppId ttAd;

    @SerializedName("baidu")
    private AdSlot.AppCode baiduAd;

    /**
     * The four news settings are held as strings rather than ints. A non-numeric value is still
     * stored and only falls back to a default when the int accessors parse it.
     */
    @SerializedName("useNewsAd")
    private String useNewsAd = StringDecoder.decode(new byte[] {}, 214);

    @SerializedName("newsFirstAd")
    private String newsFirstAd = NativeBridge.decodeString(new byte[] {}, 217);

    @SerializedName("newsAdInterval")
    private String newsAdInterval = StringDecoder.decode(new byte[] {}, 34);

    @SerializedName("newsFont")
    private String newsFont = NativeBridge.decodeString(new byte[] {}, 185);

    @SerializedName("appid")
    private String appId = "";

    @SerializedName("code")
    private String code = "";

    @SerializedName("appkey")
    private String appKey = "";

    @SerializedName("list_msg")
    private String listMsg = "";

    @SerializedName("s1")
    private String slotS1 = "";

    @SerializedName("t1")
    private String slotT1 = "";

    @SerializedName("video_back")
    private String videoBack = "";

    @SerializedName("video_base")
    private String videoBase = "";

    @SerializedName("related_msg")
    private String relatedMsg = "";

    /**
     * Intrinsics.areEqual does not throw on a null sdkType, so a JSON null or a null passed to
     * setSdkType simply yields false here and in the two checks below.
     */
    public final boolean hasSdkTypeDefault() {
        return Intrinsics.areEqual(this.sdkType, NativeBridge.decodeString(new byte[] {}, 22));
    }

    public final boolean hasSdkTypeOther() {
        return Intrinsics.areEqual(this.sdkType, StringDecoder.decode(new byte[] {}, 196));
    }

    public final boolean isSdkTypeAlt() {
        return Intrinsics.areEqual(this.sdkType, NativeBridge.decodeString(new byte[] {}, 24));
    }

    /**
     * toIntOrNull returns null for text that is not a base-10 int, such as "", "abc" or a value
     * beyond int range, and that case gives 1. For example, "2" gives 2.
     */
    public final int getNewsFontSize() {
        Integer value = StringsKt.toIntOrNull(this.newsFont);
        return value == null ? 1 : value.intValue();
    }

    /**
     * The default is 3, so "5" gives 5 and "x" gives 3. Zero and negative values such as "-1" are
     * returned unchanged, with no range check.
     */
    public final int getNewsAdIntervalValue() {
        Integer value = StringsKt.toIntOrNull(this.newsAdInterval);
        return value == null ? 3 : value.intValue();
    }

    /**
     * The default is 1 when the text does not parse, so "4" gives 4 and "" gives 1.
     */
    public final int getNewsFirstAdCount() {
        Integer value = StringsKt.toIntOrNull(this.newsFirstAd);
        return value == null ? 1 : value.intValue();
    }

    /**
     * Only the parsed integer 1 counts as enabled. "1" and "01" give true, while "2" gives false.
     * Unparseable text becomes 0 and gives false.
     */
    public final boolean isUseNewsAd() {
        Integer value = StringsKt.toIntOrNull(this.useNewsAd);
        return (value == null ? 0 : value.intValue()) == 1;
    }

    public final String getVideoBack() {
        return this.videoBack;
    }

    public final String getVideoBase() {
        return this.videoBase;
    }

    public final String getRelatedMsg() {
        return this.relatedMsg;
    }

    public final String getListMsg() {
        return this.listMsg;
    }

    public final String getSdkType() {
        return this.sdkType;
    }

    public final AdSlot.AppId getTtAd() {
        return this.ttAd;
    }

    public final AdSlot.AppCode getBaiduAd() {
        return this.baiduAd;
    }

    public final String getUseNewsAd() {
        return this.useNewsAd;
    }

    public final String getNewsFirstAd() {
        return this.newsFirstAd;
    }

    public final String getNewsAdInterval() {
        return this.newsAdInterval;
    }

    public final String getNewsFont() {
        return this.newsFont;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final String getSlotS1() {
        return this.slotS1;
    }

    public final String getSlotT1() {
        return this.slotT1;
    }

    /**
     * The setters store the raw text without validation. Whether a numeric value is usable is
     * decided only by the parsing accessors above.
     */
    public final void setSdkType(String str) {
        this.sdkType = str;
    }

    public final void setUseNewsAd(String str) {
        this.useNewsAd = str;
    }

    public final void setNewsFirstAd(String str) {
        this.newsFirstAd = str;
    }

    public final void setNewsAdInterval(String str) {
        this.newsAdInterval = str;
    }

    public final void setListMsg(String str) {
        this.listMsg = str;
    }

    public final void setNewsFont(String str) {
        this.newsFont = str;
    }

    public final void setVideoBack(String str) {
        this.videoBack = str;
    }

    public final void setVideoBase(String str) {
        this.videoBase = str;
    }

    public final void setRelatedMsg(String str) {
        this.relatedMsg = str;
    }

    public final void setAppId(String str) {
        this.appId = str;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setAppKey(String str) {
        this.appKey = str;
    }

    public final void setSlotS1(String str) {
        this.slotS1 = str;
    }

    public final void setSlotT1(String str) {
        this.slotT1 = str;
    }

    /**
     * Only sdkType, appId and the four raw news strings are included, each preceded by a decoded
     * label and closed by ']'. The ad objects, keys and URLs are left out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(NativeBridge.decodeString(new byte[] {}, 35));
        sb.append(this.sdkType);
        sb.append(StringDecoder.decode(new byte[] {}, 240));
        sb.append(this.appId);
        sb.append(StringDecoder.decode(new byte[] {}, 207));
        sb.append(this.useNewsAd);
        sb.append(NativeBridge.decodeString(new byte[] {}, 136));
        sb.append(this.newsFirstAd);
        sb.append(NativeBridge.decodeString(new byte[] {}, 108));
        sb.append(this.newsAdInterval);
        sb.append(StringDecoder.decode(new byte[] {}, 207));
        sb.append(this.newsFont);
        sb.append(']');
        return sb.toString();
    }

    /**
     * Sentinel can be created from outside only through the DefaultConstructorMarker overload,
     * which delegates to the private constructor. The one instance built in this file is holder.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    public static void noOp() {
    }

    public static void doNothing() {
    }

    public static void idle() {
    }

    public static void skip() {
    }

    public static void pass() {
    }

    public static void stub() {
    }

    public static void placeholder() {
    }

    public static void reserved() {
    }

    public static void emptyHook() {
    }

    public static final Sentinel holder = new Sentinel(null);
    /**
     * These constants are decoded once, when AdInstance is initialized, rather than on each
     * access.
     */
    public static final String CONFIG_KEY = NativeBridge.decodeString(new byte[] {}, 232);
    public static final String CONFIG_TAG = NativeBridge.decodeString(new byte[] {}, 71);
    public static final String CONFIG_LABEL = StringDecoder.decode(new byte[] {}, 217);
}
