package ads.settings;

import app.strings.StringDecoder;
import com.vhu.x.NativeBridge;
import o00OO00O.o00o0oOo.ooo0O0oo.oo00o0o0.oo0ooOo0;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public final class AdCodeConfig {

    @oo0ooOo0("interstitialCodeId")
    private String interstitialCodeId = "";

    @oo0ooOo0("preAdCodeId")
    private String preAdCodeId = "";

    @oo0ooOo0("excitingAdCodeId")
    private String excitingAdCodeId = "";

    @oo0ooOo0("bannerCodeId")
    private String bannerCodeId = "";

    @oo0ooOo0("minAdCodeId")
    private String minAdCodeId = "";

    @oo0ooOo0("sdkAppid")
    private String sdkAppid = "";

    public final String getInterstitialCodeId() {
        return interstitialCodeId;
    }

    public final void setInterstitialCodeId(String interstitialCodeId) {
        o0O00O0o_2.ooooooO0(interstitialCodeId, StringDecoder.decodeString(new byte[] {
        }, 224))
        ;
        this.interstitialCodeId = interstitialCodeId;
    }

    public final String getPreAdCodeId() {
        return preAdCodeId;
    }

    public final void setPreAdCodeId(String preAdCodeId) {
        o0O00O0o_2.ooooooO0(preAdCodeId, NativeBridge.decodeString(new byte[] {
        }, 47))
        ;
        this.preAdCodeId = preAdCodeId;
    }

    public final String getExcitingAdCodeId() {
        return excitingAdCodeId;
    }

    public final void setExcitingAdCodeId(String excitingAdCodeId) {
        o0O00O0o_2.ooooooO0(excitingAdCodeId, StringDecoder.decodeString(new byte[] {
        }, 44))
        ;
        this.excitingAdCodeId = excitingAdCodeId;
    }

    public final String getBannerCodeId() {
        return bannerCodeId;
    }

    public final void setBannerCodeId(String bannerCodeId) {
        o0O00O0o_2.ooooooO0(bannerCodeId, NativeBridge.decodeString(new byte[] {
        }, 105))
        ;
        this.bannerCodeId = bannerCodeId;
    }

    public final String getMinAdCodeId() {
        return minAdCodeId;
    }

    public final void setMinAdCodeId(String minAdCodeId) {
        o0O00O0o_2.ooooooO0(minAdCodeId, StringDecoder.decodeString(new byte[] {
        }, 123))
        ;
        this.minAdCodeId = minAdCodeId;
    }

    public final String getSdkAppid() {
        return sdkAppid;
    }

    public final void setSdkAppid(String sdkAppid) {
        o0O00O0o_2.ooooooO0(sdkAppid, NativeBridge.decodeString(new byte[] {
        }, 29))
        ;
        this.sdkAppid = sdkAppid;
    }
}
