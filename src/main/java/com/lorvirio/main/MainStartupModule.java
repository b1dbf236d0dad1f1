/*
 * Startup hook that does its work only in the main process. There it registers a new AdController
 * with the AdRegistry singleton and subscribes onConsentChanged to AdaptController's loading
 * state. When that state is true, GrantedHandler.onGranted runs. The priority is
 * StartupPriority.DEFAULT. The memory, termination and foreground callbacks only null-check their
 * Application argument.
 */
package com.lorvirio.main;

import android.app.Application;
import android.content.Context;

import com.bridge.x.NativeBridge;

import com.framework.ads.control.AdController;
import com.framework.ads.control.consent.task.handler.GrantedHandler;
import app.autosize.config.AdaptController;
import com.framework.core.ads.registry.AdRegistry;
import app.startup2.StartupModule;
import app.startup.module.lifecycle.api.StartupPriority;
import com.strings.text.codec.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class MainStartupModule implements StartupModule {

    /**
     * Observer for the loading state. A null value fails the Intrinsics check and throws, and
     * false returns early. Every true emission calls onGranted again, so a state that turns true
     * twice triggers it twice.
     */
    private static final void onConsentChanged(final Boolean allowed) {
        Intrinsics.checkNotNullExpressionValue(
                allowed,
                NativeBridge.decodeString(new byte[] {}, 0xfc));

        if (!allowed) {
            return;
        }

        GrantedHandler.INSTANCE.onGranted();
    }

    @Override
    public int getPriority() {
        return StartupPriority.DEFAULT.getPriority();
    }

    @Override
    public void onCreate(
            final Application application ,
            final Context context ,
            final boolean mainProcess ) {

        Intrinsics.checkNotNullParameter(
                application ,
                StringDecoder.decode(
                        new byte[] {} ,
                        0x8c ));

        Intrinsics.checkNotNullParameter(
                context ,
                StringDecoder.decode(
                        new byte[] {} ,
                        0x80 ));

        // Secondary processes return before registration and subscription, so neither the
        // controller nor the observer exists outside the main process.
        if (!mainProcess) {
            return;
        }

        // A fresh AdController is created per call, so each main-process onCreate registers
        // another instance.
        AdRegistry.Companion.getInstance().register(new AdController());

        // observeForever has no lifecycle owner, and nothing in this class removes the observer,
        // so it stays attached for the life of the process.
        AdaptController.getInstance().getLoadingState().observeForever(MainStartupModule::onConsentChanged);
    }

    /**
     * Only application is validated; level is ignored, as is foreground in onForegroundChanged.
     */
    @Override
    public void onTrimMemory(
            final Application application ,
            final int level ) {

        Intrinsics.checkNotNullParameter(
                application ,
                NativeBridge.decodeString(new byte[] {} , 0xfc ) );
    }

    @Override
    public void onTerminate(
            final Application application ) {

        Intrinsics.checkNotNullParameter(
                application ,
                NativeBridge.decodeString(new byte[] {} , 0x5e ) );
    }

    @Override
    public void onLowMemory(
            final Application application ) {

        Intrinsics.checkNotNullParameter(
                application ,
                NativeBridge.decodeString(new byte[] {} , 0x18 ) );
    }

    @Override
    public void onForegroundChanged(
            final Application application ,
            final boolean foreground ) {

        Intrinsics.checkNotNullParameter(
                application ,
                NativeBridge.decodeString(new byte[] {} , 0xb5 ) );
    }
}
