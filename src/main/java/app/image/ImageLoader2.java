package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the bitmap of an image URL (or a data: URI) off the main thread and answers on the main thread
 * (the ad templates' and ImageLoader's loader).
 */
public class ImageLoader2 {
    private static final ImageLoader2 instance = new ImageLoader2();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageLoader2 sharedInstance() {
        return instance;
    }

    public void load(Context context, final String url, final LoadCallback callback) {
        executor.execute(() -> {
            Bitmap bitmap = null;
            String error = null;
            try {
                if (url.startsWith("data:") && url.contains(",")) {
                    byte[] data = Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } else {
                    try (InputStream in = new URL(url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            final Bitmap loaded = bitmap;
            final String reason = error;
            mainHandler.post(() -> {
                if (loaded != null) {
                    callback.onLoadSuccess(url, loaded);
                } else {
                    callback.onLoadFail(url, reason == null ? "not an image" : reason);
                }
            });
        });
    }

    public interface LoadCallback {
        void onLoadFail(String url, String reason);

        void onLoadSuccess(String url, Bitmap bitmap);
    }
}
