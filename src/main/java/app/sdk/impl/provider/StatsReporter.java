package app.sdk.impl.provider;

import com.vhu.x.NativeBridge;

import app.tracking.api.Tracker;
import sdk.platform.runtime.state.CacheSettings;
import app.log.core.Logger2;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public final class StatsReporter implements Tracker {
    @Override
    public boolean isReady() {
        return CacheSettings.instance.isCacheEnabled();
    }

    @Override
    public void track(String category, String action, int value) {
        o0O00O0o_2.ooooooO0(category, NativeBridge.decodeString(new byte[]{}, 210));
        o0O00O0o_2.ooooooO0(action, NativeBridge.decodeString(new byte[]{}, 212));
        String message = category + ":" + action;
        Logger2.getLogger(NativeBridge.decodeString(new byte[]{}, 116)).log(message);
    }
}
