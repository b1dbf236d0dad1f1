package app.config3;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A blocking HTTP client of the analytics helpers: a request's reply as a FetchResult (the status code in
 * bufferSize, the body's text in url, its bytes in data); a request that cannot be sent keeps the result's
 * failure status (500) and the reason in title.
 */
public class NetworkHttpClient {
    private final RequestConfig config = new RequestConfig();

    public FetchResult postPlainText(String url, String text) {
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url).post(RequestBody.create(text, MediaType.get("text/plain; charset=utf-8")));
        } catch (IllegalArgumentException e) {
            return failed(e);
        }
        return execute(builder);
    }

    private FetchResult execute(Request.Builder builder) {
        for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                .build();
        try (Response response = client.newCall(builder.build()).execute()) {
            FetchResult result = new FetchResult();
            result.setBufferSize(response.code());
            result.setTitle(response.message());
            byte[] body = response.body() == null ? new byte[0] : response.body().bytes();
            result.setData(body);
            result.setUrl(new String(body, java.nio.charset.StandardCharsets.UTF_8));
            result.timestamp = System.currentTimeMillis();
            return result;
        } catch (Exception e) {
            return failed(e);
        }
    }

    private static FetchResult failed(Exception e) {
        FetchResult result = new FetchResult();
        result.setTitle(String.valueOf(e.getMessage()));
        return result;
    }

    public interface Callback2 {
        void onResult(FetchResult result);
    }
}
