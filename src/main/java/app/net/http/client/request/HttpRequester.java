package app.net.http.client.request;

import android.content.Context;

import java.io.IOException;

import app.log.core.Logger2;
import app.net.http.client.HttpResult;
import app.network.http.RetrofitFactory;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain HTTP GET on the app's shared client (RetrofitFactory), for callers that read the reply
 * themselves: the body comes back as text, a failure as its reason.
 */
public final class HttpRequester {
    public static final HttpRequester INSTANCE = new HttpRequester();

    private HttpRequester() {
    }

    public final HttpResult<String> request(Context context, String url, String tag) {
        RetrofitFactory.init(context);
        try (Response response = RetrofitFactory.obtainClient(true, false)
                .newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? null : body.string();
            return new HttpResult<>(response.code(), response.isSuccessful() ? text : null, response.message());
        } catch (IOException | IllegalArgumentException e) {
            Logger2.debug(tag, String.valueOf(e));
            return new HttpResult<>(-1, null, String.valueOf(e.getMessage()));
        }
    }
}
