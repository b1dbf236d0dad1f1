/*
 * Routes each ad request to a per-format agent object by comparing the request's type string
 * against constants returned by decodeString, with one method each for loading, opening, closing
 * and clearing timed-out requests. The six agent fields are shared state that a subclass is
 * expected to fill in. Every dispatch skips a null agent silently, and a type that matches no
 * branch is reported through ad.fail. loadAD keeps re-posting itself on the main thread until
 * baseInitAgent reports ready and any configured delay has elapsed. Lifecycle and application
 * hooks are empty defaults; checkAD and getName must be supplied by the subclass.
 */
package app.ads.core.platform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ad.display.ActivityBridge;
import ad.display.AdRequest;
import ad.display.ResponseData;

import app.assets.config.LogUtils;
import app.assets.config.MainThread;
import app.network.request.Action;
import app.network.request.CommandHandler;
import app.network.request.ConnectionHandler;
import app.network.request.LifecycleHandler;
import app.network.request.SessionHandler;
import app.network.request.TaskHandler;
import ads.nativead.model.NativeAdInfo;
import com.vhu.x.NativeBridge;
import app.guard.text.codec.impl.StringDecoder;

/**
 * 聚合广告加载器
 */
public abstract class AppRuntime {
    /**
     * Set during construction by a virtual call, so a subclass override of getLogTag runs before
     * that subclass's own field initializers and should not depend on them.
     */
    public String TAG = getLogTag();

    /**
     * All agents start null and are only assigned outside this class; each dispatch below checks
     * for null before calling, so an unassigned agent turns a matching request into a silent no-op
     * rather than a failure.
     */
    public Action baseInitAgent = null;
    public TaskHandler baseBannerAgent = null;
    public LifecycleHandler baseMsgAgent = null;
    public SessionHandler baseRewardVideoAgent = null;
    public ConnectionHandler baseSplashAgent = null;
    public CommandHandler baseIntersitialAgent = null;

    /**
     * Measured in seconds, since loadAD multiplies it by 1000. Zero means no deferral.
     */
    private int delayLoadAdTime = 0;

    public String getLogTag() {
        return AppRuntime.class.getSimpleName();
    }

    public void setDelayLoadAdTime(int delayLoadAdTime) {
        this.delayLoadAdTime = delayLoadAdTime;
    }

    public int getDelayLoadAdTime() {
        return delayLoadAdTime;
    }

    //SDK初始化代码
    public boolean init(Activity context) {
        // The default reports success without doing any work, so a subclass with no SDK setup need
        // not override it.
        return true;
    }

    public void applicationAttachBaseContext(Application app, Context base) {

    }

    public void applicationOnCreate(Application app) {

    }

    //关闭广告
    public  void closeAD(AdRequest ad) {
        // Each recognised type maps to one close call on one agent. Interstitial-style requests
        // are split across two types, routed to onRelease and onReleaseSecondary.
        LogUtils.logDebugTagged(TAG,StringDecoder.decodeString(new byte[]{},66) + ad.getType());

        String type = ad.getType();
        if (type.equals(StringDecoder.decodeString(new byte[]{},102))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.onReset();
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},167))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onRelease(ad);
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},85))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onReleaseSecondary(ad);
            }
        } else if (type.equals(StringDecoder.decodeString(new byte[]{},70))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.onCancel(ad);
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},108))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.onAbort(ad);
            }
        } else {
            // Unknown types are reported back on the request with an empty first argument instead
            // of being ignored.
            ad.fail("",NativeBridge.decodeString(new byte[]{},91));
        }
    }



    //关闭超时广告
    public void clearTimeOutAd(AdRequest ad) {
        LogUtils.logDebugTagged(TAG,NativeBridge.decodeString(new byte[]{},55) + ad.getType());

        String type = ad.getType();
        // Every branch passes ad.getData() rather than the request itself to the agent's
        // removeValue. Several distinct type groups below all land on baseMsgAgent.
        if (type.equals(StringDecoder.decodeString(new byte[]{},119))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.removeValue(ad.getData());
            }
        } else if (type.equals(StringDecoder.decodeString(new byte[]{},62))
                || type.equals(StringDecoder.decodeString(new byte[]{},42))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.removeValue(ad.getData());
            }
        } else if (type.equals(StringDecoder.decodeString(new byte[]{},173))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.removeValue(ad.getData());
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},37))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.removeValue(ad.getData());
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},54))
                || type.equals(NativeBridge.decodeString(new byte[]{},212))
                || type.equals(NativeBridge.decodeString(new byte[]{},216))
                || type.equals(StringDecoder.decodeString(new byte[]{},127))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.removeValue(ad.getData());
            }
        } else if (type.equals(StringDecoder.decodeString(new byte[]{},87))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.removeValue(ad.getData());
            }
        } else if (type.equals(StringDecoder.decodeString(new byte[]{},174))
                || type.equals(StringDecoder.decodeString(new byte[]{},189))
                || type.equals(NativeBridge.decodeString(new byte[]{},153))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.removeValue(ad.getData());
            }
        } else {
            // Reached only when the type matches none of the groups above.
            ad.fail("",StringDecoder.decodeString(new byte[]{},44));
        }
    }

    //加载广告源
    public void loadAdSource(ResponseData request) {
        // Initialization runs only when an init agent exists and is not yet ready. Both callbacks
        // are empty, so completion is observed only through the ready flag that loadAD polls.
        if (baseInitAgent != null && !baseInitAgent.ready) {
            baseInitAgent.process(request, new Action.Callback2() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    //加载并且显示广告
    public void loadAndShowAD(AdRequest ad){

    }

    //加载广告
    public void loadAD(AdRequest ad) {

        LogUtils.logDebugTagged(TAG,NativeBridge.decodeString(new byte[]{},71) + ad.getType());

        String type = ad.getType();

        // 初始化未完成或设置了延迟时，稍后重新调用 loadAD
        if ((baseInitAgent != null && !baseInitAgent.ready) || delayLoadAdTime != 0) {
            // Init readiness is tested before the delay. A configured delay therefore starts
            // counting only once init is ready.
            LogUtils.logDebugTagged(TAG,ad.getLabel() + StringDecoder.decodeString(new byte[]{},202) + ad.getType());
            Runnable runnable;
            long delay;
            // While init is pending, the request is retried every 2000 ms with no limit, and
            // delayLoadAdTime stays untouched.
            if (baseInitAgent != null && !baseInitAgent.ready) {
                delay = 2000;
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        loadAD(ad);
                    }
                };
            } else {
                // Example: delayLoadAdTime = 3 waits 3000 ms; the runnable then zeroes the field,
                // so the re-entered loadAD skips this block and dispatches. The field is shared,
                // so one expiry clears the delay for every queued request.
                delay = delayLoadAdTime * 1000;
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // the delay is waited once; the call made again loads
                        delayLoadAdTime = 0;
                        loadAD(ad);
                    }
                };
            }
            // The return is needed so the request is dispatched only by the re-posted call, never
            // twice.
            MainThread.postDelayed2(runnable, delay);
            return;
        }

        // Load routing differs from close routing: the banner agent receives onEnd here, and
        // baseMsgAgent handles five separate types through five different methods.
        if (type.equals(StringDecoder.decodeString(new byte[]{},164))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.onOpen(ad);
            }
        } else if (type.equals(StringDecoder.decodeString(new byte[]{},150))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onInit(ad);
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},165))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onInitSecondary(ad);
            }
        } else if (type.equals(StringDecoder.decodeString(new byte[]{},230))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.onEnd(ad);
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},102))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.onCreate(ad);
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},40))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.onSave(ad);
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},110))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.onResume(ad);
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},136))
                || type.equals(StringDecoder.decodeString(new byte[]{},244))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.onRestart(ad);
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},219))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.onRefresh(ad);
            }
        } else if (type.equals(StringDecoder.decodeString(new byte[]{},233))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.onFinish3(ad);
            }
        } else {
            ad.fail("",NativeBridge.decodeString(new byte[]{},173));
        }
    }

    //打开广告
    public void openAD(AdRequest ad, ActivityBridge identification) {
        LogUtils.logDebugTagged(TAG,NativeBridge.decodeString(new byte[]{},18) + ad.getType());

        String type = ad.getType();
        // The splash and banner agents also receive the ActivityBridge; the other agents get only
        // the request.
        if (type.equals(StringDecoder.decodeString(new byte[]{},107))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.onProcess(ad, identification);
            }
        } else if (type.equals(StringDecoder.decodeString(new byte[]{},239))) {
            // 此类型无需打开操作
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},76))) {
            // The branch just above matches a type on purpose and does nothing, so that type
            // neither opens nor reaches the failure branch.
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onSuspend(ad);
            }
        } else if (type.equals(StringDecoder.decodeString(new byte[]{},172))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.onBegin(ad, identification);
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},224))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onSuspendSecondary(ad);
            }
        } else if (type.equals(NativeBridge.decodeString(new byte[]{},191))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.onStart(ad);
            }
        } else {
            // As in the other dispatchers, unmatched types fail the request itself.
            ad.fail("",NativeBridge.decodeString(new byte[]{},174));
        }

    }

    //检查广告
    public abstract void checkAD(AdRequest ad);

    //销毁回调
    public void onDestroy() {

    }

    //Activity 恢复回调
    public void onResume() {

    }

    //Activity 暂停回调
    public void onPause() {

    }

    //后退键回调
    public boolean onBackPressed() {
        return false;
    }

    //名称
    public abstract String getName();

    //获取原生广告
    public NativeAdInfo getNativeAd(AdRequest ad) {
        // By default no native ad is available; callers must handle null unless a subclass
        // overrides this.
        return null;
    }

    //打开开屏广告
    public void openSplash(String splashid, String className, String className2, String className3) {
        // The init agent is handed to the splash agent before onLoaded, so the splash agent can
        // see init state during loading. Without a splash agent, only a debug log is written.
        if (baseSplashAgent != null) {
            baseSplashAgent.task = baseInitAgent;
            baseSplashAgent.onLoaded(splashid, className, className2, className3);
        } else {
            LogUtils.logDebug(TAG,StringDecoder.decodeString(new byte[]{},45));
        }
    }
}
