/*
 * Receives cache events for a download started by DialogButtonListener and reflects them in that
 * listener's state. Event types 0 and 2 send tracking events carrying the listener's position,
 * type 1 moves the progress bar, and any other type is ignored.
 */
package app.download.dialog;

import java.util.HashMap;

import app.common.text.codec.impl.StringDecoder;
import com.garnetec.demo.EventTracker;
import com.vhu.x.NativeBridge;
import download.worker.CacheManager;
import download.worker.DownloadProgress;

/**
 * 下载状态监听
 */
public class DownloadStateCallback implements CacheManager.CacheListener {

    public final DialogButtonListener listener;

    public DownloadStateCallback(DialogButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(DownloadProgress progress) {
        String eventName;
        switch (progress.getEventType()) {
            case 0:
                eventName = NativeBridge.decodeString(new byte[]{}, 142);
                final HashMap<String, Object> params = new HashMap<>();
                params.put(StringDecoder.decode(new byte[]{}, 28), listener.position);
                EventTracker.trackEventWithParams(eventName, params);
                break;
            case 1:
                // 进度更新
                if (progress.getProgress() > 0) {
                    listener.progressBar.setProgress(progress.getProgress());
                    listener.outer.updateInfo.setForceUpdate(true);
                }
                break;
            case 2:
                eventName = StringDecoder.decode(new byte[]{}, 221);
                final HashMap<String, Object> otherParams = new HashMap<>();
                otherParams.put(NativeBridge.decodeString(new byte[]{}, 206), listener.position);
                EventTracker.trackEventWithParams(eventName, otherParams);
                break;
        }
    }
}
