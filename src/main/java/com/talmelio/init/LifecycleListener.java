/*
 * Implements the oo00o0o0.o0Oo0OO interface. o0Oo0OO does nothing, and oo00o0o0 launches a new
 * DelayedStartAction in GlobalScope on the main dispatcher.
 */
package com.talmelio.init;

import kotlinx.coroutines.BuildersKt;
import app.thread.scheduler.oo00o0o0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * 生命周期监听：回调时在主调度器上启动延迟任务。
 */
public final class LifecycleListener implements oo00o0o0.o0Oo0OO {
    @Override
    public void o0Oo0OO() {
    }

    @Override
    public void oo00o0o0() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedStartAction(null));
    }
}
