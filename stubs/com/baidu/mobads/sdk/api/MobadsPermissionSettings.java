// Stand-in for the Baidu Mobads SDK's com.baidu.mobads.sdk.api.MobadsPermissionSettings: the permissions the app grants the SDK.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {

    private static boolean readDeviceId;

    private static boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static boolean isPermissionReadDeviceID() {
        return readDeviceId;
    }

    public static boolean isPermissionAppList() {
        return appList;
    }
}
