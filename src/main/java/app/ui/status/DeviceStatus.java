package app.ui.status;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.core.runtime.AppManager;
import app.ui.base.AppHost;

/**
 * What the app tells about the device it runs on (logged and shown when content is refused).
 */
public final class DeviceStatus {
    public static final DeviceStatus instance = new DeviceStatus();

    private DeviceStatus() {
    }

    // the device's Android id, "" when unknown
    public final String getDeviceId() {
        Context context = AppHost.instance.getApplication();
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    // the app's version
    public final String getSdkVersion() {
        return AppManager.getSdkVersion();
    }

    // the Android release and API level
    public final String getSdkInfo() {
        return Build.VERSION.RELEASE + '/' + Build.VERSION.SDK_INT;
    }

    // the device: maker, model, Android release and API level, app version
    public final String describe() {
        return Build.MANUFACTURER + ' ' + Build.MODEL + ' ' + getSdkInfo() + ' ' + getSdkVersion();
    }
}
