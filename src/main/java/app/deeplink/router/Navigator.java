package app.deeplink.router;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import app.assets.config.FileOpener;

/**
 * Opens what a finished system download left (its local file URI), as the app's download chain
 * opens its finished files: through the FileProvider (FileOpener).
 */
public final class Navigator {
    private static final Navigator router = new Navigator();

    private Navigator() {
    }

    public static Navigator getRouter() {
        return router;
    }

    public void navigate(Context context, String uri) {
        String path = uri == null || uri.length() == 0 ? null : Uri.parse(uri).getPath();
        if (path == null || !new File(path).isFile()) {
            return;
        }
        FileOpener.openFile(context, new File(path));
    }
}
