package app.network.interceptor;

import java.io.IOException;

import app.network.api2.ApiClient;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseDecryptInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        MediaType mediaType = body == null ? null : body.contentType();
        String bodyStr = body == null ? "" : body.string();
        String newBody;
        try {
            newBody = ApiClient.INSTANCE.transformJsonResponse(bodyStr);
        } catch (Exception e) {
            e.printStackTrace();
            newBody = bodyStr;
        }
        return response.newBuilder()
                .body(ResponseBody.Companion.create(newBody, mediaType))
                .build();
    }
}
