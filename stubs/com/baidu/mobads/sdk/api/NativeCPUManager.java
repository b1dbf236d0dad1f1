// Stand-in for the Baidu Mobads SDK's com.baidu.mobads.sdk.api.NativeCPUManager: loads pages of content (CPU) items. No
// network: a load delivers the page of the channel (and of the request's keyword) that standin.content.CpuContent was
// given, an empty page when it has none.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import standin.content.CpuContent;

public class NativeCPUManager {

    private final Context context;

    private final String appSid;

    private final CPUAdListener listener;

    private CPUAdRequest request;

    private int timeoutMillis;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.context = context;
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Loads one page of the channel's content and hands it to the listener.
     */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        List<IBasicCPUData> items = CpuContent.find(channelId, request == null ? null : request.getKeyWords(), pageIndex);
        if (listener != null) {
            listener.onAdLoaded(items);
        }
    }

    public interface CPUAdListener {
        void onAdError(String reason, int code);

        void onAdLoaded(List<IBasicCPUData> ads);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> map, DataPostBackListener listener);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }

    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }
}
