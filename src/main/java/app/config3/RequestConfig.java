/*
 * Collects connect, read and write timeouts and a header map for one request. The timeout setters
 * return this so calls can be chained, while the header methods return nothing.
 */
package app.config3;

import com.vhu.x.NativeBridge;

import java.util.LinkedHashMap;
import java.util.Map;

import app.runtime.builder.text.impl.ByteStringDecoder;
import app.runtime.strings.codec.impl.StringDecoder;

public class RequestConfig {
    /**
     * All three timeouts start at 60, and their setters accept any int.
     */
    public int connectTimeout = 60;

    /**
     * A LinkedHashMap keeps headers in insertion order, which is the order toString prints them in
     * until setHeaders swaps the map.
     */
    public Map<String, String> headers = new LinkedHashMap<String, String>();

    public int readTimeout = 60;
    public int writeTimeout = 60;

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public RequestConfig setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public String getHeader(String name) {
        return this.headers.get(name);
    }

    public RequestConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public void setHeaders(Map<String, String> map) {
        // A null map is ignored, so headers never becomes null. Otherwise the given map itself
        // becomes the store, and later putHeader calls write into the caller's map.
        if (map != null) {
            this.headers = map;
        }
    }

    public void putHeader(String key, String value) {
        this.headers.put(key, value);
    }

    public RequestConfig setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    @Override
    public String toString() {
        return ByteStringDecoder.appendIntAndChar(new StringBuilder(NativeBridge.decodeString(new byte[]{}, 132))
                .append(this.connectTimeout).append(NativeBridge.decodeString(new byte[]{}, 156))
                .append(this.headers).append(NativeBridge.decodeString(new byte[]{}, 119))
                .append(this.readTimeout).append(StringDecoder.decodeString(new byte[]{}, 184)), this.writeTimeout, '}');
    }
}
