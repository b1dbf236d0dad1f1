/*
 * Handles a click on the update dialog's button: the dialog closes, then the update info's patch
 * version picks the action. For version 0 a valid stored path marks the file ready and opens it;
 * otherwise a cache request is submitted and a DownloadStateCallback built on this listener
 * follows it. Version 1 opens the app store for the package, version 2 opens the file path as a
 * URI, and other versions do nothing more.
 */
package app.download.dialog;

import android.app.Dialog;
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
 * 点击按钮事件监听
 */
public class DialogButtonListener implements View.OnClickListener {

    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final UpdatePromptRunnable outer;
    public final int position;

    public DialogButtonListener(UpdatePromptRunnable outer, Dialog dialog, ProgressBar progressBar, TextView statusText, int position) {
        this.outer = outer;
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before any branch runs, so every click, including one with an
        // unhandled patch version, ends with it dismissed.
        dialog.dismiss();
        String url = outer.updateInfo.getFilePath();
        // The stored value, when present, is the local path of a file fetched earlier; the empty
        // default means nothing is recorded for this file path.
        String value = PrefsHelper.getString(StringDecoder.decode(new byte[]{}, 24), url, "");
        if (outer.updateInfo.getPatchVersion() == 0) {
            // 从本地缓存中读取
            if (!TextUtils.isEmpty(value) && ByteStringDecoder.isPathValid(value)) {
                progressBar.setProgress(100);
                statusText.setText(StringDecoder.decode(new byte[]{}, 231));
                outer.updateInfo.setFileReady(true);
                // The path goes into the status text tag because the install branch below builds
                // its File from that tag.
                statusText.setTag(value);
            } else {
                // With the force flag set no tracking event is sent; DownloadStateCallback sets
                // this flag once positive progress arrives.
                if (outer.updateInfo.isForceUpdate()) {
                    statusText.setText(StringDecoder.decode(new byte[]{}, 172));
                    outer.updateInfo.setFileReady(false);
                } else {
                    statusText.setText(StringDecoder.decode(new byte[]{}, 92));
                    outer.updateInfo.setFileReady(false);
                    final HashMap<String, Object> params = new HashMap<>();
                    params.put(StringDecoder.decode(new byte[]{}, 51), position);
                    EventTracker.trackEventWithParams(NativeBridge.decodeString(new byte[]{}, 170), params);
                }
            }
            if (outer.updateInfo != null) {
                if (outer.updateInfo.isFileReady()) {
                    // 点击安装
                    final HashMap<String, Object> params = new HashMap<>();
                    params.put(NativeBridge.decodeString(new byte[]{}, 164), position);
                    EventTracker.trackEventWithParams(NativeBridge.decodeString(new byte[]{}, 111), params);
                    // Reached only when the stored path was valid in this same call, so the tag
                    // read here was just set above.
                    FileOpener.openFile(outer.progressBar, new File((String) statusText.getTag()));
                } else {
                    final CacheManager.CacheRequest request = new CacheManager.CacheRequest(outer.updateInfo.getFilePath());
                    request.setKeepAlive(true).setReadOnly(true).
                            setPriority(outer.updateInfo.getUpdateType()).setTimeout(outer.updateInfo.getVersionCode()).
                            setExtra(outer.updateInfo.getChangelog()).setName(outer.updateInfo.getChecksum());
                    // outer.progressBar, not this listener's own progressBar, is what
                    // CacheManager, FileOpener and DeviceInfo are given.
                    outer.dialog.cacheManager = CacheManager.getInstance(outer.progressBar);
                    // The value returned by submit is both stored on the update info and used as
                    // the key for the state callback.
                    final long download = outer.dialog.cacheManager.submit(request);
                    outer.updateInfo.setFileSize(download);
                    outer.dialog.cacheManager.registerListener(download, new DownloadStateCallback(this));
                }
            }
        } else if (outer.updateInfo.getPatchVersion() == 1) {
            LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{}, 156), NativeBridge.decodeString(new byte[]{}, 47));
            // 前往商店下载
            DeviceInfo.init(outer.progressBar);
            DeviceInfo.tryOpenAppStore(outer.progressBar.getPackageName());
        } else if (outer.updateInfo.getPatchVersion() == 2) {
            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 142), StringDecoder.decode(new byte[]{}, 100));
            DeviceInfo.openUri(outer.updateInfo.getFilePath());
        }
    }
}
