package com.talmelio.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.lang.reflect.Method;

import app.ui.base.AppHost;

/**
 * Device facts the app reads for its ids and local config: build values, ids the system hands
 * out (where the app may read them), system properties, and values stored on the device.
 */
public final class DeviceInfo {
    // Preferences file the device ids read here are kept in once found.
    private static final String PREFS_NAME = "device_info";
    private static final String KEY_UNIQUE_ID = "unique_id";
    private static final String KEY_OAID = "oaid";

    private static Context starter;

    private DeviceInfo() {
    }

    // The shared storage root, where a local config file may be put.
    // The app key of the app's info provider (the Kuaishou adapter's environment reads it).
    public static String getAppKey() {
        return app.core.runtime.AppManager.getDeviceInfoRef().getAppKey();
    }

    public static File getStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static String getHardware() {
        return orEmpty(Build.HARDWARE);
    }

    public static String getBrand() {
        return orEmpty(Build.BRAND);
    }

    // The device's ANDROID_ID, kept after the first read.
    public static String getCachedUniqueId() {
        SharedPreferences prefs = prefs();
        String id = prefs.getString(KEY_UNIQUE_ID, "");
        if (id.length() == 0) {
            id = orEmpty(Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID));
            if (id.length() > 0) {
                prefs.edit().putString(KEY_UNIQUE_ID, id).apply();
            }
        }
        return id;
    }

    // The IMEI where the app is allowed to read it, else "".
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        try {
            TelephonyManager manager = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? "" : orEmpty(manager.getImei());
        } catch (RuntimeException notAllowed) {
            return "";
        }
    }

    // The advertising id (OAID) stored on the device, "" until one was stored.
    public static String getStoredSalt() {
        return prefs().getString(KEY_OAID, "");
    }

    // The kind of system build the device runs (user, userdebug, eng).
    public static String getUserDataType() {
        return Build.TYPE;
    }

    public static String getOaid() {
        return getStoredSalt();
    }

    // The serial number where the app is allowed to read it, else Build.UNKNOWN.
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber() {
        try {
            return orEmpty(Build.getSerial());
        } catch (RuntimeException notAllowed) {
            return Build.UNKNOWN;
        }
    }

    // What is appended to the serial number to tell devices apart: the build fingerprint.
    public static String getSerialSuffix() {
        return orEmpty(Build.FINGERPRINT);
    }

    // When the device booted, in wall-clock milliseconds.
    public static long getBootTimeMillis() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    // android.os.SystemProperties.get(key), "" when it cannot be read.
    public static String getSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return orEmpty((String) get.invoke(null, key));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    // The SSID of the Wi-Fi network the device is connected to, "" when none can be read.
    @SuppressLint("MissingPermission")
    public static String getWifiSsid() {
        try {
            WifiManager manager = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager == null ? null : manager.getConnectionInfo();
            String ssid = info == null ? null : info.getSSID();
            if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
                return "";
            }
            if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        } catch (RuntimeException notAllowed) {
            return "";
        }
    }

    // The current media volume.
    public static int getStreamVolume() {
        AudioManager manager = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        return manager == null ? 0 : manager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    // What the device is charging from (BatteryManager.BATTERY_PLUGGED_*), 0 when on battery.
    public static int getChargePlugType() {
        Intent battery = batteryStatus();
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    }

    // The battery level in percent, -1 when unknown.
    public static int getBatteryLevel() {
        Intent battery = batteryStatus();
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return -1;
        }
        return level * 100 / scale;
    }

    // The context the store and link pages below start from (the caller's activity), until then the application.
    public static void init(Context context) {
        starter = context;
    }

    // Opens the package's page in the app store; false when no store takes the link.
    public static boolean tryOpenAppStore(String packageName) {
        return openUri("market://details?id=" + packageName);
    }

    // Opens a link in the app that views it; false when none does.
    public static boolean openUri(String uri) {
        Context from = starter != null ? starter : context();
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        if (!(from instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            from.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    private static Intent batteryStatus() {
        return context().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private static Context context() {
        return AppHost.instance.getApplication();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
