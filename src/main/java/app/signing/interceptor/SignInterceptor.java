package app.signing.interceptor;

import com.vhu.x.NativeBridge;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import app.core.runtime.AppManager;
import app.core.runtime.state.signing.ParamSigner;
import app.log.core.Logger2;
import app.net.data.remote.client.config.ApiEndpoints;
import app.net.data.remote.client.config.StringListHolder;
import app.util.text.codec.strings.StringDecoder;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.oOoOoo_2;
import oOoo0o0O.oo00Ooo.oOo00oo0;
import oOoo0o0O.oooOOo0o.o0O0o0OO_2;
import oOoo0o0O.oooOOo0o.o0OOOO00_2;
import oOoo0o0O.oooOOo0o.oo0OOooo;
import oOoo0o0O.oooOOo0o.ooOoo00O;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        o0O00O0o_2.ooooooO0(chain, StringDecoder.decodeString(new byte[] {}, 83));
        Request request = chain.request();
        boolean isExcluded = isExcludedUrl(request);
        if (isExcluded) {
            Logger2.announce(o0O00O0o_2.o00OO00O(NativeBridge.decodeString(new byte[] {}, 76), request.url().url()));
            request = o0O00O0o_2.o0Oo0OO(request.method(), StringDecoder.decodeString(new byte[] {}, 225))
                    ? processRequest(request)
                    : o0O00O0o_2.o0Oo0OO(request.method(), NativeBridge.decodeString(new byte[] {}, 116))
                    ? passThrough(request)
                    : request;
        }
        return chain.proceed(request);
    }

    private Request processRequest(Request request) {
        String currentHost = request.url().scheme() + StringDecoder.decodeString(new byte[] {}, 153) + request.url().host();
        return o0O00O0o_2.o0Oo0OO(currentHost, ApiEndpoints.instance.getBaseUrl())
                ? appendSignature(request)
                : o0O00O0o_2.o0Oo0OO(currentHost, StringDecoder.decodeString(new byte[] {}, 94))
                ? appendSignature(request)
                : o0O00O0o_2.o0Oo0OO(currentHost, StringDecoder.decodeString(new byte[] {}, 90))
                ? addVersionParam(request)
                : request;
    }

    private boolean isExemptHost(Request request) {
        boolean isExempt = oOo00oo0.ooO0o0Oo(request.url().host(), NativeBridge.decodeString(new byte[] {}, 154), false, 2);
        return isExempt;
    }

    private boolean isExcludedUrl(Request request) {
        List<String> pathSegments = request.url().pathSegments();
        StringBuilder pathBuilder = new StringBuilder();
        o0O00O0o_2.ooooooO0(pathSegments, "<this>");
        // Walks the segments together with their index and joins them with a separator
        o0O0o0OO_2 iteratorFactory = new o0O0o0OO_2(pathSegments);
        o0O00O0o_2.ooooooO0(iteratorFactory, "iteratorFactory");
        ooOoo00O iterator = new ooOoo00O<>((Iterator) iteratorFactory.invoke());
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            oo0OOooo indexedValue = (oo0OOooo) iterator.next();
            if (indexedValue.oo00o0o0_4 + 1 == pathSegments.size()) {
                pathBuilder.append((String) indexedValue.o0Oo0OO);
                break;
            } else {
                pathBuilder.append((String) indexedValue.o0Oo0OO);
                pathBuilder.append(NativeBridge.decodeString(new byte[] {}, 145));
            }
        }
        String path = pathBuilder.toString();
        o0O00O0o_2.ooOOoOo0(path, NativeBridge.decodeString(new byte[] {}, 198));
        return isExcludedPath(path);
    }


    private boolean isExcludedPath(String path) {
        Iterator<String> iterator = StringListHolder.instance.getValues().iterator();
        while (iterator.hasNext()) {
            String it = iterator.next();
            if (o0O00O0o_2.o0Oo0OO(it, path)) {
                Logger2.announce(o0O00O0o_2.o00OO00O(StringDecoder.decodeString(new byte[] {}, 90), path));
                return true;
            }
        }
        Logger2.announce(o0O00O0o_2.o00OO00O(StringDecoder.decodeString(new byte[] {}, 205), path));
        return false;
    }

    private Request passThrough(Request request) {
        return request;
    }

    private Request appendSignature(Request request) {
        List<oOoOoo_2<String, String>> commonParams = buildCommonParams();
        Iterator<String> paramNames = request.url().queryParameterNames().iterator();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        while (paramNames.hasNext()) {
            String paramName = paramNames.next();
            String paramValue = request.url().queryParameterValues(paramName).get(0);
            if (paramValue != null) {
                commonParams.add(new oOoOoo_2<>(paramName, paramValue));
            }
            urlBuilder.removeAllQueryParameters(paramName);
        }
        String sign = ParamSigner.instance.sign(commonParams);
        urlBuilder.addQueryParameter(NativeBridge.decodeString(new byte[] {}, 207), sign);
        Logger2.announce(o0O00O0o_2.o00OO00O(StringDecoder.decodeString(new byte[] {}, 225), urlBuilder.build().url()));
        return request.newBuilder().url(urlBuilder.build()).build();
    }

    private Request addVersionParam(Request request) {
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        urlBuilder.addQueryParameter(NativeBridge.decodeString(new byte[] {}, 81), StringDecoder.decodeString(new byte[] {}, 168));
        return request.newBuilder().url(urlBuilder.build()).build();
    }

    public List<oOoOoo_2<String, String>> buildCommonParams() {
        oOoOoo_2<String, String>[] params = new oOoOoo_2[]{
                new oOoOoo_2<>(NativeBridge.decodeString(new byte[] {}, 59), AppManager.instance.getAppId()),
                new oOoOoo_2<>(StringDecoder.decodeString(new byte[] {}, 84), AppManager.instance.getToken()),
                new oOoOoo_2<>(StringDecoder.decodeString(new byte[] {}, 60), AppManager.instance.getChannel()),
                new oOoOoo_2<>(StringDecoder.decodeString(new byte[] {}, 146), StringDecoder.decodeString(new byte[] {}, 176)),
                new oOoOoo_2<>(StringDecoder.decodeString(new byte[] {}, 71), AppManager.instance.getDeviceId()),
                new oOoOoo_2<>(StringDecoder.decodeString(new byte[] {}, 27), AppManager.instance.getOaid()),
                new oOoOoo_2<>(StringDecoder.decodeString(new byte[] {}, 32), AppManager.instance.getSdkVersion()),
                new oOoOoo_2<>(StringDecoder.decodeString(new byte[] {}, 63), String.valueOf(System.currentTimeMillis()))
        };
        return o0OOOO00_2.oOoOo0OO(params);
    }
}
