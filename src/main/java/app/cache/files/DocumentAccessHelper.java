package app.cache.files;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.util.List;

import app.ui.base.AppHost;

/**
 * Access to other apps' folders under Android/data. From Android 11 on they are read through the
 * folder the user granted in the system's folder picker: a persisted tree permission.
 */
public final class DocumentAccessHelper {
    public static final DocumentAccessHelper INSTANCE = new DocumentAccessHelper();

    private DocumentAccessHelper() {
    }

    public final boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public final boolean hasStoredUri(Context context) {
        return findTreeUri(context) != null;
    }

    // the granted folder, or null when the user granted none
    public final Uri getStoredUri() {
        return findTreeUri(AppHost.instance.getApplication());
    }

    private Uri findTreeUri(Context context) {
        List<UriPermission> permissions = context.getContentResolver().getPersistedUriPermissions();
        for (UriPermission permission : permissions) {
            Uri uri = permission.getUri();
            if (permission.isReadPermission() && DocumentsContract.isTreeUri(uri)) {
                return uri;
            }
        }
        return null;
    }
}
