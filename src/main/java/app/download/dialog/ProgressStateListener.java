/*
 * Mirrors DownloadStateListener for the prompt's download button. It turns CacheManager download
 * events into updates on the DownloadButtonListener's text view and progress bar, and on the
 * UpdateInfo reached through its promptRunnable. The text view's tag carries the finished file
 * path: it is cleared on start and set on completion. Its clickable flag is restored on completion
 * or failure.
 */
package app.download.dialog;

import com.garnetec.demo.EventTracker;
import com.vhu.x.NativeBridge;

import java.util.HashMap;

import app.common.text.StringDecoder;
import download.worker.CacheManager.CacheListener;
import download.worker.DownloadProgress;

public class ProgressStateListener implements CacheListener {
    public final DownloadButtonListener buttonListener;

    public ProgressStateListener(DownloadButtonListener downloadButtonListener) {
        buttonListener = downloadButtonListener;
    }

    @Override
    public void onEvent(DownloadProgress downloadProgress) {
        // state codes 0..3 as reported by the download task
        switch (downloadProgress.getState()) {
            case 0:
                HashMap<String, Object> openParams = new HashMap<>();
                openParams.put(StringDecoder.decode(new byte[]{}, 196), buttonListener.position);
                EventTracker.trackEventWithParams(NativeBridge.decodeString(new byte[]{}, 177), openParams);

                // Clearing the tag means no finished path is held while this download runs.
                buttonListener.textView.setTag(null);
                break;
            case 1:
                if (downloadProgress.getProgress() > 0) {
                    buttonListener.progressBar.setProgress(downloadProgress.getProgress());
                    // Any positive progress flags the update as forced, so ExitClickListener then
                    // reports its forced-exit event.
                    buttonListener.promptRunnable.info.setForceUpdate(true);
                }
                break;
            case 2:
                buttonListener.textView.setText(NativeBridge.decodeString(new byte[]{}, 70));
                buttonListener.textView.setClickable(true);
                buttonListener.textView.setTag(downloadProgress.getFilePath());

                HashMap<String, Object> completedParams = new HashMap<>();
                completedParams.put(NativeBridge.decodeString(new byte[]{}, 111), buttonListener.position);
                EventTracker.trackEventWithParams(NativeBridge.decodeString(new byte[]{}, 220), completedParams);
                break;
            case 3:
                buttonListener.textView.setText(NativeBridge.decodeString(new byte[]{}, 58));
                buttonListener.textView.setClickable(true);
                // Failure discards the cache entry for the info's file path, the same key
                // ExitClickListener removes on exit.
                buttonListener.promptRunnable.dialog.cacheManager.removeCacheByName(buttonListener.promptRunnable.info.getFilePath());
                break;
            default:
                break;
        }
    }
}
