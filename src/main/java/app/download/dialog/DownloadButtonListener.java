/*
 * Handles a click on the inline download control without closing the dialog, branching on the
 * update info's patch version. For version 0 a valid stored path, or a full progress bar with a
 * tag, opens the file; otherwise the hint is hidden, the progress bar is reset and shown, and a
 * cache request is submitted with a ProgressStateListener built on this listener. Version 1 opens
 * the app store and version 2 opens the file path as a URI.
 */
package app.download.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talmelio.deviceinfo.DeviceInfo;
import com.garnetec.demo.EventTracker;
import com.vhu.x.NativeBridge;

import java.io.File;
import java.util.HashMap;

import app.assets.config.FileOpener;
import app.assets.config.LogUtils;
import app.assets.config.PrefsHelper;
import app.common.files.util.ByteStringDecoder;
import app.common.text.codec.impl.StringDecoder;
import download.worker.CacheManager;

/**
 * 单击按钮时的监听
 */
public class DownloadButtonListener implements View.OnClickListener {

    public final TextView statusText;
    public final ProgressBar progressBar;
    public final int position;
    public final TextView hintView;
    public final UpdatePromptRunnable outer;
    // The same values under the names the progress listener reads them by.
    public final TextView textView;
    public final UpdatePromptRunnable promptRunnable;

    public DownloadButtonListener(UpdatePromptRunnable outer, TextView statusText, ProgressBar progressBar, int position, TextView hintView) {
        this.outer = outer;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.position = position;
        this.hintView = hintView;
        this.textView = statusText;
        this.promptRunnable = outer;
    }

    @Override
    public void onClick(View view) {
        String url = outer.updateInfo.getFilePath();
        // An empty default means no earlier download is recorded for this file path.
        String value = PrefsHelper.getString(StringDecoder.decode(new byte[]{}, 237), url, "");
        if (outer.updateInfo.getPatchVersion() == 0) {
            // 从本地缓存中读取
            if (!TextUtils.isEmpty(value) && ByteStringDecoder.isPathValid(value)) {
                outer.updateInfo.setFileReady(true);
                statusText.setText(StringDecoder.decode(new byte[]{}, 31));
                // The tag carries the path that the install branch turns into a File.
                statusText.setTag(value);
                progressBar.setProgress(100);
            } else {
                // When the force flag is set the file is marked not ready but no tracking event is
                // sent.
                if (outer.updateInfo.isForceUpdate()) {
                    outer.updateInfo.setFileReady(false);
                    statusText.setText(NativeBridge.decodeString(new byte[]{}, 157));
                } else {
                    outer.updateInfo.setFileReady(false);
                    statusText.setText(StringDecoder.decode(new byte[]{}, 85));
                    final HashMap<String, Object> params = new HashMap<>();
                    params.put(StringDecoder.decode(new byte[]{}, 208), position);
                    EventTracker.trackEventWithParams(StringDecoder.decode(new byte[]{}, 77), params);
                }
            }
            // Install is chosen either when the file is marked ready, or when the bar is at 100, a
            // cache manager exists from an earlier submit and the status text has a tag; the
            // second case lets a file be opened even when the stored lookup above failed.
            if ((progressBar.getProgress() == 100 && outer.dialog.cacheManager != null && statusText.getTag() != null) || outer.updateInfo.isFileReady()) {
                // 点击安装
                final HashMap<String, Object> params = new HashMap<>();
                params.put(NativeBridge.decodeString(new byte[]{}, 62), position);
                EventTracker.trackEventWithParams(StringDecoder.decode(new byte[]{}, 178), params);
                FileOpener.openFile(outer.progressBar, new File((String) statusText.getTag()));
            } else {
                // 点击下载
                hintView.setVisibility(View.GONE);
                statusText.setText(StringDecoder.decode(new byte[]{}, 23));
                // After the request is submitted the status text no longer takes clicks.
                statusText.setClickable(false);
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
                if (outer.updateInfo != null) {
                    outer.dialog.cacheManager = CacheManager.getInstance(outer.progressBar);
                    final CacheManager.CacheRequest request = new CacheManager.CacheRequest(outer.updateInfo.getFilePath());
                    // Unlike the request in DialogButtonListener, this one sets read-only to false
                    // and sets no priority or timeout.
                    request.setName(outer.updateInfo.getChecksum()).setExtra(outer.updateInfo.getChangelog()).setKeepAlive(true).setReadOnly(false);
                    // The returned value is stored on the update info and also keys the progress
                    // listener.
                    final long download = outer.dialog.cacheManager.submit(request);
                    outer.updateInfo.setFileSize(download);
                    outer.dialog.cacheManager.registerListener(download, new ProgressStateListener(this));
                }
            }
        } else if (outer.updateInfo.getPatchVersion() == 1) {
            LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{}, 195), NativeBridge.decodeString(new byte[]{}, 241));
            // 前往商店下载
            String packageName = outer.progressBar.getPackageName();
            DeviceInfo.init(outer.progressBar);
            DeviceInfo.tryOpenAppStore(packageName);
        } else if (outer.updateInfo.getPatchVersion() == 2) {
            LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 95));
            // The file path is opened directly as a URI; nothing is downloaded here.
            DeviceInfo.openUri(outer.updateInfo.getFilePath());
        }
    }
}
