/*
 * Connects a generic ad request pipeline to the Kuaishou ad SDK (KsAdSDK). init creates one holder
 * object per ad format, and loadAD reads the request type, builds a KsScene from the request's
 * position id and passes the SDK a callback that gets the matching holder and the request. openAD
 * and clearTimeOutAd later look up a loaded ad in that holder's map by the request's ad id and
 * remove it, so an ad is either shown or released, not both. loadAD does nothing until
 * LazyFactory.initialized is true, so LazyFactory.initApp must run first, through loadAdSource or
 * openSplash, and init must run before any other method.
 */
package com.kuaishou.adapter;

import android.app.Activity;
import android.content.res.Configuration;

import com.codec.x.NativeBridge;
import com.talmelio.deviceinfo.DeviceInfo;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.Objects;

import ad.display.ActivityBridge;
import ad.display.AdManager;
import ad.display.AdRequest;
import ad.display.AdSourceBase;
import ad.display.ResponseData;
import ads.nativead.model.NativeAdInfo;
import app.ad.util.AdLayoutHelper;
import app.ad.util.DataUtil;
import app.assets.config.LogUtils;
import adkit.logging.core.impl.output.errorlog.ErrorLogger;
import adkit.platform.kuaishou.sdk.init.factory.LazyFactory;
import adkit.text.builder.helper.StringHelper;
import adkit.text.codec.impl.strings.StringDecoder;

import ksagent.core.impl.agents.AdCallback;
import ksagent.core.impl.agents.AdController;
import ksagent.core.impl.agents.AdEngine;
import ksagent.core.impl.agents.AdError;
import ksagent.core.impl.agents.AdInitListener;
import ksagent.core.impl.agents.AdInstance;
import ksagent.core.impl.agents.AdRender;
import ksagent.core.impl.agents.AdReporter;
import ksagent.core.impl.agents.AdResultType;
import ksagent.core.impl.agents.AdRewardListener;
import ksagent.core.impl.agents.AdType;
import ksagent.core.impl.agents.AdViewModel;
import ksagent.core.impl.agents.AdViewProvider;
import ksagent.core.impl.agents.AlarmEditFragment;
import ksagent.core.impl.agents.AppRuntime;
import ksagent.core.impl.agents.Config;
import ksagent.core.impl.agents.FlagProvider;
import ksagent.core.impl.agents.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public class KuaishouAdapter extends AdSourceBase {
    /**
     * Log tag for most messages here; the reward branch of loadAD logs under a separate tag.
     */
    public static String TAG = "ad-kuaishou";
    private static final String adapterName = NativeBridge.decodeString(new byte[]{}, 96);

    /**
     * Per-format holders, all assigned in init; openAD and clearTimeOutAd dereference them without
     * null checks, so calling either before init throws NullPointerException.
     */
    private Preconditions ksVideoAgent;
    private AdType ksPlaqueAgent;
    private AdEngine ksMsgModelAgent;
    private AdInitListener ksDrawAgent;
    private AdError ksSpalshAgent;
    private AlarmEditFragment ksMsgNativeAgent;
    private AdInstance ksPlaqueVideoAgent;

    @Override
    public String getName() {
        return NativeBridge.decodeString(new byte[]{}, 236);
    }

    @Override
    public boolean init(Activity act) {
        // Each call builds fresh holders, so calling init again drops every ad still held in the
        // previous holders' maps.
        ksVideoAgent = new Preconditions();
        ksPlaqueAgent = new AdType();
        ksMsgModelAgent = new AdEngine();
        ksDrawAgent = new AdInitListener();
        ksSpalshAgent = new AdError();
        ksMsgNativeAgent = new AlarmEditFragment();
        ksPlaqueVideoAgent = new AdInstance();
        // The superclass init runs only after every holder exists, and the method reports success
        // unconditionally.
        super.init(act);
        return true;
    }


    @Override
    public void loadAD(AdRequest adRequest) {
        // The request type is logged before the initialization check, so requests dropped below
        // still leave a trace in the log.
        LogUtils.logDebugTagged(TAG, StringDecoder.decodeString(new byte[]{}, 42) + adRequest.getType());
        // Returning here sends no error or failure notification, so the caller gets no callback
        // for a request made before SDK initialization.
        if (!LazyFactory.initialized) {
            return;
        }
        long posStr;
        KsScene mKsScene;
        String type = adRequest.getType();
        // Each branch compares the request type with a decoded constant; a null type throws
        // NullPointerException here rather than reaching the error branch.
        if (type.equals(NativeBridge.decodeString(new byte[]{}, 61))) {
            AdType plaqueAgent = ksPlaqueAgent;
            Objects.requireNonNull(plaqueAgent);
            // Long.parseLong is not guarded, so a non-numeric position id throws
            // NumberFormatException out of loadAD; this branch does not trim, so " 123" fails here
            // but would parse in the trimmed splash branch.
            posStr = Long.parseLong(adRequest.getPosId());
            mKsScene = new KsScene.Builder(posStr).build();
            // The callback receives both the holder and the request, which lets openAD and
            // clearTimeOutAd later find the loaded ad in that holder by ad id.
            KsAdSDK.getLoadManager().loadInterstitialAd(mKsScene, new AppRuntime(plaqueAgent, adRequest));
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 40))) {
            AdError splashAgent = ksSpalshAgent;
            Objects.requireNonNull(splashAgent);
            posStr = Long.parseLong(adRequest.getPosId().trim());
            mKsScene = new KsScene.Builder(posStr).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(mKsScene, new AdResultType(splashAgent, adRequest));
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 20))) {
            AlarmEditFragment nativeAgent = ksMsgNativeAgent;
            Objects.requireNonNull(nativeAgent);
            posStr = Long.parseLong(adRequest.getPosId());
            // adNum(1) asks the SDK for a single native ad per request.
            mKsScene = new KsScene.Builder(posStr).adNum(1).build();
            KsAdSDK.getLoadManager().loadNativeAd(mKsScene, new AdRender(nativeAgent, adRequest));
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 176))) {
            // The draw branch only checks its holder; the AdReporter callback is built from the
            // request alone.
            Objects.requireNonNull(ksDrawAgent);
            posStr = Long.parseLong(adRequest.getPosId());
            mKsScene = new KsScene.Builder(posStr)
                    .adNum(1).build();
            KsAdSDK.getLoadManager().loadDrawAd(mKsScene, new AdReporter(adRequest));
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 111))) {
            Preconditions ks = ksVideoAgent;
            Objects.requireNonNull(ks);
            posStr = Long.parseLong(adRequest.getPosId());
            JSONObject json = new JSONObject();
            // A JSONException is only printed, so loading continues with whatever fields were put
            // before the failure.
            try {
                json.put("tradeId", adRequest.getTradeId());
                json.put("", adRequest.getExtraValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Passed to the SDK as reward callback extra data: thirdUserId is the cached device id
            // and extraData is the JSON text built above, for example a trade id "t1" becomes a
            // "tradeId":"t1" entry inside that text.
            HashMap<String, String> map = new HashMap<>();
            map.put("thirdUserId", DeviceInfo.getCachedUniqueId());
            map.put("extraData", json.toString());
            LogUtils.logDebugTagged("SHLogUtil", DeviceInfo.getCachedUniqueId() + "+++" + json.toString());
            mKsScene = new KsScene.Builder(posStr).rewardCallbackExtraData(map).build();
            KsAdSDK.getLoadManager().loadRewardVideoAd(mKsScene, new AdRewardListener(ks, adRequest));
        } else if (type.equals(StringDecoder.decodeString(new byte[]{}, 12))) {
            Objects.requireNonNull(ksMsgModelAgent);
            // The width param must be a numeric String; a missing value throws
            // NumberFormatException and a non-String value throws ClassCastException.
            int trueWidth = Integer.valueOf((String) adRequest.getParams().get("width"));
            // Zero means no width was given, so the layout helper's width is used instead; "360"
            // stays 360, "0" becomes the loaded layout width.
            if (trueWidth == 0) {
                trueWidth = AdLayoutHelper.loadLayoutWidth();
            }
            LogUtils.logDebugTagged(TAG, "trueWidth = " + trueWidth);
            KsScene ksScene = new KsScene.Builder(Long.parseLong(adRequest.getPosId())).width(trueWidth).adNum(1).build();
            // The NativeAdInfo is created before loading and marked with render type "model", then
            // handed to the callback together with the request.
            NativeAdInfo info = new NativeAdInfo(AdManager.getInstance().getApplication(), adRequest);
            info.setRenderType("model");
            KsAdSDK.getLoadManager().loadConfigFeedAd(ksScene, new AdCallback(adRequest, info));
        } else if (type.equals(StringDecoder.decodeString(new byte[]{}, 143))) {
            AdInstance plaqueVideoAgent = ksPlaqueVideoAgent;
            Objects.requireNonNull(plaqueVideoAgent);
            posStr = Long.parseLong(adRequest.getPosId().trim());

            // No activity exists at load time, so the orientation is taken from the holder with a
            // null activity.
            KsScene ksScene = new KsScene.Builder(posStr)
                    .screenOrientation(plaqueVideoAgent.getOrientation(null)).build();

            KsAdSDK.getLoadManager().loadFullScreenVideoAd(ksScene, new Config(plaqueVideoAgent, adRequest));
        } else if (type.equals(StringDecoder.decodeString(new byte[]{}, 7))) {
            // nothing is loaded for this type
        } else {
            // Any type not matched above is reported through notifyError, unlike the
            // pre-initialization return.
            adRequest.notifyError("", NativeBridge.decodeString(new byte[]{}, 149));
        }
    }

    @Override
    public void loadAdSource(ResponseData responseData) {
        // Initializes the SDK with the app id from the response; loadAD stays a no-op until
        // LazyFactory.initialized becomes true.
        LazyFactory.initApp(AdManager.getInstance().getApplication(), responseData.getAppId());
    }

    @Override
    public void openSplash(String code, String appId, String appKey, String searchId) {
        // Uses the AdError singleton rather than the ksSpalshAgent field, the same instance openAD
        // uses later through showSplash.
        AdError splashAgent = AdError.getInstance();
        Objects.requireNonNull(splashAgent);
        // The app key is logged only as "***", or as null when absent.
        StringHelper.appendAndLog(new StringBuilder().append("KSSpalsh   openSplash - id = ")
                .append(code).append(" appId = ").append(appId).append("  appKey = "), appKey == null ? null : "***", TAG);
        if (code != null && appId != null) {
            ErrorLogger.debug(TAG, "KSSpalsh   Start load Splash");
            // The static placement id is set before initialization and loading so the callback
            // side can read it.
            AdError.placementId = code;
            // SDK initialization has to precede the load call on the next lines.
            LazyFactory.initApp(AdManager.getInstance().getApplication(), appId);
            KsScene ksScene = new KsScene.Builder(Long.parseLong(code)).build();
            // The FlagProvider callback gets only the singleton; no AdRequest exists for this
            // path.
            KsAdSDK.getLoadManager().loadSplashScreenAd(ksScene, new FlagProvider(splashAgent));
        } else {
            ErrorLogger.debug(TAG, "KSSpalsh   appId or code is null");
        }
    }

    @Override
    public void openAD(AdRequest adRequest, ActivityBridge activityBridge) {
        LogUtils.logDebugTagged(TAG, StringDecoder.decodeString(new byte[]{}, 89) + adRequest.getType());
        String type = adRequest.getType();
        if (type.equals(NativeBridge.decodeString(new byte[]{}, 181))) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true).build();
            // Taking the ad and removing it right away means each loaded ad can be shown once; a
            // second openAD with the same ad id finds null and reports failure.
            KsInterstitialAd interstitialAd = ksPlaqueAgent.adMap.get(adRequest.getAdId());
            ksPlaqueAgent.adMap.remove(adRequest.getAdId());
            if (interstitialAd != null) {
                // For bidding requests the bid eCPM is set from DataUtil.randomScaleDown applied
                // to the ad's own eCPM before showing.
                if (adRequest.isBidding())
                    interstitialAd.setBidEcpm(DataUtil.randomScaleDown(interstitialAd.getECPM()));
                interstitialAd.setAdInteractionListener(new AdViewProvider(adRequest));
                // Without an activity only a log line is written; the ad was already removed from
                // the map, so it cannot be shown later.
                if (activityBridge != null && activityBridge.getActivity() != null) {
                    interstitialAd.showInterstitialAd(activityBridge.getActivity(), config);
                } else {
                    LogUtils.logDebugTagged(TAG, "KsInterstitialAdAgent    container is null");
                }
            } else {
                LogUtils.logDebugPlain(TAG, "KsInterstitialAdAgent    Video is null or is not enable");
                adRequest.notifyFailure("", "Video is null or is not enable");
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 224))) {
            AdInstance plaqueVideoAgent = ksPlaqueVideoAgent;
            KsFullScreenVideoAd fullScreenVideoAd = plaqueVideoAgent.adMap.get(adRequest.getAdId());
            // The played flag for this ad id starts as false before showing; AdController receives
            // the same holder.
            plaqueVideoAgent.playedMap.put(adRequest.getAdId(), Boolean.FALSE);
            plaqueVideoAgent.adMap.remove(adRequest.getAdId());
            // Both a missing ad and one the SDK reports as not enabled take the failure path.
            boolean adEnable = fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable();
            LogUtils.logDebugTagged(TAG, StringHelper.newBuilder(" ksFullScreenVideoAd.isAdEnable()")
                    .append(adEnable).toString());
            if (adEnable) {
                if (adRequest.isBidding())
                    fullScreenVideoAd.setBidEcpm(DataUtil.randomScaleDown(fullScreenVideoAd.getECPM()));
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new AdController(plaqueVideoAgent, adRequest));
                KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(true).
                        showLandscape(plaqueVideoAgent.getOrientation(activityBridge.getActivity()) == 2).build();
                fullScreenVideoAd.showFullScreenVideoAd(activityBridge.getActivity(), playConfig);
            } else {
                LogUtils.logDebugPlain(TAG, "KSAgent     Full screen video is null or is not enable");
                adRequest.notifyFailure("", "Full screen video is null or is not enable");
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 158))) {
            KsSplashScreenAd splashScreenAd = ksSpalshAgent.splashMap.get(adRequest.getAdId());
            ksSpalshAgent.splashMap.remove(adRequest.getAdId());
            if (splashScreenAd != null) {
                if (adRequest.isBidding())
                    splashScreenAd.setBidEcpm(DataUtil.randomScaleDown(splashScreenAd.getECPM()));
                // Showing is delegated to the AdError singleton with the request and bridge.
                AdError.getInstance().showSplash(adRequest, activityBridge, splashScreenAd);
            } else {
                adRequest.notifyFailure("", "ksSplashScreenAd is null");
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 161))) {
            Preconditions ks = ksVideoAgent;
            KsRewardVideoAd rewardVideoAd = ks.adMap.get(adRequest.getAdId());
            ks.adMap.remove(adRequest.getAdId());

            boolean adEnable = rewardVideoAd != null && rewardVideoAd.isAdEnable();
            LogUtils.logDebugTagged(TAG, StringHelper.newBuilder("KSAgent  ").append(rewardVideoAd != null)
                    .append("---").append(adEnable).append("--").append(adRequest.getAdId()).toString());
            if (adEnable) {
                // pendingShow is cleared only when an enabled ad is about to be shown.
                ks.pendingShow = false;
                Configuration appConfiguration = AdManager.getInstance().getApplication().getResources().getConfiguration();
                // The activity's configuration is preferred; without an activity the application's
                // configuration decides the orientation.
                Configuration currentConfiguration = activityBridge != null && activityBridge.getActivity() != null ? activityBridge.getActivity().getResources().getConfiguration() : appConfiguration;
                boolean isLandscape = currentConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE;
                KsVideoPlayConfig playConfig;
                if (isLandscape) {
                    playConfig = new KsVideoPlayConfig.Builder().showLandscape(true).videoSoundEnable(true).build();
                } else {
                    playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).videoSoundEnable(true).build();
                }
                // The listener is attached before the activity check, so it is set even when the
                // ad is not shown.
                rewardVideoAd.setRewardAdInteractionListener(new AdViewModel(ks, adRequest));
                if (activityBridge != null && activityBridge.getActivity() != null) {
                    // Here the bid eCPM is set only when an activity exists, unlike the
                    // interstitial branch which sets it before its activity check.
                    if (adRequest.isBidding())
                        rewardVideoAd.setBidEcpm(DataUtil.randomScaleDown(rewardVideoAd.getECPM()));
                    rewardVideoAd.showRewardVideoAd(activityBridge.getActivity(), playConfig);
                } else {
                    LogUtils.logDebugTagged(TAG, "KSAgent     container is null");
                }
            } else {
                LogUtils.logDebugPlain(TAG, "KSAgent     Video is null or is not enable");
                adRequest.notifyFailure("", "Video is null or is not enable");
            }
        }
    }

    /**
     * Left empty, so readiness checks have no effect for this source.
     */
    @Override
    public void checkAD(AdRequest adRequest) {
    }

    @Override
    public void clearTimeOutAd(AdRequest adRequest) {

        /**
         * 超时后逻辑里会终止这次广告，而快手这边此时已经生成好广告
         * 所以在此需要释放广告
         */
        String type = adRequest.getType();
        // For bidding requests with a held ad, winEcpm is set from DataUtil.randomScaleUp of the
        // ad's eCPM and passed in reportAdExposureFailed with code 2; the map entry is removed
        // whether or not an ad was found.
        if (type.equals(NativeBridge.decodeString(new byte[]{}, 134))) {
            KsInterstitialAd interstitialAd = ksPlaqueAgent.adMap.get(adRequest.getAdId());
            if (adRequest.isBidding() && interstitialAd != null) {
                ksPlaqueAgent.adInfo.winEcpm = DataUtil.randomScaleUp(interstitialAd.getECPM());
                interstitialAd.reportAdExposureFailed(2, ksPlaqueAgent.adInfo);
            }
            ksPlaqueAgent.adMap.remove(adRequest.getAdId());
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 156))) {
            KsSplashScreenAd splashScreenAd = ksSpalshAgent.splashMap.get(adRequest.getAdId());
            if (adRequest.isBidding() && splashScreenAd != null) {
                // Splash uses the static AdError.splashInfo rather than per-holder adInfo.
                AdError.splashInfo.winEcpm = DataUtil.randomScaleUp(splashScreenAd.getECPM());
                splashScreenAd.reportAdExposureFailed(2, AdError.splashInfo);
            }
            ksSpalshAgent.splashMap.remove(adRequest.getAdId());
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 234))) {
            AlarmEditFragment nativeAgent = ksMsgNativeAgent;
            Objects.requireNonNull(nativeAgent);
            // The native ad is looked up three times by the same id; the later lookups rely on no
            // removal happening in between.
            if (adRequest.isBidding() && nativeAgent.adMap.get(adRequest.getAdId()) != null) {
                nativeAgent.adInfo.winEcpm = DataUtil.randomScaleUp(nativeAgent.adMap.get(adRequest.getAdId()).getECPM());
                nativeAgent.adMap.get(adRequest.getAdId()).reportAdExposureFailed(2, nativeAgent.adInfo);
            }
            nativeAgent.adMap.remove(adRequest.getAdId());
        } else if (type.equals(StringDecoder.decodeString(new byte[]{}, 248))) {
            // Same pattern for the reward holder: report only when bidding and present, then
            // always remove.
            Preconditions videoAgent = ksVideoAgent;
            KsRewardVideoAd rewardVideoAd = videoAgent.adMap.get(adRequest.getAdId());
            if (adRequest.isBidding() && rewardVideoAd != null) {
                videoAgent.adInfo.winEcpm = DataUtil.randomScaleUp(rewardVideoAd.getECPM());
                rewardVideoAd.reportAdExposureFailed(2, videoAgent.adInfo);
            }
            videoAgent.adMap.remove(adRequest.getAdId());
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 159))) {
            // Same pattern for the full-screen holder; its playedMap entry set in openAD is left
            // untouched here.
            KsFullScreenVideoAd ks_fullVideoAd = ksPlaqueVideoAgent.adMap.get(adRequest.getAdId());
            if (adRequest.isBidding() && ks_fullVideoAd != null) {
                ksPlaqueVideoAgent.adInfo.winEcpm = DataUtil.randomScaleUp(ks_fullVideoAd.getECPM());
                ks_fullVideoAd.reportAdExposureFailed(2, ksPlaqueVideoAgent.adInfo);
            }
            ksPlaqueVideoAgent.adMap.remove(adRequest.getAdId());
        }
    }

    @Override
    public void closeAD(AdRequest adRequest) {
        String type = adRequest.getType();
        // Only logs and checks holders; no ad is released or removed on close.
        LogUtils.logDebugTagged(TAG, NativeBridge.decodeString(new byte[]{}, 5) + adRequest.getType());

        // Each branch only asserts its holder is non-null; any other type does nothing beyond the
        // log.
        if (type.equals(NativeBridge.decodeString(new byte[]{}, 124))) {
            Objects.requireNonNull(ksPlaqueVideoAgent);
        } else if (type.equals(NativeBridge.decodeString(new byte[]{}, 170))) {
            Objects.requireNonNull(ksVideoAgent);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back handling is left entirely to the superclass.
        return super.onBackPressed();
    }
}
