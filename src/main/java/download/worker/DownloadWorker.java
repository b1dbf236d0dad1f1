package download.worker;

import android.content.Context;

import app.assets.config.PrefsHelper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.notification.NotificationHelper;

/**
 * Downloads one request of {@link CacheManager}: the work is named and tagged by the request's id.
 * The file goes into the request's folder under its name; progress goes on the EventBus and, for a
 * request that shows one, into a notification tagged by the URL.
 */
public class DownloadWorker extends Worker {

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    private long requestId() {
        for (String tag : getTags()) {
            try {
                return Long.parseLong(tag);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }

    @NonNull
    @Override
    public Result doWork() {
        long id = requestId();
        CacheManager manager = CacheManager.getInstance(getApplicationContext());
        CacheManager.CacheRequest request = manager.getRequest(id);
        if (request == null) {
            return Result.failure();
        }
        String url = CacheManager.CacheRequest.getUrl(request);
        String name = CacheManager.CacheRequest.getName(request);
        boolean notify = CacheManager.CacheRequest.isReadOnly(request);
        NotificationHelper notifications = NotificationHelper.getInstance(getApplicationContext());
        File file = new File(manager.getPath(id), name);
        EventBus.getDefault().post(new DownloadProgress(id, DownloadProgress.STARTED, 0, file.getPath()));
        if (notify) {
            notifications.show(name, url, url, 0, NotificationHelper.STYLE_STANDARD);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CacheManager.CacheRequest.getTimeout(request) * 60_000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            long length = connection.getContentLengthLong();
            long done = 0;
            int shown = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent > shown) {
                        shown = percent;
                        EventBus.getDefault().post(new DownloadProgress(id, DownloadProgress.PROGRESS, percent, file.getPath()));
                        if (notify) {
                            notifications.updateProgress(percent, url);
                        }
                    }
                }
            }
            // the update prompt looks a finished download up by its link (under its hidden key, read as empty)
            PrefsHelper.putString("", url, file.getPath());
            EventBus.getDefault().post(new DownloadProgress(id, DownloadProgress.COMPLETED, 100, file.getPath()));
            if (notify) {
                notifications.showDownloaded(file, url);
            }
            return Result.success();
        } catch (Exception e) {
            file.delete();
            EventBus.getDefault().post(new DownloadProgress(id, DownloadProgress.FAILED, 0, file.getPath()));
            if (notify) {
                notifications.cancelByTag(url);
            }
            return Result.failure();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
