package app.report.sign;

import android.annotation.SuppressLint;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import app.base.collections.util.jvm.sort.CollectionsJVM;
import app.init.AddFpInitializer;
import app.tracking.api.AppConfig;
import app.tracking.api.ServiceLocator;
import app.logging.facade.LogFacadeKt;
import app.logging.facade.LoggerHolder;
import app.support.strings.codec.impl.StringDecoder;
import app.support.text.builder.ByteStringDecoder;

import oOoo0o0O.oOoOoo_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.oooOOo0o.o0OOOO00_2;

import okio.ByteString;

public final class RequestSigner {
    public static final RequestSigner INSTANCE = new RequestSigner();
    private static final String TAG = NativeBridge.decodeString(new byte[]{}, 246);

    private RequestSigner() {
    }

    private final AppConfig getDeviceInfo() {
        ServiceLocator configProvider = AddFpInitializer.INSTANCE.getConfig();
        return configProvider != null ? configProvider.getConfig() : null;
    }

    private final String buildQueryString(List<oOoOoo_2<String, String>> params, boolean excludeEmpty) {
        List list;
        if (excludeEmpty) {
            // Drops pairs with an empty value and the pair under the excluded key.
            ArrayList filtered = new ArrayList<>(params.size());

            for (Object element : params) {
                oOoOoo_2 pair = (oOoOoo_2) element;
                CharSequence charSequence = (CharSequence) pair.oOoOoo;
                boolean empty = charSequence == null || charSequence.length() == 0;
                boolean notEmpty = !empty;
                if (notEmpty && !o0O00O0o_2.o0Oo0OO((String) pair.oOo00oo0, StringDecoder.decode(new byte[]{}, 131))) {
                    filtered.add(element);
                }
            }
            list = filtered;
        } else {
            list = params;
        }

        return o0OOOO00_2.o0000O0O(list, StringDecoder.decode(new byte[]{}, 187), null, null, 0, null, PairFormatter.INSTANCE, 30);
    }

    @SuppressLint({"HardwareIds"})
    public final List<oOoOoo_2<String, String>> buildDeviceParams() {
        oOoOoo_2<String, String>[] pairArr = new oOoOoo_2[5];
        String envKey = NativeBridge.decodeString(new byte[]{}, 81);
        AppConfig deviceInfo = this.getDeviceInfo();
        String environment = deviceInfo != null ? deviceInfo.getEnvironment() : null;
        pairArr[0] = new oOoOoo_2<>(envKey, environment != null ? environment : "");
        String sessionKey = StringDecoder.decode(new byte[]{}, 211);
        AppConfig sessionInfo = this.getDeviceInfo();
        String sessionId = sessionInfo != null ? sessionInfo.getSessionId() : null;
        pairArr[1] = new oOoOoo_2<>(sessionKey, sessionId != null ? sessionId : "");
        String appIdKey = StringDecoder.decode(new byte[]{}, 172);
        AppConfig appIdInfo = this.getDeviceInfo();
        String appId = appIdInfo != null ? appIdInfo.getAppId() : null;
        pairArr[2] = new oOoOoo_2<>(appIdKey, appId != null ? appId : "");
        String channelKey = StringDecoder.decode(new byte[]{}, 58);
        AppConfig channelInfo = this.getDeviceInfo();
        String channel = channelInfo != null ? channelInfo.getChannel() : null;
        pairArr[3] = new oOoOoo_2<>(channelKey, channel != null ? channel : "");
        String versionKey = StringDecoder.decode(new byte[]{}, 245);
        AppConfig versionInfo = this.getDeviceInfo();
        String version = versionInfo != null ? versionInfo.getVersion() : null;
        pairArr[4] = new oOoOoo_2<>(versionKey, version != null ? version : "");
        return o0OOOO00_2.oOoOo0OO(pairArr);
    }

    public final String signParams(List<oOoOoo_2<String, String>> params) {
        o0O00O0o_2.ooooooO0(params, StringDecoder.decode(new byte[]{}, 112));
        CollectionsJVM.sort(params, new PairKeyComparator());
        // The signature is the md5 of the sorted, filtered query followed by the app key.
        String unsignedQuery = this.buildQueryString(params, true);
        StringBuilder builder = ByteStringDecoder.newBuilder(unsignedQuery);
        String keyPrefix = StringDecoder.decode(new byte[]{}, 154);
        AppConfig deviceInfo = this.getDeviceInfo();
        String string = builder.append(keyPrefix).append(deviceInfo != null ? deviceInfo.getAppKey() : null).toString();
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        String tag = TAG;
        String logPrefix = StringDecoder.decode(new byte[]{}, 224);
        // Only the query is logged; the app key stays out of the log.
        LogFacadeKt.logChecked(loggerHolder, tag, logPrefix + unsignedQuery);
        ByteString.Companion companion = ByteString.Companion;
        String md5 = companion.encodeUtf8(string).md5().hex();
        String sigKey = StringDecoder.decode(new byte[]{}, 146);
        params.add(new oOoOoo_2<>(sigKey, md5));
        String queryString = this.buildQueryString(params, false);
        LogFacadeKt.logChecked(this, tag, NativeBridge.decodeString(new byte[]{}, 83) + queryString);
        return companion.encodeUtf8(queryString).base64Url();
    }
}
