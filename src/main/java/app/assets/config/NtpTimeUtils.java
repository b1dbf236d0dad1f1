/*
 * Provides a process-wide clock that switches from the device time to NTP-corrected time once a
 * background sync succeeds. syncInBackground posts a task that queries the hosts in order with
 * NtpClient. It records the monotonic time of the sync and the corrected wall time at that moment.
 * getNow then adds the monotonic time elapsed since the sync to that stored value.
 */
package app.assets.config;

import android.os.SystemClock;

import app.message.task.TaskExecutor;
import app.text.plain.codec.impl.StringDecoder;

import java.util.Date;


public class NtpTimeUtils {
    
    public static String tag= "DNTimeUtils";

    private static NtpTimeUtils instance;

    private String[] hosts = {

    };

    private long syncOffset;
    private long lastSyncElapsed;

    public boolean synced = false;

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static NtpTimeUtils getInstance() {
        if(instance == null) {
            instance = new NtpTimeUtils();
        }
        return instance;
    }

    // Uses the device clock until a network sync has succeeded.
    public Date getNow() {
        long systemTime = SystemClock.elapsedRealtime();
        // A lastSyncElapsed of zero means no sync has succeeded yet. Boot time plus elapsed time
        // then equals the device's current wall time.
        if(lastSyncElapsed == 0) {
            long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            long deviceNow = bootTime + systemTime;
            return new Date(deviceNow);
        }
        else {
            // Corrected time is the sync-moment wall time plus the time elapsed since. For
            // example, a sync at elapsed 5000 with offset T, read at elapsed 8000, gives T+3000.
            return new Date(systemTime - lastSyncElapsed + syncOffset);
        }
    }

    public static String[] getHosts(NtpTimeUtils o) {
        return o.hosts;
    }

    public static long setSyncOffset(NtpTimeUtils o, long syncOffset) {
        o.syncOffset=syncOffset;
        return o.syncOffset;
    }

    public static long setLastSyncElapsed(NtpTimeUtils o, long lastSyncElapsed) {
        o.lastSyncElapsed=lastSyncElapsed;
        return o.lastSyncElapsed;
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public void syncInBackground() {
        TaskExecutor.getInstance()
                .post(new Runnable() {
            @Override
            public void run() {
                NtpClient ntpClient = new NtpClient();
                // Hosts are tried in order with a 30-second timeout each, and the first success
                // ends the loop.
                for (String host : getHosts(NtpTimeUtils.this)) {
                    boolean success = ntpClient.queryServer(host, 30 * 1000);
                    if (!success) {
                        continue;
                    }
                    long networkNowTime = ntpClient.getNetworkTime();
                    // Projects the server time forward to now; the result is used only for the log
                    // line.
                    long now = networkNowTime + SystemClock.elapsedRealtime() - ntpClient.getResponseElapsed();
                    LogUtils.logDebugTagged(tag, StringDecoder.decode(new byte[]{}, 65) + (now / 1000));
                    setLastSyncElapsed(NtpTimeUtils.this, SystemClock.elapsedRealtime());
                    // Stores the device wall time corrected by the measured offset, paired with
                    // the monotonic time recorded just before.
                    setSyncOffset(NtpTimeUtils.this, System.currentTimeMillis() + ntpClient.getOffset());
                    NtpTimeUtils.this.synced = true;
                    break;
                }
            }
        });
    }

}
