/*
 * A StartupModule with priority 0 whose only action is in onForegroundChanged. In the main process
 * it passes the application to the object returned by ooooooO0(), then registers a new
 * LifecycleListener on the object from a second ooooooO0() call. Its other callbacks only check
 * that their arguments are non-null.
 */
package com.talmelio.init;

import android.app.Application;
import android.content.Context;

import com.vhu.x.NativeBridge;

import o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0;
import app.startup2.StartupModule;

import kotlin.jvm.internal.Intrinsics;

/**
 * 启动模块：初始化应用级生命周期监听。
 */
public final class ModuleInitializer implements StartupModule {
    @Override
    public int getPriority() {
        // LifecycleInitializer in this program returns Integer.MAX_VALUE - 1. How the values are
        // ordered is up to the startup framework.
        return 0;
    }

    @Override
    public void onForegroundChanged(Application application, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 239));
        // Other processes skip both calls, so only the main process registers the listener and can
        // reach DelayedStartAction.
        if (isMainProcess) {
            o00OO00O.oo0ooooo.oo0ooOo0.o0Oo0OO.oo00o0o0.ooooooO0().o00OO00O(application);
            // The application is handed over first; the listener is registered afterwards.
            o00OO00O.oo0ooooo.oo0ooOo0.o0Oo0OO.oo00o0o0.ooooooO0().o0Oo0OO(new LifecycleListener());
        }
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {}, 206));
    }

    @Override
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {}, 156));
    }

    @Override
    public void onTrimMemory(Application application, int level) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 250));
    }

    @Override
    public void onCreate(Application application, Context base, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {}, 134));
        Intrinsics.checkNotNullParameter(base, NativeBridge.decodeString(new byte[] {}, 27));
    }
}
