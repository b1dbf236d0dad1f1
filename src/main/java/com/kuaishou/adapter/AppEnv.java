package com.kuaishou.adapter;

import android.content.Context;

import com.talmelio.deviceinfo.DeviceInfo;

import ads.sdk.core.AdSdkManager;

public class AppEnv {
    public static void init(String soName) {
        System.loadLibrary(soName);
    }

    public static Context getContext() {
        return AdSdkManager.getInstance().getContext();
    }

    public static String getPid() {
        return DeviceInfo.getAppKey();
    }
}
