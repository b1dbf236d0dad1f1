/*
 * Repeats an IdentityManager request with a fixed type and param whenever the observed content
 * changes, logging instead when no manager was given.
 */
package app.identity;

import android.database.ContentObserver;

import com.vhu.x.NativeBridge;
import app.log.core.Logger2;
import app.util.text.StringDecoder;

public class IdentityObserver extends ContentObserver {
    public IdentityManager manager;
    public int type;
    public String param;

    public IdentityObserver(IdentityManager manager, int type, String param) {
        // With a null Handler, onChange runs on a binder thread, where request may block for up to
        // two seconds.
        super(null);
        this.manager = manager;
        this.type = type;
        this.param = param;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (manager != null) {
            manager.request(type, param);
        } else {
            Logger2.emergency(StringDecoder.decode(new byte[]{}, 162), NativeBridge.decode(new byte[]{}, 235));
        }
    }
}
