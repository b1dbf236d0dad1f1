package app.permission.callback;

import java.util.List;

/**
 * The answer to a runtime-permission request: the permissions granted (and whether that is all
 * that were asked), then the ones refused (and whether the system will not ask for them again).
 */
public interface PermissionCallback {
    void onPermissionsGranted(List<String> permissions, boolean isSuccess);

    void onPermissionsResult(List<String> permissions, boolean granted);
}
