/*
 * Routes ad lifecycle requests to agent objects chosen by the request's type string. init must run
 * before loadAD, openAD, closeAD or clearTimeOutAd, because it creates the agent fields those
 * switches call. Splash requests go instead to the shared AdInstance singleton. Each switch covers
 * a different set of types, and a type with no matching case is silently ignored. Back presses and
 * splash opening consult the two singletons AdInstance and AdInitListener.
 */
package com.talmelio.gdt;

import android.app.Activity;

import app.gdt.agent.AdController;
import app.gdt.agent.AdError;
import app.gdt.agent.AdInitListener;
import app.gdt.agent.AdInstance;
import app.gdt.agent.AdReporter;
import app.gdt.agent.AdResultType;
import app.gdt.agent.AlarmEditFragment;
import app.gdt.agent.Config;
import app.gdt.agent.FlagProvider;
import app.util.bytes.codec.ByteStringDecoder;
import ad.display.ActivityBridge;
import ad.display.AdRequest;
import ad.display.AdSourceBase;
import ad.display.ResponseData;
import app.assets.config.LogUtils;

/**
 * GDT广告平台适配器类
 * 根据广告类型（视频、横幅、插屏等）把加载、展示、关闭和清理请求分发给相应的广告代理
 * 初始化时创建各广告代理实例
 */
public class GdtAdapter extends AdSourceBase {
    // GDT横幅广告代理实例，处理横幅广告的加载和展示
    private FlagProvider mGDTBannerAgent;
    // GDT信息流广告代理实例
    private AdReporter mGDTMsgNativeAgent;
    // GDT原生模板广告代理实例
    private AdError mGDTNativeExpressAgent;
    // GDT插屏广告代理实例，处理插屏广告的加载和展示
    private AdController mGDTPlaqueAgent;
    // GDT插屏视频广告代理实例
    private Config mGDTPlaqueVideoAgent;
    // 标签，用于日志输出
    public static final String TAG = "";
    // 适配器名称，用于广告平台识别
    private static final String adapterName = "";
    // GDT视频广告代理实例，处理视频广告的加载和展示
    private AlarmEditFragment mGDTVideoAgent;

    /**
     * 获取适配器名称
     * 该方法重写自基类，用于获取当前广告平台的名称
     * 
     * @return 适配器名称
     */
    @Override
    public String getName() {
        return adapterName;
    }

    /**
     * 初始化GDT广告适配器
     * 该方法重写自基类，用于创建各种广告代理实例
     * 
     * @param context Activity上下文
     * @return 初始化结果
     */
    @Override
    public boolean init(Activity context) {
        // The base init runs first. Then every agent field is assigned a fresh instance, so
        // calling init again replaces the references to any agents created earlier.
        super.init(context);
        // 初始化视频广告代理
        mGDTVideoAgent = new AlarmEditFragment();
        // 初始化原生模板广告代理
        mGDTNativeExpressAgent = new AdError();
        // 初始化信息流广告代理
        mGDTMsgNativeAgent = new AdReporter();
        // 初始化插屏广告代理
        mGDTPlaqueAgent = new AdController();
        // 初始化插屏视频广告代理
        mGDTPlaqueVideoAgent = new Config();
        // 初始化横幅广告代理
        mGDTBannerAgent = new FlagProvider();
        // Always reports success, because nothing in agent creation is checked.
        return true;
    }

    /**
     * 检查广告数据是否已准备好
     * 该方法重写自基类，此适配器不做任何检查
     * 
     * @param request 广告请求对象
     */
    @Override
    public void checkAD(AdRequest request) {
    }

    /**
     * 加载广告
     * 该方法重写自基类，用于加载不同类型的广告
     * 根据请求的广告类型调用相应的GDT广告代理加载方法
     * 
     * @param request 广告请求对象
     */
    @Override
    public void loadAD(AdRequest request) {
        // 加载指定请求的广告
        String type = request.getType();
        LogUtils.logDebugTagged(TAG, "GDTAdapter     loadAD type "+type);
        // 根据广告类型调用相应的广告加载方法
        switch (type) {
            // natPlaque and plaqueVideo share the plaque-video agent. A type matching no case
            // loads nothing and gives no error.
            case "natPlaque":
            case "plaqueVideo":
                mGDTPlaqueVideoAgent.load(request);
                break;
            case "banner":
                mGDTBannerAgent.load(request);
                break;
            case "plaque":
                mGDTPlaqueAgent.load(request);
                break;
            case "splash":
                // Splash loads use the process-wide AdInstance rather than an agent field, so this
                // branch does not touch anything created by init.
                AdInstance.getInstance().load(request);
                break;
            // msg and draw both go to the feed agent.
            case "msg":
            case "draw":
                mGDTMsgNativeAgent.load(request);
                break;
            case "video":
            case "natVideo":
                mGDTVideoAgent.load(request);
                break;
            // yuans is the only type routed to the native-express agent.
            case "yuans":
                mGDTNativeExpressAgent.load(request);
                break;
        }
    }

    /**
     * 打开广告
     * 该方法重写自基类，用于展示不同类型的广告
     * 根据请求的广告类型调用相应的GDT广告代理展示方法
     * 
     * @param request 广告请求对象
     * @param activity 活动桥接对象
     */
    @Override
    public void openAD(AdRequest request, ActivityBridge activity) {
        // 展示指定请求的广告
        String type = request.getType();
        // Logs both the type and the open type, so each dispatch can be traced before the switch
        // runs.
        LogUtils.logDebugTagged(TAG, ByteStringDecoder.concat("GDTAdapter     openAD type ", type, ",openType=")
                .append(request.getOpenType()).toString());
        // 根据广告类型调用相应的广告展示方法
        switch (type) {
            // openAD has no case for msg, draw or yuans, so those types can be loaded but are
            // never opened by this method.
            case "natPlaque":
            case "plaqueVideo":
                mGDTPlaqueVideoAgent.open(request, activity);
                break;
            case "banner":
                mGDTBannerAgent.open(request, activity);
                break;
            case "plaque":
                mGDTPlaqueAgent.open(request, activity);
                break;
            case "splash":
                AdInstance.getInstance().open(request, activity);
                break;
            case "video":
            case "natVideo":
                mGDTVideoAgent.open(request, activity);
                break;
        }
    }

    /**
     * 关闭广告
     * 该方法重写自基类，用于关闭不同类型的广告
     * 根据请求的广告类型调用相应的GDT广告代理关闭方法
     * 
     * @param request 广告请求对象
     */
    @Override
    public void closeAD(AdRequest request) {
        // 关闭指定请求的广告
        String type = request.getType();
        LogUtils.logDebugTagged(TAG, ByteStringDecoder.concat("GDTAdapter     Close type ", type, ",openType=")
                .append(request.getOpenType()).toString());
        // 只有以下类型需要关闭，其余类型不做处理
        switch (type) {
            // closeAD leaves out natPlaque, video, natVideo, draw and yuans, so requests of those
            // types reach no agent here.
            case "splash":
                AdInstance.getInstance().close(request);
                break;
            case "banner":
                mGDTBannerAgent.close(request);
                break;
            case "plaqueVideo":
                mGDTPlaqueVideoAgent.close(request);
                break;
            case "msg":
                mGDTMsgNativeAgent.close(request);
                break;
            case "plaque":
                mGDTPlaqueAgent.close(request);
                break;
        }
    }

    /**
     * 清除超时广告缓存
     * 该方法重写自基类，交给相应类型的广告代理清除超时的广告
     * 
     * @param request 广告请求对象
     */
    @Override
    public void clearTimeOutAd(AdRequest request) {
        LogUtils.logDebugTagged(TAG, "GDTAdapter    clearTimeOutAd");
        String type = request.getType();

        // Seven types are cleared. natPlaque, natVideo and draw are not listed, so their requests
        // pass through without effect.
        switch (type) {
            case "banner":
                mGDTBannerAgent.clear(request);
                break;
            case "plaque":
                mGDTPlaqueAgent.clear(request);
                break;
            case "splash":
                AdInstance.getInstance().clear(request);
                break;
            case "msg":
                mGDTMsgNativeAgent.clear(request);
                break;
            case "video":
                mGDTVideoAgent.clear(request);
                break;
            case "yuans":
                mGDTNativeExpressAgent.clear(request);
                break;
            case "plaqueVideo":
                mGDTPlaqueVideoAgent.clear(request);
                break;
        }
    }

    /**
     * 加载广告源
     * 该方法重写自基类，把响应中的数据交给广告结果处理
     * 
     * @param response 广告数据响应对象
     */
    @Override
    public void loadAdSource(ResponseData response) {
        // Passes the source data straight to AdResultType; the adapter keeps nothing from the
        // response.
        AdResultType.handle(response.getSourceData());
    }

    /**
     * 返回键处理
     * 该方法重写自基类，用于处理返回键事件
     * 
     * @return 开屏或原生渲染开屏任一方处理了返回键时为true
     */
    @Override
    public boolean onBackPressed() {
        // Uses the non-short-circuit OR, so both singletons are read on every back press. The
        // result is true if either one reports that it is handling the press.
        return AdInstance.getInstance().showing|AdInitListener.getInstance().backHandled;
    }

    @Override
    public void openSplash(String appId,String mCodeId,String openType,String type) {
        // Only the exact string "splash" uses AdInstance. Any other non-null type takes the
        // native-rendered path through AdInitListener. A null type would throw from equals.
        if (type.equals("splash")){
            LogUtils.logDebugTagged(TAG,"");
            AdInstance.getInstance().openSplash(appId,mCodeId,openType);
        }else {
            LogUtils.logDebugTagged(TAG,"gdt开屏GDTNativeRendererSplash");
            AdInitListener.getInstance().openSplash(appId,mCodeId,openType);
        }

    }

}
