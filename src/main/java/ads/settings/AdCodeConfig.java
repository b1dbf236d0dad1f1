/*
 * Holds a set of ad code identifiers and an SDK app id read from JSON by Gson, each field bound to
 * its JSON key through @SerializedName. All six fields start as an empty string, so a key missing
 * from the JSON leaves "" rather than null when Gson builds the object through the implicit
 * no-argument constructor. Each getter returns its field unchanged and each setter rejects null
 * before storing.
 */
package ads.settings;

import app.strings.StringDecoder;
import com.vhu.x.NativeBridge;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AdCodeConfig {

    /**
     * Gson writes these fields directly by reflection rather than through the setters, so the
     * setters' null checks guard only calls made from other code.
     */
    @SerializedName("interstitialCodeId")
    private String interstitialCodeId = "";

    @SerializedName("preAdCodeId")
    private String preAdCodeId = "";

    @SerializedName("excitingAdCodeId")
    private String excitingAdCodeId = "";

    @SerializedName("bannerCodeId")
    private String bannerCodeId = "";

    @SerializedName("minAdCodeId")
    private String minAdCodeId = "";

    @SerializedName("sdkAppid")
    private String sdkAppid = "";

    public final String getInterstitialCodeId() {
        return interstitialCodeId;
    }

    public final void setInterstitialCodeId(String interstitialCodeId) {
        // Intrinsics.checkNotNullParameter throws when the argument is null, with a message taken
        // from the decoded string; the field is assigned only after the check passes, so a failed
        // call leaves the old value in place. Every setter below repeats this pattern.
        Intrinsics.checkNotNullParameter(interstitialCodeId, StringDecoder.decodeString(new byte[] {
        }, 224))
        ;
        this.interstitialCodeId = interstitialCodeId;
    }

    public final String getPreAdCodeId() {
        return preAdCodeId;
    }

    public final void setPreAdCodeId(String preAdCodeId) {
        Intrinsics.checkNotNullParameter(preAdCodeId, NativeBridge.decodeString(new byte[] {
        }, 47))
        ;
        this.preAdCodeId = preAdCodeId;
    }

    public final String getExcitingAdCodeId() {
        return excitingAdCodeId;
    }

    public final void setExcitingAdCodeId(String excitingAdCodeId) {
        Intrinsics.checkNotNullParameter(excitingAdCodeId, StringDecoder.decodeString(new byte[] {
        }, 44))
        ;
        this.excitingAdCodeId = excitingAdCodeId;
    }

    public final String getBannerCodeId() {
        return bannerCodeId;
    }

    public final void setBannerCodeId(String bannerCodeId) {
        Intrinsics.checkNotNullParameter(bannerCodeId, NativeBridge.decodeString(new byte[] {
        }, 105))
        ;
        this.bannerCodeId = bannerCodeId;
    }

    public final String getMinAdCodeId() {
        return minAdCodeId;
    }

    public final void setMinAdCodeId(String minAdCodeId) {
        Intrinsics.checkNotNullParameter(minAdCodeId, StringDecoder.decodeString(new byte[] {
        }, 123))
        ;
        this.minAdCodeId = minAdCodeId;
    }

    public final String getSdkAppid() {
        return sdkAppid;
    }

    public final void setSdkAppid(String sdkAppid) {
        Intrinsics.checkNotNullParameter(sdkAppid, NativeBridge.decodeString(new byte[] {
        }, 29))
        ;
        this.sdkAppid = sdkAppid;
    }
}
