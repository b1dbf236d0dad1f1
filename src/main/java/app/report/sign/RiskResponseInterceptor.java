/*
 * OkHttp interceptor that reads every response body passing through it. If the JSON holds a
 * non-empty encrypted field, it replaces that field with the plaintext object returned by
 * AesUtil.decryptBase64 and then rebuilds the response around the new text. Any parse or
 * decryption failure falls back to the original body text. lastErrorLogTime persists across calls
 * on the same instance and limits the error path to once every five seconds.
 */
package app.report.sign;

import com.vhu.x.NativeBridge;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.analytics.report.AesUtil;

import app.strings.text.codec.impl.StringDecoder;

/**
 * 风控相关 Retrofit 响应拦截器。
 *
 * 在响应体返回给业务方之前，把其中的密文字段调
 * [ResponseDecryptor.decrypt] 解成明文 JSON，再塞回响应体。
 */
public final class RiskResponseInterceptor implements Interceptor {


    /** 异常节流：上次处理异常的毫秒时间戳。 */
    private long lastErrorLogTime = 0L;

    /**
     * 解密响应体：若存在密文字段且非空，解密后以 JSON 对象替换，
     * 然后把响应体重新序列化为 JSON 字符串。
     */
    private String decryptPayload(String json) throws Exception {
        JSONObject root = new JSONObject(json);
        if (root.has(StringDecoder.decode(new byte[]{}, 42))) {
            String cipher = root.getString(StringDecoder.decode(new byte[]{}, 147));
            Intrinsics.checkNotNullExpressionValue(cipher, StringDecoder.decode(new byte[]{}, 102));
            // A body without the checked key, or with an empty cipher string, is returned
            // unchanged.
            if (cipher.length() != 0) {
                // The decrypted text must itself be a JSON object; otherwise the JSONObject
                // constructor throws and intercept keeps the raw body.
                String plain = AesUtil.decryptBase64(cipher);
                root.put(StringDecoder.decode(new byte[]{}, 221), new JSONObject(plain));
                json = root.toString();
                Intrinsics.checkNotNullExpressionValue(json, NativeBridge.decodeString(new byte[]{}, 176));
            }
        }
        return json;
    }

    /**
     * 异常节流：5 秒内最多处理 1 次。
     */
    private void logErrorThrottled(Exception e) {

        long now = System.currentTimeMillis();
        // If an error is handled at 10000 ms, one at 13000 ms returns early, while one at 15000 ms
        // passes because a difference of 5000 is not below the limit.
        if (now - lastErrorLogTime < TimeUnit.SECONDS.toMillis(5L)) {
            return;
        }
        lastErrorLogTime = now;
        e.getClass().getSimpleName();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, StringDecoder.decode(new byte[]{}, 73));
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody != null ? responseBody.contentType() : null;
        String raw;
        // string() consumes the body stream, which is why the response must be rebuilt with a
        // fresh body. A missing body becomes "", which makes decryptPayload throw, so the payload
        // stays "".
        if (responseBody == null || (raw = responseBody.string()) == null) {
            raw = "";
        }
        String payload;
        try {
            payload = decryptPayload(raw);
        } catch (Exception e) {
            e.printStackTrace();
            logErrorThrottled(e);
            payload = raw;
        }

        // The original content type is reused, and it is null when the response had no body.
        return response.newBuilder()
            .body(ResponseBody.Companion.create(payload, mediaType))
            .build();
    }
}
