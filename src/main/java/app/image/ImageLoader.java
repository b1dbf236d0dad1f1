/*
 * Gives one shared loader, obtained through Singleton.getInstance. Its load methods hand each
 * request to ImageLoader2's shared loader and relay the fail and success results to the caller's
 * LoadCallback, passing the same uri, reason and bitmap through.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import app.singleton.Singleton;

public class ImageLoader extends Singleton {

    public static ImageLoader sharedInstance() {
        return (ImageLoader) Singleton.getInstance(ImageLoader.class);
    }

    public void load(final Context context, final String url, final LoadCallback callback) {
        // The anonymous wrapper adapts ImageLoader2.LoadCallback to this class's LoadCallback. The
        // callback argument must be non-null, since each result calls it directly.
        ImageLoader2.sharedInstance().load(context, url, new ImageLoader2.LoadCallback() {
            @Override
            public void onLoadFail(String uri, String reason) {
                callback.onLoadFail(uri, reason);
            }

            @Override
            public void onLoadSuccess(String uri, Bitmap bitmap) {
                callback.onLoadSuccess(uri, bitmap);
            }
        });
    }


    public void loadWithSize(final Context context, final String url, final int size, final LoadCallback callback) {
        ImageLoader2.sharedInstance().load(context, url, new ImageLoader2.LoadCallback() {
            @Override
            public void onLoadFail(String uri, String reason) {
                callback.onLoadFail(uri, reason);
            }

            @Override
            public void onLoadSuccess(String uri, Bitmap bitmap) {
                callback.onLoadSuccess(uri, bitmap);
            }
        });
    }

    public void loadWithDefault(Context context, String url, LoadCallback callback) {
        loadWithSize(context, url, 2, callback);
    }

    /**
     * Callers receive results through this interface, which keeps them apart from ImageLoader2's
     * own callback type.
     */
    public interface LoadCallback {
        void onLoadFail(String uri, String reason);

        void onLoadSuccess(String uri, Bitmap bitmap);
    }
}
