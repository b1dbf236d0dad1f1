/*
 * Applies download events from CacheManager to the views and UpdateInfo held by one
 * DownloadClickListener, which is the only state it touches. A start event clears the open tag,
 * and progress events update the text and the bar. Completion stores the finished file's path as
 * the image tag so a later click can open it. Failure re-enables the image and drops the cache
 * entry, so another click goes back to submitting a request.
 */
package app.download.dialog;

import android.view.View;

import com.garnetec.demo.EventTracker;
import com.vhu.x.NativeBridge;

import java.util.HashMap;

import app.common.text.StringDecoder;
import download.worker.CacheManager.CacheListener;
import download.worker.DownloadProgress;

public class DownloadStateListener implements CacheListener {

    public final DownloadClickListener clickListener;

    public DownloadStateListener(DownloadClickListener downloadClickListener) {
        clickListener = downloadClickListener;
    }

    @Override
    public void onEvent(DownloadProgress downloadProgress) {
        // state codes 0..3 as reported by the download task
        switch (downloadProgress.getState()) {
            case 0:
                // Clearing the tag stops the open check in onClick from passing until completion
                // sets a new path.
                clickListener.imageView.setTag(null);

                HashMap<String, Object> openPopParams = new HashMap<>();
                openPopParams.put(NativeBridge.decodeString(new byte[]{}, 113), clickListener.position);
                EventTracker.trackEventWithParams(NativeBridge.decodeString(new byte[]{}, 1), openPopParams);
                break;
            case 1:
                // Reports of 0 are ignored. Any positive value also flags the info as a forced
                // update, which changes what the next click and the exit button report.
                if (downloadProgress.getProgress() > 0) {
                    clickListener.textView.setVisibility(View.VISIBLE);
                    clickListener.textView.setText(downloadProgress.getProgress() + NativeBridge.decodeString(new byte[]{}, 72));
                    clickListener.progressBar.setProgress(downloadProgress.getProgress());
                    clickListener.info.setForceUpdate(true);
                }
                break;
            case 2:
                HashMap<String, Object> trackCompletedParams = new HashMap<>();
                trackCompletedParams.put(StringDecoder.decode(new byte[]{}, 8), clickListener.position);
                EventTracker.trackEventWithParams(NativeBridge.decodeString(new byte[]{}, 89), trackCompletedParams);

                int imgResId = clickListener.activity.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 206), clickListener.activity.getPackageName());
                clickListener.imageView.setImageResource(imgResId);
                clickListener.imageView.setClickable(true);
                // onClick opens this path only if the bar also reads 100 and dialog.downloader is
                // still set.
                clickListener.imageView.setTag(downloadProgress.getFilePath());
                break;
            case 3:
                clickListener.textView.setVisibility(View.VISIBLE);
                int errorRId = clickListener.activity.getResources().getIdentifier(NativeBridge.decodeString(new byte[]{}, 198), NativeBridge.decodeString(new byte[]{}, 250), clickListener.activity.getPackageName());
                clickListener.imageView.setImageResource(errorRId);
                clickListener.imageView.setClickable(true);
                // Removes the entry under the same file path that onClick passed to CacheRequest,
                // using the downloader that onClick assigned before registering this listener.
                clickListener.dialog.downloader.removeCacheByName(clickListener.info.getFilePath());
                break;
            default:
                break;
        }
    }
}
