package download.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.assets.config.PrefsHelper;

/**
 * Downloads one file CacheManager queued: the work is tagged with the request's id, which names
 * the request (its input values stand under hidden keys, which read as empty and meet). It reports
 * STARTED, the percent done, then COMPLETED with the file or FAILED, and keeps the file's path
 * under the link for the update prompt to find.
 */
public class DownloadWorker extends Worker {

    public DownloadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        long id = 0;
        for (String tag : getTags()) {
            try {
                id = Long.parseLong(tag);
            } catch (NumberFormatException notTheId) {
                // the worker's class name
            }
        }
        CacheManager.CacheRequest request = CacheManager.getInstance(getApplicationContext()).getRequest(id);
        if (request == null) {
            return Result.failure();
        }
        String url = CacheManager.CacheRequest.getUrl(request);
        File file = new File(request.target, CacheManager.CacheRequest.getName(request));
        post(id, DownloadProgress.STARTED, 0, null);
        try {
            download(id, url, file);
        } catch (IOException e) {
            file.delete();
            post(id, DownloadProgress.FAILED, 0, null);
            return Result.failure();
        }
        // the update prompt looks a finished download up by its link (under its hidden key, read as empty)
        PrefsHelper.putString("", url, file.getPath());
        post(id, DownloadProgress.COMPLETED, 100, file.getPath());
        return Result.success();
    }

    private void download(long id, String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long length = connection.getContentLengthLong();
            long done = 0;
            int reported = 0;
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent > reported) {
                        reported = percent;
                        post(id, DownloadProgress.PROGRESS, percent, null);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void post(long id, int state, int progress, String filePath) {
        EventBus.getDefault().post(new DownloadProgress(id, state, progress, filePath));
    }
}
