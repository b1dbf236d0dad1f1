package com.talmelio.init;

import android.app.Application;
import android.content.Context;

import com.vhu.x.NativeBridge;

import o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0;
import app.startup2.oo0ooOo0;

import kotlin.jvm.internal.Intrinsics;

/**
 * 启动模块：初始化应用级生命周期监听。
 */
public final class ModuleInitializer implements oo0ooOo0 {
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void ooo0O0oo(Application application, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 239));
        if (isMainProcess) {
            o00OO00O.oo0ooooo.oo0ooOo0.o0Oo0OO.oo00o0o0.ooooooO0().o00OO00O(application);
            o00OO00O.oo0ooooo.oo0ooOo0.o0Oo0OO.oo00o0o0.ooooooO0().o0Oo0OO(new LifecycleListener());
        }
    }

    @Override
    public void oo0ooOo0(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {}, 206));
    }

    @Override
    public void oo00o0o0(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {}, 156));
    }

    @Override
    public void o0Oo0OO(Application application, int level) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 250));
    }

    @Override
    public void ooOOoOo0(Application application, Context base, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {}, 134));
        Intrinsics.checkNotNullParameter(base, NativeBridge.decodeString(new byte[] {}, 27));
    }
}
