package app.api.signing;

import app.core.runtime.AppManager;
import app.sdk.api.AppInfoProvider;

import java.util.Comparator;
import java.util.List;

import o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2;

import oOoo0o0O.o00OO0oo.ooo0O0oo;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.oOoOoo_2;
import oOoo0o0O.oooOOo0o.o0OOOO00_2;

import com.cipher.x.StringCipher;

import okio.ByteString;

import support.strings.StringDecoder;
import support.text.ByteStringDecoder;

public final class AdResultType {

    public static final AdResultType INSTANCE = new AdResultType();

    // Orders pairs by key; null pairs go last.
    private static final Comparator<oOoOoo_2<String, String>> BY_KEY = new Comparator<oOoOoo_2<String, String>>() {
        @Override
        public int compare(oOoOoo_2<String, String> lhs, oOoOoo_2<String, String> rhs) {
            if (lhs == null && rhs == null) {
                return 0;
            }
            if (lhs == null) {
                return 1;
            }
            if (rhs == null) {
                return -1;
            }
            return lhs.oOo00oo0.compareTo(rhs.oOo00oo0);
        }
    };

    private AdResultType() {
    }

    // Keeps only pairs with a non-empty key and value and joins them as key=value.
    private String joinParams(List<oOoOoo_2<String, String>> params) {
        o0O00O0o_2.ooooooO0(params, "<this>");
        oOoo0o0O.oooOOo0o.o0O00O0o_2 sequence = new oOoo0o0O.oooOOo0o.o0O00O0o_2(params);
        loadAd predicate = loadAd.INSTANCE;
        o0O00O0o_2.ooooooO0(sequence, "<this>");
        o0O00O0o_2.ooooooO0(predicate, "predicate");
        return o0000O0O_2.O0000000(new ooo0O0oo(sequence, true, predicate), StringDecoder.decode(new byte[]{}, 147), null, null, 0, null, initViews.INSTANCE, 30);
    }

    public List<oOoOoo_2<String, String>> buildBaseParams() {
        AppInfoProvider deviceInfoRef = AppManager.instance.getDeviceInfoRef();
        return o0OOOO00_2.o0Oo0OO(new oOoOoo_2(StringDecoder.decode(new byte[]{}, 1), deviceInfoRef.getBrand()), new oOoOoo_2(StringCipher.decodeString(new byte[]{}, 157), deviceInfoRef.getSessionId()), new oOoOoo_2(StringCipher.decodeString(new byte[]{}, 195), deviceInfoRef.getAppId()), new oOoOoo_2(StringDecoder.decode(new byte[]{}, 6), deviceInfoRef.getAppSecret()), new oOoOoo_2(StringCipher.decodeString(new byte[]{}, 114), StringDecoder.decode(new byte[]{}, 77)), new oOoOoo_2(StringCipher.decodeString(new byte[]{}, 43), String.valueOf(System.currentTimeMillis())), new oOoOoo_2(StringDecoder.decode(new byte[]{}, 182), deviceInfoRef.getChannel()), new oOoOoo_2(StringDecoder.decode(new byte[]{}, 182), deviceInfoRef.getDeviceId()), new oOoOoo_2(StringDecoder.decode(new byte[]{}, 144), deviceInfoRef.getOaid()), new oOoOoo_2(StringCipher.decodeString(new byte[]{}, 112), deviceInfoRef.getAppToken()), new oOoOoo_2(StringDecoder.decode(new byte[]{}, 117), deviceInfoRef.getUserId()));
    }

    public List<oOoOoo_2<String, String>> buildExtraParams() {
        AppInfoProvider deviceInfoRef = AppManager.instance.getDeviceInfoRef();
        return o0OOOO00_2.o0Oo0OO(new oOoOoo_2(StringCipher.decodeString(new byte[]{}, 121), deviceInfoRef.getAppId()), new oOoOoo_2(StringCipher.decodeString(new byte[]{}, 205), deviceInfoRef.getAppSecret()), new oOoOoo_2(StringDecoder.decode(new byte[]{}, 178), StringCipher.decodeString(new byte[]{}, 29)), new oOoOoo_2(StringDecoder.decode(new byte[]{}, 126), deviceInfoRef.getChannel()));
    }

    // Sorts the params, appends an MD5 signature over the joined params plus the app key,
    // and returns the joined result Base64Url-encoded.
    public String signBase64(List<oOoOoo_2<String, String>> params) {
        o0O00O0o_2.ooooooO0(params, StringDecoder.decode(new byte[]{}, 40));
        o0000O0O_2.oO00o(params, BY_KEY);
        AppInfoProvider deviceInfoRef = AppManager.instance.getDeviceInfoRef();
        ByteString encodeUtf8 = ByteString.Companion.encodeUtf8(ByteStringDecoder.builderOf(joinParams(params)).append(StringDecoder.decode(new byte[]{}, 204)).append(deviceInfoRef.getAppKey()).toString());
        String hex = encodeUtf8.md5().hex();
        params.add(new oOoOoo_2(StringCipher.decodeString(new byte[]{}, 44), hex));
        String joinParams = joinParams(params);
        ByteString.Companion companion = ByteString.Companion;
        return companion.encodeUtf8(joinParams).base64Url();
    }

    public String signMd5(List<oOoOoo_2<String, String>> params) {
        o0O00O0o_2.ooooooO0(params, StringCipher.decodeString(new byte[]{}, 188));
        o0000O0O_2.oO00o(params, BY_KEY);
        AppInfoProvider deviceInfoRef = AppManager.instance.getDeviceInfoRef();
        ByteString encodeUtf8 = ByteString.Companion.encodeUtf8(ByteStringDecoder.builderOf(joinParams(params)).append(StringCipher.decodeString(new byte[]{}, 49)).append(deviceInfoRef.getAppKey()).toString());
        return encodeUtf8.md5().hex();
    }

    public String signWithFlag(boolean boolValue, List<oOoOoo_2<String, String>> params) {
        o0O00O0o_2.ooooooO0(params, StringDecoder.decode(new byte[]{}, 135));
        o0000O0O_2.oO00o(params, BY_KEY);
        AppInfoProvider deviceInfoRef = AppManager.instance.getDeviceInfoRef();
        String signInput = ByteStringDecoder.builderOf(joinParams(params)).append(StringDecoder.decode(new byte[]{}, 50)).append(deviceInfoRef.getAppKey()).toString();
        ByteString encodeUtf8 = ByteString.Companion.encodeUtf8(signInput);
        String hex = encodeUtf8.md5().hex();
        params.add(new oOoOoo_2(StringCipher.decodeString(new byte[]{}, 82), hex));
        oOoOoo_2 flagPair = new oOoOoo_2(StringCipher.decodeString(new byte[]{}, 120), boolValue ? StringCipher.decodeString(new byte[]{}, 80) : StringDecoder.decode(new byte[]{}, 39));
        params.add(flagPair);
        String joinParams = joinParams(params);
        ByteString.Companion companion = ByteString.Companion;
        return companion.encodeUtf8(joinParams).base64Url();
    }
}
