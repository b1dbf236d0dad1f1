package download.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.vhu.x.NativeBridge;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one download of CacheManager's queue: fetches the request's URL into a file of the given
 * name in the request's folder, posting its progress (DownloadProgress) on the event bus, which
 * the manager hands to the download's listener. The input is read under the keys CacheManager
 * puts it under.
 */
public class DownloadWorker extends Worker {
    private static final OkHttpClient client = new OkHttpClient();

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        String url = input.getString(NativeBridge.decodeString(new byte[]{}, 187));
        String folder = input.getString(NativeBridge.decodeString(new byte[]{}, 118));
        String name = input.getString(NativeBridge.decodeString(new byte[]{}, 92));
        long id = input.getLong(NativeBridge.decodeString(new byte[]{}, 142), 0L);
        File file = new File(folder == null ? "" : folder, name == null ? "" : name);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    post(id, total > 0 ? (int) (done * 100 / total) : 0, DownloadProgress.STATE_RUNNING, file);
                }
            }
            post(id, 100, DownloadProgress.STATE_DONE, file);
            return Result.success();
        } catch (Exception e) {
            post(id, 0, DownloadProgress.STATE_FAILED, file);
            return Result.failure();
        }
    }

    private static void post(long id, int progress, int state, File file) {
        EventBus.getDefault().post(new DownloadProgress(id, progress, state, file.getPath()));
    }
}
