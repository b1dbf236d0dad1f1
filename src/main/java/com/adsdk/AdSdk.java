package com.adsdk;

/** The ad SDK layer's log tag (the Baidu reward-video loader logs under it). */
public final class AdSdk {
    public static final String TAG = "AdSdk";

    private AdSdk() {
    }
}
