/*
 * Acts as a startup module with priority 10. Its lifecycle hooks only null-check their arguments,
 * except onForegroundChanged, which registers isAllowed as a ClientConfig listener when the app
 * comes to the foreground. isAllowed decides per token from AppManager state and the channel
 * config, logs the decision with the token name, and returns it.
 */
package com.kuaishou.adapter;

import android.app.Application;
import android.content.Context;

import com.bridge.x.NativeBridge;

import app.core.runtime.AppManager;
import sdk.app.config.core.channel.ChannelConfig;
import app.log.core.Logger2;
import app.ads.internal.ClientConfig;
import app.config.rule.Token;
import app.startup2.StartupModule;
import sdk.text.decode.core.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppInitializer implements StartupModule {
    // 适配 predicate 参数
    private static Boolean isAllowed(Token newToken) {
        AppManager appManager = AppManager.instance;
        final boolean t = appManager.isInitialized();
        boolean initAllResult = true;
        if (t) {
            if (ChannelConfig.instance.isEnabled()) {
                initAllResult = appManager.updateFlag();
            } else if (!StringsKt.startsWith(appManager.getChannel(), NativeBridge.decodeString(new byte[]{}, 143), false)
                    && (Intrinsics.areEqual(newToken.getType(), StringDecoder.decode(new byte[]{}, 81))
                    || Intrinsics.areEqual(newToken.getType(), StringDecoder.decode(new byte[]{}, 141)))) {
                initAllResult = false;
            }
        } else {
            initAllResult = false;
        }
        // updateFlag is called again for the log line, so with the channel config enabled it runs
        // twice per token.
        Logger2
                .announce(StringDecoder.decode(new byte[]{}, 198) + initAllResult +
                        NativeBridge.decodeString(new byte[]{}, 133) + newToken.getName() +
                        NativeBridge.decodeString(new byte[]{}, 120) + appManager.updateFlag());
        return initAllResult;
    }


    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public void onTrimMemory(Application application, int i) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[]{}, 60));
    }

    @Override
    public void onForegroundChanged(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 178));
        // Registration only happens on a true flag, and each such call adds a new lambda.
        if (!z) return;
        ClientConfig.getInstance().addListener(token -> isAllowed(token));
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[]{}, 89));
    }

    @Override
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 192));
    }

    @Override
    public void onCreate(Application application, final Context context, final boolean z) {
        // Intrinsics throws when either argument is null; otherwise onCreate does nothing.
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[]{}, 165));
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 174));
    }

}
