package app.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;

import app.cache.files.AppHolder;
import com.talmelio.deviceinfo.DeviceInfo;

/**
 * The device facts sent along with every analytics event (AnalyticsReporter puts the event's own
 * parameters over them): the device, the system and the app's version; with ids, also the
 * device's ids.
 */
public final class DeviceInfoReporter {
    public static final DeviceInfoReporter instance = new DeviceInfoReporter();

    private DeviceInfoReporter() {
    }

    public final HashMap<String, String> collectDeviceInfo(boolean withIds) {
        HashMap<String, String> info = new HashMap<>();
        info.put("brand", orEmpty(Build.BRAND));
        info.put("model", orEmpty(Build.MODEL));
        info.put("os_version", orEmpty(Build.VERSION.RELEASE));
        info.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        info.put("app_version", appVersion());
        if (withIds) {
            info.put("device_id", DeviceInfo.getCachedUniqueId());
            info.put("oaid", DeviceInfo.getOaid());
        }
        return info;
    }

    private String appVersion() {
        try {
            Context context = AppHolder.instance.getContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return orEmpty(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
