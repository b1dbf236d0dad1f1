/*
 * Rewrites outgoing OkHttp requests whose joined path matches an entry in the shared
 * `StringListHolder` list; all other requests pass through untouched. For a matching request,
 * `intercept` picks a branch by HTTP method, and `processRequest` then picks one by scheme plus
 * host. The chosen branch either appends a signature or adds one fixed query parameter. The
 * signature is taken over common parameters from `buildCommonParams` merged with the request's own
 * query parameters. Common values come from the `AppManager` singleton and the clock, so they are
 * read fresh on every signing.
 */
package app.signing.interceptor;

import com.vhu.x.NativeBridge;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import app.core.runtime.AppManager;
import app.api.signing.AdResultType;
import app.log.core.Logger2;
import app.net.data.remote.client.config.ApiEndpoints;
import app.net.data.remote.client.config.StringListHolder;
import app.util.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, StringDecoder.decodeString(new byte[] {}, 83));
        Request request = chain.request();
        // Only a path found in the configured list leads to rewriting; an unmatched request
        // reaches `chain.proceed` exactly as it arrived.
        boolean isExcluded = isExcludedUrl(request);
        if (isExcluded) {
            Logger2.announce(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[] {}, 76), request.url().url()));
            // The method is compared against two fixed strings. The first goes to host-based
            // processing, the second to `passThrough`, which returns the request unchanged. Any
            // other method is left as is.
            request = Intrinsics.areEqual(request.method(), StringDecoder.decodeString(new byte[] {}, 225))
                    ? processRequest(request)
                    : Intrinsics.areEqual(request.method(), NativeBridge.decodeString(new byte[] {}, 116))
                    ? passThrough(request)
                    : request;
        }
        return chain.proceed(request);
    }

    private Request processRequest(Request request) {
        // The key is scheme, separator and host only, with no port or path. A base URL that
        // carries a port or trailing path can therefore never match, and the request falls through
        // unchanged.
        String currentHost = request.url().scheme() + StringDecoder.decodeString(new byte[] {}, 153) + request.url().host();
        return Intrinsics.areEqual(currentHost, ApiEndpoints.instance.getBaseUrl())
                ? appendSignature(request)
                : Intrinsics.areEqual(currentHost, StringDecoder.decodeString(new byte[] {}, 94))
                ? appendSignature(request)
                : Intrinsics.areEqual(currentHost, StringDecoder.decodeString(new byte[] {}, 90))
                ? addVersionParam(request)
                : request;
    }

    private boolean isExemptHost(Request request) {
        boolean isExempt = StringsKt.startsWith(request.url().host(), NativeBridge.decodeString(new byte[] {}, 154), false);
        return isExempt;
    }

    private boolean isExcludedUrl(Request request) {
        List<String> pathSegments = request.url().pathSegments();
        StringBuilder pathBuilder = new StringBuilder();
        Intrinsics.checkNotNullParameter(pathSegments, "<this>");
        // Walks the segments together with their index and joins them with a separator
        Function0<Iterator<String>> iteratorFactory = pathSegments::iterator;
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        // The wrapper yields each segment paired with its position, which is how the loop below
        // spots the last one.
        IndexingIterator iterator = new IndexingIterator<>((Iterator) iteratorFactory.invoke());
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) iterator.next();
            // The last segment is appended with no separator, so segments a, b, c become
            // a+sep+b+sep+c. An empty segment list skips the loop and gives an empty string.
            if (indexedValue.getIndex() + 1 == pathSegments.size()) {
                pathBuilder.append((String) indexedValue.getValue());
                break;
            } else {
                pathBuilder.append((String) indexedValue.getValue());
                pathBuilder.append(NativeBridge.decodeString(new byte[] {}, 145));
            }
        }
        String path = pathBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(path, NativeBridge.decodeString(new byte[] {}, 198));
        return isExcludedPath(path);
    }


    private boolean isExcludedPath(String path) {
        // Matching is exact, case-sensitive string equality; the first equal entry returns true
        // and logs the path.
        Iterator<String> iterator = StringListHolder.instance.getValues().iterator();
        while (iterator.hasNext()) {
            String it = iterator.next();
            if (Intrinsics.areEqual(it, path)) {
                Logger2.announce(Intrinsics.stringPlus(StringDecoder.decodeString(new byte[] {}, 90), path));
                return true;
            }
        }
        Logger2.announce(Intrinsics.stringPlus(StringDecoder.decodeString(new byte[] {}, 205), path));
        return false;
    }

    private Request passThrough(Request request) {
        return request;
    }

    private Request appendSignature(Request request) {
        List<Pair<String, String>> commonParams = buildCommonParams();
        // Existing query parameters are moved into the common list and stripped from the builder.
        // They are later re-added after the common ones, so the final order is common parameters,
        // then request parameters, then the signature.
        Iterator<String> paramNames = request.url().queryParameterNames().iterator();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        while (paramNames.hasNext()) {
            String paramName = paramNames.next();
            // Only the first value of each name is kept, so ?a=1&a=2 signs and sends just a=1. A
            // parameter without '=' has a null value: it is removed below but never re-added.
            String paramValue = request.url().queryParameterValues(paramName).get(0);
            if (paramValue != null) {
                commonParams.add(new Pair<>(paramName, paramValue));
            }
            urlBuilder.removeAllQueryParameters(paramName);
        }
        // The signature is computed before any parameter is re-added, so it covers exactly the
        // list written back to the URL.
        String sign = AdResultType.INSTANCE.signMd5(commonParams);
        for (Pair<String, String> param : commonParams) {
            urlBuilder.addQueryParameter(param.getFirst(), param.getSecond());
        }
        urlBuilder.addQueryParameter(NativeBridge.decodeString(new byte[] {}, 207), sign);
        Logger2.announce(Intrinsics.stringPlus(StringDecoder.decodeString(new byte[] {}, 225), urlBuilder.build().url()));
        return request.newBuilder().url(urlBuilder.build()).build();
    }

    private Request addVersionParam(Request request) {
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // `addQueryParameter` appends, so a request already carrying this name ends up with it
        // twice.
        urlBuilder.addQueryParameter(NativeBridge.decodeString(new byte[] {}, 81), StringDecoder.decodeString(new byte[] {}, 168));
        return request.newBuilder().url(urlBuilder.build()).build();
    }

    public List<Pair<String, String>> buildCommonParams() {
        // Entries keep this fixed order, which `signMd5` receives as the list's leading part. The
        // millisecond timestamp makes each call's list, and so each signature, differ.
        Pair<String, String>[] params = new Pair[]{
                new Pair<>(NativeBridge.decodeString(new byte[] {}, 59), AppManager.instance.getAppId()),
                new Pair<>(StringDecoder.decodeString(new byte[] {}, 84), AppManager.instance.getToken()),
                new Pair<>(StringDecoder.decodeString(new byte[] {}, 60), AppManager.instance.getChannel()),
                new Pair<>(StringDecoder.decodeString(new byte[] {}, 146), StringDecoder.decodeString(new byte[] {}, 176)),
                new Pair<>(StringDecoder.decodeString(new byte[] {}, 71), AppManager.instance.getDeviceId()),
                new Pair<>(StringDecoder.decodeString(new byte[] {}, 27), AppManager.instance.getOaid()),
                new Pair<>(StringDecoder.decodeString(new byte[] {}, 32), AppManager.instance.getSdkVersion()),
                new Pair<>(StringDecoder.decodeString(new byte[] {}, 63), String.valueOf(System.currentTimeMillis()))
        };
        // A mutable list is required because `appendSignature` adds the request's own parameters
        // to it.
        return CollectionsKt.mutableListOf(params);
    }
}
