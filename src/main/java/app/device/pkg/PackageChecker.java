package app.device.pkg;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether a package is installed on the device (the environment check
 * app.probe.wifi.PackageInstalledCheck asks it for each package key of the risk reply).
 */
public final class PackageChecker {
    private PackageChecker() {
    }

    public static boolean isPackageAvailable(Context context, String packageName) {
        if (context == null || packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
