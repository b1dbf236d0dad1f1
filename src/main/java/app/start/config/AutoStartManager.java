package app.start.config;

import com.vhu.x.NativeBridge;

import kotlin.LazyKt;
import app.log.core.Logger2;
import app.sdk.api.AppInfoProvider;
import app.sdk.provider.event.AutoStartService;
import app.startup.StartupInitializer;
import app.util.text.codec.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class AutoStartManager {
    public static final AutoStartManager instance = new AutoStartManager();
    public static final AutoStartManager INSTANCE = instance;
    private static final Lazy handlerLazy = LazyKt.lazy(Factory.instance);

    private AutoStartManager() {
    }

    public void notifyAppStartForUser() {
        AutoStartService handler = getHandler();
        if (handler != null) {
            handler.appStartForUser();
        }
    }

    public final void start(AppInfoProvider appInfoProvider) {
        Intrinsics.checkNotNullParameter(appInfoProvider, NativeBridge.decodeString(new byte[]{}, 153));
        Logger2.announce(StringDecoder.decode(new byte[]{}, 75));
        if (getHandler() != null) {
            AutoStartService handler = getHandler();
            Intrinsics.checkNotNull(handler);
            if (handler.isAutoStart()) {
                Logger2.announce(StringDecoder.decode(new byte[]{}, 34));
                activateAutoFlag();
                return;
            }
        }
        Logger2.announce(StringDecoder.decode(new byte[]{}, 185));
        StartupInitializer.INSTANCE.start(appInfoProvider);
    }

    public boolean isAutoStart() {
        AutoStartService handler = getHandler();
        return Intrinsics.areEqual(handler == null ? null : Boolean.valueOf(handler.isAutoStart()), Boolean.TRUE);
    }

    public final AutoStartService getHandler() {
        return (AutoStartService) handlerLazy.getValue();
    }

    public boolean isIntercept() {
        AutoStartService handler = getHandler();
        return Intrinsics.areEqual(handler == null ? null : Boolean.valueOf(handler.intercept()), Boolean.TRUE);
    }

    public void notifyAppStartForAct() {
        AutoStartService handler = getHandler();
        if (handler != null) {
            handler.appStartForAct();
        }
    }

    public void activateAutoFlag() {
        AutoStartService handler = getHandler();
        if (handler != null) {
            handler.autoActiveFlag();
        }
    }

    public void initAutoEvent() {
        AutoStartService handler = getHandler();
        if (handler != null) {
            handler.autoInitEvent();
        }
    }

    public String getAutoEventString() {
        String str;
        AutoStartService handler = getHandler();
        if (handler == null) {
            str = StringDecoder.decode(new byte[]{}, 190);
        } else {
            str = handler.autoEventString();
            if (str == null) {
                str = NativeBridge.decodeString(new byte[]{}, 96);
            }
        }
        return str;
    }

    public final String getEventString() {
        return getAutoEventString();
    }
}
