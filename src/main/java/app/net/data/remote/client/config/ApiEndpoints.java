/*
 * Holds endpoint-related strings computed once when the class loads: the base URL read from
 * AppManager and seven values produced by decoder calls.
 */
package app.net.data.remote.client.config;

import com.vhu.x.NativeBridge;

import app.security.crypto.text.codec.StringDecoder;
import app.core.runtime.AppManager;

public final class ApiEndpoints {

    /**
     * Static fields initialize in textual order, after this instance, whose constructor reads none
     * of them.
     */
    public static final ApiEndpoints instance = new ApiEndpoints();

    /**
     * Read once at class load, so getBaseUrl keeps returning this value even if AppManager later
     * reports another.
     */
    private static final String valueA = AppManager.instance.getBaseUrl();
    public static final String valueB = NativeBridge.decodeString(new byte[]{}, 223);
    public static final String valueC = NativeBridge.decodeString(new byte[]{}, 78);
    public static final String valueD = StringDecoder.decode(new byte[]{}, 186);
    public static final String valueE = StringDecoder.decode(new byte[]{}, 248);
    public static final String valueF = NativeBridge.decodeString(new byte[]{}, 176);
    public static final String valueG = NativeBridge.decodeString(new byte[]{}, 229);
    public static final String valueH = StringDecoder.decode(new byte[]{}, 242);

    private ApiEndpoints() {
    }

    public final String getBaseUrl() {
        return valueA;
    }
}
