/*
 * A StartupModule that, when onForegroundChanged reports the main process, registers
 * ActivityLifecycleTracker's companion instance with the application's activity lifecycle
 * callbacks. Its other callbacks only check that their arguments are non-null, and no callback
 * here unregisters the tracker.
 */
package com.talmelio.lifecycle;

import android.app.Application;
import android.content.Context;

import com.vhu.x.NativeBridge;

import app.databinding7.ActivityLifecycleTracker;
import o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0;
import app.startup2.StartupModule;

import kotlin.jvm.internal.Intrinsics;

/**
 * 启动阶段注册页面生命周期监听。
 */
public final class LifecycleInitializer implements StartupModule {
    @Override
    public int getPriority() {
        // One below Integer.MAX_VALUE, which is far from ModuleInitializer's 0. Whether a higher
        // value runs first depends on the startup framework.
        return Integer.MAX_VALUE - 1;
    }

    @Override
    public void onForegroundChanged(Application application, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {}, 237));
        if (isMainProcess) {
            // Each call to this method in the main process adds the tracker as a callback. Other
            // processes never register it, so they deliver no activity events to it.
            application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.Companion.getInstance());
        }
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 189));
    }

    @Override
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 106));
    }

    @Override
    public void onTrimMemory(Application application, int level) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 180));
    }

    @Override
    public void onCreate(Application application, Context base, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 230));
        Intrinsics.checkNotNullParameter(base, oo00o0o0.oo00o0o0(new byte[] {}, 171));
    }
}
