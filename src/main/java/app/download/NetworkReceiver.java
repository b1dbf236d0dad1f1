/*
 * Broadcast receiver that registers for two system actions and reacts to download-related events
 * by id. An AtomicBoolean makes register and unregister act only on a real state change. In
 * onReceive, one action with a positive id extra logs a notice and asks DownloadHelper to open
 * that download using its queried status. Another logs a warning with the id, and a third is
 * matched without any effect.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import app.log.core.Logger2;

import app.common.crypto.strings.decoder.StringDecoder;

/**
 * BroadcastReceiver system broadcasts
 */
public final class NetworkReceiver extends BroadcastReceiver {
    /**
     * The application context is kept so that registration and unregistration use the same
     * long-lived context.
     */
    private final Context context;
    private final AtomicBoolean registered;

    public NetworkReceiver(Context context) {
        super();
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.registered = new AtomicBoolean(false);
    }

    /**
     * A tagged logger is looked up again on every call rather than stored.
     */
    public final Logger2.TaggedLogger getDownloadRepository() {
        Logger2.TaggedLogger downloadRepo = Logger2.getLogger(StringDecoder.decode(new byte[]{}, 37));
        return downloadRepo;
    }

    public final void register() {
        // Only the call that flips the flag from false to true registers, so repeated or
        // concurrent calls cannot register the receiver twice.
        if (this.registered.compareAndSet(false, true)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(NativeBridge.decode(new byte[]{}, 189));
            filter.addAction(StringDecoder.decode(new byte[]{}, 191));
            this.context.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action != null) {
            // The hash only narrows the choice; each branch still checks equals, because different
            // strings can share a hash code.
            int hashCode = action.hashCode();
            if (hashCode != -1828181659) {
                if (hashCode != 1248865515) {
                    if (hashCode == 1366394806) {
                        // Matched, but no handling follows
                        action.equals(StringDecoder.decode(new byte[]{}, 127));
                    }
                } else if (action.equals(NativeBridge.decode(new byte[]{}, 216))) {
                    // The default of -1 means a missing extra fails the positive check, and
                    // nothing is logged or opened.
                    long downId = intent.getLongExtra(StringDecoder.decode(new byte[]{}, 32), -1L);
                    if (downId > 0L) {
                        getDownloadRepository().noticeMessage(NativeBridge.decode(new byte[]{}, 118) + downId);
                        // The status is queried first and then passed along with the id.
                        DownloadHelper.instance.openCompletedDownload(downId, DownloadHelper.instance.queryDownloadStatus(downId));
                    }
                }
            } else if (action.equals(NativeBridge.decode(new byte[]{}, 56))) {
                long downId2 = intent.getLongExtra(NativeBridge.decode(new byte[]{}, 50), -1L);
                if (downId2 > 0L) {
                    getDownloadRepository().warnMessage(StringDecoder.decode(new byte[]{}, 64) + downId2);
                }
            }
        }
    }

    public final void unregister() {
        // Unregistering only when registered avoids the IllegalArgumentException Android throws
        // for a receiver that is not registered.
        if (this.registered.compareAndSet(true, false)) {
            this.context.unregisterReceiver(this);
        }
    }
}
