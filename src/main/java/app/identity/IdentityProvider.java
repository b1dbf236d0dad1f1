/*
 * Returns the cached identifier. When none is cached and support was detected, it makes one
 * blocking type 0 request and registers a change observer once, so later changes repeat that
 * request.
 */
package app.identity;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;
import app.util.text.StringDecoder;

public class IdentityProvider {

    public static String getIdentifier(Context context) {
        IdentityManager manager = IdentityManager.getInstance(context);
        Objects.requireNonNull(manager);
        if (IdentityManager.supported) {
            String id = IdentityManager.cachedId;
            if (id == null) {
                manager.request(0, null);
                if (IdentityManager.observer == null) {
                    IdentityManager.observer = new IdentityObserver(IdentityManager.instance, 0, null);
                    IdentityManager.appContext.getContentResolver().registerContentObserver(Uri.parse(StringDecoder.decode(new byte[]{}, 61)), true, IdentityManager.observer);
                }
                // cachedId is read again after the request; a timed-out request leaves it
                // unchanged, so null is returned.
                id = IdentityManager.cachedId;
            }
            if (id != null) {
                return id;
            }
        }
        return null;
    }
}
