package com.talmelio.lifecycle;

import android.app.Application;
import android.content.Context;

import com.vhu.x.NativeBridge;

import app.core.o0Oo0OO;
import o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0;
import app.startup2.oo0ooOo0;

import kotlin.jvm.internal.Intrinsics;

/**
 * 启动阶段注册页面生命周期监听。
 */
public final class LifecycleInitializer implements oo0ooOo0 {
    @Override
    public int getPriority() {
        return Integer.MAX_VALUE - 1;
    }

    @Override
    public void ooo0O0oo(Application application, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {}, 237));
        if (isMainProcess) {
            application.registerActivityLifecycleCallbacks(new o0Oo0OO());
        }
    }

    @Override
    public void oo0ooOo0(Application application) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 189));
    }

    @Override
    public void oo00o0o0(Application application) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 106));
    }

    @Override
    public void o0Oo0OO(Application application, int level) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 180));
    }

    @Override
    public void ooOOoOo0(Application application, Context base, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, oo00o0o0.oo00o0o0(new byte[] {}, 230));
        Intrinsics.checkNotNullParameter(base, oo00o0o0.oo00o0o0(new byte[] {}, 171));
    }
}
