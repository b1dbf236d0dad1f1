package com.talmelio.init;

import o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2;
import app.thread.scheduler.oo00o0o0;

import oooOOo0o.oo00o0o0.o0O0OOO.o0OOOO00_2;
import oooOOo0o.oo00o0o0.o0ooo000;

/**
 * 生命周期监听：回调时在主调度器上启动延迟任务。
 */
public final class LifecycleListener implements oo00o0o0.o0Oo0OO {
    @Override
    public void o0Oo0OO() {
    }

    @Override
    public void oo00o0o0() {
        o0000O0O_2.oo0OOoOo(o0ooo000.oOo00oo0, o0OOOO00_2.o0Oo0OO, null, new DelayedStartAction(null), 2, null);
    }
}
