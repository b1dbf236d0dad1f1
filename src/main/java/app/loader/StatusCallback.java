/*
 * RxJava BiConsumer that receives a String paired with an Integer status, where 1 means success
 * and 2 failure.
 */
package app.loader;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.functions.BiConsumer;

import app.util.text.codec.base.StringDecoder;

public interface StatusCallback extends BiConsumer<String, Integer> {
    /**
     * Repeats the two status codes alongside text constants; every string here is decoded once,
     * when its class initializes.
     */
    final class Constants {
        public static final int STATUS_SUCCESS = 1;
        public static final int STATUS_FAILURE = 2;
        public static final Constants INSTANCE = new Constants();
        public static final String TEXT_5 = NativeBridge.decodeString(new byte[]{}, 2);
        public static final String TEXT_6 = StringDecoder.decode(new byte[]{}, 105);
        public static final String TEXT_7 = NativeBridge.decodeString(new byte[]{}, 80);
        public static final String TEXT_8 = NativeBridge.decodeString(new byte[]{}, 61);

        private Constants() {
        }
    }

    int STATUS_SUCCESS = 1;
    int STATUS_FAILURE = 2;
    Constants CONSTANTS = Constants.INSTANCE;
    /**
     * These fields and the ones in Constants come from separate decode calls with different
     * arguments, so don't assume TEXT_5 here equals Constants.TEXT_5.
     */
    String TEXT_5 = NativeBridge.decodeString(new byte[]{}, 88);
    String TEXT_6 = StringDecoder.decode(new byte[]{}, 138);
    String TEXT_7 = NativeBridge.decodeString(new byte[]{}, 126);
    String TEXT_8 = StringDecoder.decode(new byte[]{}, 10);
}
