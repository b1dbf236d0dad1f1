/*
 * Starts an update download when a list entry's view is clicked, or opens the file once it exists.
 * onClick first sets the image and the ready flag from one of three sources: a stored path, the
 * force-update flag, or neither. It then either opens the path held in the image's tag or submits
 * a CacheRequest to the CacheManager kept on dialog.downloader. Progress and completion come back
 * through a DownloadStateListener that writes into this object's public fields, so these views and
 * info must stay valid while the request runs.
 */
package app.download.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnetec.demo.EventTracker;
import com.vhu.x.NativeBridge;

import java.io.File;
import java.util.HashMap;

import app.assets.config.FileOpener;
import app.assets.config.PrefsHelper;
import app.common.text.StringDecoder;
import app.common.util.ByteStringDecoder;
import download.worker.CacheManager;
import download.worker.CacheManager.CacheRequest;

public class DownloadClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;
    public final TextView textView;
    public final UpdateInfo info;
    public final ProgressBar progressBar;
    public final Activity activity;
    public final ImageView imageView;
    /**
     * Sent as the parameter value of every tracking event raised here and in the
     * DownloadStateListener built from this object.
     */
    public final int position;

    public DownloadClickListener(UpdateDialog dialog, TextView textView, UpdateInfo info, ProgressBar progressBar, Activity activity, ImageView imageView, int position) {
        this.dialog = dialog;
        this.textView = textView;
        this.info = info;
        this.progressBar = progressBar;
        this.activity = activity;
        this.imageView = imageView;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1).setDuration(300).start();
        textView.setVisibility(View.GONE);
        String filePath = info.getFilePath();
        // a stored path that still passes the check is offered for opening right away
        String result = PrefsHelper.getString(StringDecoder.decode(new byte[]{}, 7), filePath, "");
        // The lookup above is keyed by the file path and defaults to "", so a path never stored
        // lands in the else branch. The tag set below is what the open step later reads as the
        // file to open.
        if (!TextUtils.isEmpty(result) && ByteStringDecoder.isValidPath(result)) {
            info.setFileReady(true);
            progressBar.setProgress(100);
            int openRId = activity.getResources().getIdentifier(NativeBridge.decodeString(new byte[]{}, 229), StringDecoder.decode(new byte[]{}, 156), activity.getPackageName());
            imageView.setImageResource(openRId);
            imageView.setTag(result);
        } else {
            // DownloadStateListener sets the force-update flag once any positive progress is
            // reported, so a repeat click during or after a download skips the download-started
            // event below and only swaps the image.
            if (info.isForceUpdate()) {
                info.setFileReady(false);
                int openRId = activity.getResources().getIdentifier(NativeBridge.decodeString(new byte[]{}, 41), StringDecoder.decode(new byte[]{}, 83), activity.getPackageName());
                imageView.setImageResource(openRId);
            } else {
                HashMap<String, Object> downParams = new HashMap<>();
                downParams.put(StringDecoder.decode(new byte[]{}, 98), position);
                EventTracker.trackEventWithParams(NativeBridge.decodeString(new byte[]{}, 60), downParams);

                info.setFileReady(false);
                int openRId = activity.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 238), activity.getPackageName());
                imageView.setImageResource(openRId);
            }
        }
        // Because && binds tighter than ||, the file is opened in two cases: the bar reads 100, a
        // downloader exists and the image carries a tag; or the stored path above marked the file
        // ready. In both cases the tag holds the path to open.
        if (progressBar.getProgress() == 100 && dialog.downloader != null && imageView.getTag() != null || info.isFileReady()) {
            HashMap<String, Object> openParams = new HashMap<>();
            openParams.put(NativeBridge.decodeString(new byte[]{}, 248), position);
            EventTracker.trackEventWithParams(StringDecoder.decode(new byte[]{}, 162), openParams);

            FileOpener.openFile(activity, new File((String) imageView.getTag()));
        } else {
            // Otherwise a fresh download starts. The image stops taking clicks until the listener
            // reports completion or failure, and the bar restarts from 0.
            imageView.setClickable(false);
            int openRId = activity.getResources().getIdentifier(NativeBridge.decodeString(new byte[]{}, 100), NativeBridge.decodeString(new byte[]{}, 62), activity.getPackageName());
            imageView.setImageResource(openRId);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
            if (info != null) {
                dialog.downloader = CacheManager.getInstance(activity);
                CacheRequest request = new CacheRequest(info.getFilePath());
                request.setName(info.getChecksum()).setExtra(info.getChangelog()).setKeepAlive(true).setReadOnly(false);
                // The long returned by submit is stored as the file size and is also the key the
                // DownloadStateListener is registered under.
                long fileSize = dialog.downloader.submit(request);
                info.setFileSize(fileSize);
                dialog.downloader.registerListener(fileSize, new DownloadStateListener(DownloadClickListener.this));
            }
        }
    }
}
