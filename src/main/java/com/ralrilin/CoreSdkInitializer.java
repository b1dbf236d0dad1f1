/*
 * Startup module whose only real work is, in the main process, installing a new AnalyticsReporter
 * as the value held by the DelegatingLogger singleton. Every callback first checks its non-null
 * parameters with Kotlin's Intrinsics, which throws a NullPointerException naming the parameter
 * when one is null. The trim, terminate, low-memory and foreground callbacks do nothing beyond
 * that check.
 */
package com.ralrilin;

import android.app.Application;
import android.content.Context;

import com.codec.x.NativeBridge;

import app.startup2.StartupModule;
import app.startup.module.lifecycle.api.StartupPriority;

import app.logging.dispatch.DelegatingLogger;

import analytics.events.AnalyticsReporter;

import kotlin.jvm.internal.Intrinsics;

import app.text.decode.strings.impl.StringDecoder;

/**
 * Startup module that registers the analytics reporter with the logger on the main process.
 */
public final class CoreSdkInitializer implements StartupModule {
    
    // ==================== StartupModule Interface Implementation ====================
    
    @Override
    public void onCreate(Application application, Context context, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {  }, 40));
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {  }, 243));
        
        // Secondary processes stop here, so only the main process gets the reporter; the null
        // checks above still run in every process.
        if (!isMainProcess) {
            return;
        }
        
        // Register the analytics reporter with the delegating logger.
        DelegatingLogger.getInstance().setValue(new AnalyticsReporter());
    }
    
    @Override
    public void onTrimMemory(Application application, int level) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {  }, 197));
    }
    
    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {  }, 1));
    }
    
    @Override
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {  }, 194));
    }
    
    @Override
    public void onForegroundChanged(Application application, boolean isForeground) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {  }, 233));
    }
    
    @Override
    public int getPriority() {
        // Priority comes from the Core startup level rather than a fixed number.
        return StartupPriority.Core.getPriority();
    }
}
