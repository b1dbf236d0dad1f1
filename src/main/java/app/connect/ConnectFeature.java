package app.connect;

import android.content.pm.PackageManager;

import app.ui.base.AppHost;

/**
 * The "connect" feature of the settings menu (its switch): offered on devices that can connect
 * to Wi-Fi.
 */
public final class ConnectFeature {

    private ConnectFeature() {
    }

    public static boolean isEnabled() {
        return AppHost.instance.getApplication().getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI);
    }
}
