/*
 * Builds signed query strings from key/value Pairs. buildDeviceParams reads five values from the
 * AppConfig reached through AddFpInitializer. signParams sorts the caller's list by key and joins
 * the non-empty pairs into a query. It appends a decoded piece and the app key, takes the MD5 hex
 * of the result, and adds that hash to the same list as a new pair. It then joins every pair and
 * returns the base64url form. The list passed in is changed in place, so it must be mutable.
 */
package app.report.sign;

import android.annotation.SuppressLint;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.init.AddFpInitializer;
import app.tracking.api.AppConfig;
import app.tracking.api.ServiceLocator;
import app.logging.facade.LogFacadeKt;
import app.logging.facade.LoggerHolder;
import app.support.strings.codec.impl.StringDecoder;
import app.support.text.builder.ByteStringDecoder;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import okio.ByteString;

public final class RequestSigner {
    public static final RequestSigner INSTANCE = new RequestSigner();
    private static final String TAG = NativeBridge.decodeString(new byte[]{}, 246);

    private RequestSigner() {
    }

    /**
     * Returns null when AddFpInitializer has no config provider, and every caller then treats each
     * value as absent.
     */
    private final AppConfig getDeviceInfo() {
        ServiceLocator configProvider = AddFpInitializer.INSTANCE.getConfig();
        return configProvider != null ? configProvider.getConfig() : null;
    }

    /**
     * Joins the pairs with a decoded separator, with no prefix or suffix. The limit of -1 means
     * nothing is cut, so the "..." marker is never used. For example (a,1),(b,2) becomes "a=1",
     * the separator, then "b=2".
     */
    private final String buildQueryString(List<Pair<String, String>> params, boolean excludeEmpty) {
        List list;
        if (excludeEmpty) {
            // Drops pairs with an empty value and the pair under the excluded key.
            ArrayList filtered = new ArrayList<>(params.size());

            for (Object element : params) {
                Pair pair = (Pair) element;
                CharSequence charSequence = (CharSequence) pair.getSecond();
                // A null value counts as empty, just like a zero-length one.
                boolean empty = charSequence == null || charSequence.length() == 0;
                boolean notEmpty = !empty;
                if (notEmpty && !Intrinsics.areEqual((String) pair.getFirst(), StringDecoder.decode(new byte[]{}, 131))) {
                    filtered.add(element);
                }
            }
            list = filtered;
        } else {
            list = params;
        }

        return CollectionsKt.joinToString(list, StringDecoder.decode(new byte[]{}, 187), "", "", -1, "...", PairFormatter.INSTANCE);
    }

    @SuppressLint({"HardwareIds"})
    public final List<Pair<String, String>> buildDeviceParams() {
        // The five entries keep this fixed order, and each missing config or field becomes "".
        // Those entries are left out of the signed part but stay in the final query.
        Pair<String, String>[] pairArr = new Pair[5];
        String envKey = NativeBridge.decodeString(new byte[]{}, 81);
        // The config is fetched again for each entry rather than once for all five.
        AppConfig deviceInfo = this.getDeviceInfo();
        String environment = deviceInfo != null ? deviceInfo.getEnvironment() : null;
        pairArr[0] = new Pair<>(envKey, environment != null ? environment : "");
        String sessionKey = StringDecoder.decode(new byte[]{}, 211);
        AppConfig sessionInfo = this.getDeviceInfo();
        String sessionId = sessionInfo != null ? sessionInfo.getSessionId() : null;
        pairArr[1] = new Pair<>(sessionKey, sessionId != null ? sessionId : "");
        String appIdKey = StringDecoder.decode(new byte[]{}, 172);
        AppConfig appIdInfo = this.getDeviceInfo();
        String appId = appIdInfo != null ? appIdInfo.getAppId() : null;
        pairArr[2] = new Pair<>(appIdKey, appId != null ? appId : "");
        String channelKey = StringDecoder.decode(new byte[]{}, 58);
        AppConfig channelInfo = this.getDeviceInfo();
        String channel = channelInfo != null ? channelInfo.getChannel() : null;
        pairArr[3] = new Pair<>(channelKey, channel != null ? channel : "");
        String versionKey = StringDecoder.decode(new byte[]{}, 245);
        AppConfig versionInfo = this.getDeviceInfo();
        String version = versionInfo != null ? versionInfo.getVersion() : null;
        pairArr[4] = new Pair<>(versionKey, version != null ? version : "");
        // Returns a mutable list, which signParams needs because it sorts and appends in place.
        return CollectionsKt.mutableListOf(pairArr);
    }

    public final String signParams(List<Pair<String, String>> params) {
        Intrinsics.checkNotNullParameter(params, StringDecoder.decode(new byte[]{}, 112));
        // Sorting makes the signature independent of the order the caller added pairs in, but it
        // also reorders the caller's own list.
        CollectionsKt.sortWith(params, new PairKeyComparator());
        // The signature is the md5 of the sorted, filtered query followed by the app key.
        String unsignedQuery = this.buildQueryString(params, true);
        StringBuilder builder = ByteStringDecoder.newBuilder(unsignedQuery);
        String keyPrefix = StringDecoder.decode(new byte[]{}, 154);
        AppConfig deviceInfo = this.getDeviceInfo();
        // When there is no config, the app key appends as the text "null".
        String string = builder.append(keyPrefix).append(deviceInfo != null ? deviceInfo.getAppKey() : null).toString();
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        String tag = TAG;
        String logPrefix = StringDecoder.decode(new byte[]{}, 224);
        // Only the query is logged; the app key stays out of the log.
        LogFacadeKt.logChecked(loggerHolder, tag, logPrefix + unsignedQuery);
        ByteString.Companion companion = ByteString.Companion;
        // Hashes the UTF-8 bytes and renders the MD5 as lowercase hex.
        String md5 = companion.encodeUtf8(string).md5().hex();
        String sigKey = StringDecoder.decode(new byte[]{}, 146);
        // Added after sorting, so this pair sits last in the final query. A second call on the
        // same list would sort this earlier pair in with the rest.
        params.add(new Pair<>(sigKey, md5));
        // This join keeps the empty-valued pairs and the key excluded from signing.
        String queryString = this.buildQueryString(params, false);
        LogFacadeKt.logChecked(this, tag, NativeBridge.decodeString(new byte[]{}, 83) + queryString);
        // The result is the base64url encoding of the UTF-8 query, signature included.
        return companion.encodeUtf8(queryString).base64Url();
    }
}
