/*
 * Contract for handling an Intent along a primary path and a fallback path, each returning an int
 * status. The nested default handler only writes a verbose log line and returns -1 from both
 * paths.
 */
package app.sdk.provider.channel;

import android.content.Context;
import android.content.Intent;

import com.guard.x.NativeBridge;

import app.log.core.Logger2;
import app.util.text.codec.impl.StringDecoder;

public interface IntentHandler {
    int onPrimary(Context context, Intent intent);

    int onFallback(Context context, Intent intent);

    public class DefaultIntentHandler implements IntentHandler {

        @Override
        public int onPrimary(Context context, Intent intent) {
            // The log text is built at run time from the byte array and the int argument.
            Logger2.verbose(StringDecoder.decode(new byte[]{}, 154));
            return -1;
        }

        @Override
        public int onFallback(Context context, Intent intent) {
            // Here the text comes from the native bridge decoder rather than StringDecoder.
            Logger2.verbose(NativeBridge.decodeString(new byte[]{}, 141));
            return -1;
        }
    }
}
