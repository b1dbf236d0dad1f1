/*
 * Startup module that wires process-wide services. In the main process, onCreate gives AppSettings
 * a DefaultAppConfig provider, starts ChargeMonitor and registers ConnectionMonitor's receiver
 * against the Application. onForegroundChanged asks the lazily obtained CountdownManager to
 * register its listener whenever the app enters the foreground, with no process check. The
 * remaining callbacks only null-check their arguments with Kotlin's Intrinsics.
 */
package com.ralrilin;

import android.app.Application;
import android.content.Context;

import com.codec.x.NativeBridge;

import sdk.info.holder.AppSettings;
import app.sdk.config.impl.DefaultAppConfig;
import app.battery.charge.ChargeMonitor;
import app.packagereceiver.CountdownManager;
import app.storage.files.ConnectionMonitor;
import app.startup2.StartupModule;

import kotlin.jvm.internal.Intrinsics;

import app.text.decode.strings.impl.StringDecoder;

/**
 * Startup module that sets the app info provider on the main process and
 * registers the countdown listener when the app comes to the foreground.
 */
public final class ServiceSdkInitializer implements StartupModule {
    
    // ==================== StartupModule Interface Implementation ====================
    
    @Override
    public void onCreate(Application application, Context context, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {  }, 42));
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {  }, 152));
        
        // Non-main processes skip all service setup, though the null checks above still apply.
        if (!isMainProcess) {
            return;
        }

        AppSettings appSettings=AppSettings.Companion.getInstance();
        appSettings.setProvider(new DefaultAppConfig());
        ChargeMonitor.instance.onStart();
        // Registration uses the Application rather than the passed Context.
        ConnectionMonitor.INSTANCE.registerReceiver(application);
    }

    @Override
    public void onForegroundChanged(Application application, boolean isForeground) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {  }, 104));
        // Moving to the background does nothing; each return to the foreground calls
        // registerListener again.
        if (!isForeground) {
            return;
        }
        CountdownManager countdownManager = CountdownManager.Companion.getManagerLazy();
        countdownManager.registerListener();
    }
    
    @Override
    public void onTrimMemory(Application application, int level) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {  }, 79));
    }
    
    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {  }, 16));
    }
    
    @Override
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {  }, 136));
    }
    
    @Override
    public int getPriority() {
        // Same maximum priority as SecondarySdkInitializer.
        return Integer.MAX_VALUE;
    }

    // ==================== Companion Object ====================
    
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[] {  }, 66);

    /**
     * Empty holder with a private constructor; its single instance is the companion field below.
     */
    public static final class Companion {
        private Companion() {
        }
    }
    
    public static final Companion companion = new Companion();
}
