package app.permission.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.permission.callback.PermissionCallback;

/**
 * Runtime permissions: whether the app holds them, and asking the user for them.
 */
public final class PermissionUtils {
    private static final AtomicInteger requests = new AtomicInteger();

    private PermissionUtils() {
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Asks the system for the permissions; the callback hears the ones granted, then the ones
    // refused with whether the system would still ask again (false once "don't ask again" is set).
    public static void request(FragmentActivity activity, List<String> permissions, PermissionCallback callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission_request#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> refused = new ArrayList<>();
                    boolean askAgain = false;
                    for (String permission : permissions) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            refused.add(permission);
                            askAgain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.onPermissionsGranted(granted, refused.isEmpty());
                    }
                    if (!refused.isEmpty()) {
                        callback.onPermissionsResult(refused, !askAgain);
                    }
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
