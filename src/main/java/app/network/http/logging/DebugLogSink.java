/*
 * Routes interceptor log lines to a Logger2 logger named by a fixed prefix plus the tag; INFO goes
 * to noticeMessage, every other level to criticalMessage.
 */
package app.network.http.logging;

import android.util.Log;

import com.vhu.x.NativeBridge;

import app.log.core.Logger2;

public class DebugLogSink implements LogSink {
    @Override
    public void log(int logLevel, String tag, String message) {
        Logger2.TaggedLogger logger = Logger2.getLogger(NativeBridge.decodeString(new byte[]{}, 48) + tag);
        if(logLevel != Log.INFO) {
            logger.criticalMessage(message);
        }
        else {
            logger.noticeMessage(message);
        }
    }
}
