/*
 * Builds the parameter lists for the app's API requests and signs them. buildBaseParams and
 * buildExtraParams read their values from the AppInfoProvider held by AppManager. Each sign method
 * sorts the caller's list with BY_KEY and joins it through joinParams, which filters with loadAd
 * and formats with initViews. It then appends a separator and the app key and takes the MD5 hex of
 * that string. signMd5 returns that hex alone, while signBase64 and signWithFlag append it, with
 * signWithFlag also adding a flag pair, and return the rejoined list Base64Url-encoded, so the
 * caller's list is sorted in place and may grow.
 */
package app.api.signing;

import app.core.runtime.AppManager;
import app.sdk.api.AppInfoProvider;

import java.util.Comparator;
import java.util.List;

import kotlin.sequences.SequencesKt;

import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import com.cipher.x.StringCipher;

import okio.ByteString;

import support.strings.StringDecoder;
import support.text.ByteStringDecoder;

public final class AdResultType {

    /**
     * The constructor is private and the class keeps no mutable fields, so this single instance is
     * shared and calls share only the device info read through AppManager.
     */
    public static final AdResultType INSTANCE = new AdResultType();

    // Orders pairs by key; null pairs go last.
    private static final Comparator<Pair<String, String>> BY_KEY = new Comparator<Pair<String, String>>() {
        @Override
        public int compare(Pair<String, String> lhs, Pair<String, String> rhs) {
            if (lhs == null && rhs == null) {
                return 0;
            }
            if (lhs == null) {
                return 1;
            }
            if (rhs == null) {
                return -1;
            }
            // String.compareTo orders by UTF-16 code unit and is case-sensitive, so "Z" sorts
            // before "a". Equal keys return 0, and the sort is stable, so such pairs keep their
            // insertion order.
            return lhs.getFirst().compareTo(rhs.getFirst());
        }
    };

    private AdResultType() {
    }

    // Keeps only pairs with a non-empty key and value and joins them as key=value.
    private String joinParams(List<Pair<String, String>> params) {
        Intrinsics.checkNotNullParameter(params, "<this>");
        Sequence sequence = CollectionsKt.asSequence(params);
        loadAd predicate = loadAd.INSTANCE;
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The arguments are the separator, an empty prefix and postfix, limit -1 and the initViews
        // transform. With limit -1 the "..." truncation text is never used. For example,
        // [(a,1),(b,""),(c,3)] yields a=1 and c=3 joined by the separator.
        return SequencesKt.joinToString(SequencesKt.filter(sequence, predicate), StringDecoder.decode(new byte[]{}, 147), "", "", -1, "...", initViews.INSTANCE);
    }

    public List<Pair<String, String>> buildBaseParams() {
        AppInfoProvider deviceInfoRef = AppManager.instance.getDeviceInfoRef();
        // The values, including the millisecond timestamp, are read on every call, so each list is
        // fresh. It is mutable because the sign methods sort it and append to it.
        return CollectionsKt.mutableListOf(new Pair(StringDecoder.decode(new byte[]{}, 1), deviceInfoRef.getBrand()), new Pair(StringCipher.decodeString(new byte[]{}, 157), deviceInfoRef.getSessionId()), new Pair(StringCipher.decodeString(new byte[]{}, 195), deviceInfoRef.getAppId()), new Pair(StringDecoder.decode(new byte[]{}, 6), deviceInfoRef.getAppSecret()), new Pair(StringCipher.decodeString(new byte[]{}, 114), StringDecoder.decode(new byte[]{}, 77)), new Pair(StringCipher.decodeString(new byte[]{}, 43), String.valueOf(System.currentTimeMillis())), new Pair(StringDecoder.decode(new byte[]{}, 182), deviceInfoRef.getChannel()), new Pair(StringDecoder.decode(new byte[]{}, 182), deviceInfoRef.getDeviceId()), new Pair(StringDecoder.decode(new byte[]{}, 144), deviceInfoRef.getOaid()), new Pair(StringCipher.decodeString(new byte[]{}, 112), deviceInfoRef.getAppToken()), new Pair(StringDecoder.decode(new byte[]{}, 117), deviceInfoRef.getUserId()));
    }

    public List<Pair<String, String>> buildExtraParams() {
        AppInfoProvider deviceInfoRef = AppManager.instance.getDeviceInfoRef();
        return CollectionsKt.mutableListOf(new Pair(StringCipher.decodeString(new byte[]{}, 121), deviceInfoRef.getAppId()), new Pair(StringCipher.decodeString(new byte[]{}, 205), deviceInfoRef.getAppSecret()), new Pair(StringDecoder.decode(new byte[]{}, 178), StringCipher.decodeString(new byte[]{}, 29)), new Pair(StringDecoder.decode(new byte[]{}, 126), deviceInfoRef.getChannel()));
    }

    // Sorts the params, appends an MD5 signature over the joined params plus the app key,
    // and returns the joined result Base64Url-encoded.
    public String signBase64(List<Pair<String, String>> params) {
        Intrinsics.checkNotNullParameter(params, StringDecoder.decode(new byte[]{}, 40));
        // Sorting first makes the signature independent of the order in which callers added their
        // pairs.
        CollectionsKt.sortWith(params, BY_KEY);
        AppInfoProvider deviceInfoRef = AppManager.instance.getDeviceInfoRef();
        ByteString encodeUtf8 = ByteString.Companion.encodeUtf8(ByteStringDecoder.builderOf(joinParams(params)).append(StringDecoder.decode(new byte[]{}, 204)).append(deviceInfoRef.getAppKey()).toString());
        String hex = encodeUtf8.md5().hex();
        // The signature is added only after hashing, so it is not part of its own input. It is
        // appended at the end rather than at a sorted position.
        params.add(new Pair(StringCipher.decodeString(new byte[]{}, 44), hex));
        String joinParams = joinParams(params);
        ByteString.Companion companion = ByteString.Companion;
        // Base64Url uses - and _ in place of + and /, so the result can travel as a query value.
        return companion.encodeUtf8(joinParams).base64Url();
    }

    public String signMd5(List<Pair<String, String>> params) {
        Intrinsics.checkNotNullParameter(params, StringCipher.decodeString(new byte[]{}, 188));
        CollectionsKt.sortWith(params, BY_KEY);
        AppInfoProvider deviceInfoRef = AppManager.instance.getDeviceInfoRef();
        ByteString encodeUtf8 = ByteString.Companion.encodeUtf8(ByteStringDecoder.builderOf(joinParams(params)).append(StringCipher.decodeString(new byte[]{}, 49)).append(deviceInfoRef.getAppKey()).toString());
        // Unlike signBase64, this leaves the list without a signature pair and returns only the
        // 32-character lowercase hex digest of the 16-byte MD5.
        return encodeUtf8.md5().hex();
    }

    public String signWithFlag(boolean boolValue, List<Pair<String, String>> params) {
        Intrinsics.checkNotNullParameter(params, StringDecoder.decode(new byte[]{}, 135));
        CollectionsKt.sortWith(params, BY_KEY);
        AppInfoProvider deviceInfoRef = AppManager.instance.getDeviceInfoRef();
        String signInput = ByteStringDecoder.builderOf(joinParams(params)).append(StringDecoder.decode(new byte[]{}, 50)).append(deviceInfoRef.getAppKey()).toString();
        ByteString encodeUtf8 = ByteString.Companion.encodeUtf8(signInput);
        String hex = encodeUtf8.md5().hex();
        params.add(new Pair(StringCipher.decodeString(new byte[]{}, 82), hex));
        // Like the signature, the flag pair is appended after hashing, so the signature does not
        // cover it. boolValue only chooses which of two decoded strings becomes its value.
        Pair flagPair = new Pair(StringCipher.decodeString(new byte[]{}, 120), boolValue ? StringCipher.decodeString(new byte[]{}, 80) : StringDecoder.decode(new byte[]{}, 39));
        params.add(flagPair);
        String joinParams = joinParams(params);
        ByteString.Companion companion = ByteString.Companion;
        return companion.encodeUtf8(joinParams).base64Url();
    }

    // The names the remote data source (RemoteDataSourceImpl) calls these by.
    public List<Pair<String, String>> getBaseParams() {
        return buildBaseParams();
    }

    public List<Pair<String, String>> getCommonParams() {
        return buildExtraParams();
    }

    /**
     * encode and encodeWith pass the caller's list straight through, so they sort and extend it
     * exactly as the sign methods do.
     */
    public String encode(List<Pair<String, String>> params) {
        return signBase64(params);
    }

    public String encodeWith(boolean flag, List<Pair<String, String>> params) {
        return signWithFlag(flag, params);
    }
}
