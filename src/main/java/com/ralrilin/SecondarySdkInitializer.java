/*
 * Startup module that, in every process, stores a new NameProvider in the RouteStore singleton
 * under a key decoded at call time. Unlike the main-process-only modules, onCreate has no
 * isMainProcess check. The other callbacks only null-check their Application argument through
 * Kotlin's Intrinsics, which throws a NullPointerException on null.
 */
package com.ralrilin;

import android.app.Application;
import android.content.Context;

import com.codec.x.NativeBridge;

import app.startup2.StartupModule;

import app.meta.NameProvider;

import app.text.decode.strings.impl.StringDecoder;

import app.deeplink.router.RouteStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Startup module that registers the name provider in the route store.
 */
public final class SecondarySdkInitializer implements StartupModule {
    
    // ==================== StartupModule Interface Implementation ====================
    
    @Override
    public void onCreate(Application application, Context context, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {  }, 47));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {  }, 228));
        
        RouteStore routeStore = RouteStore.INSTANCE;
        // Each onCreate call creates a fresh NameProvider, so a repeated call hands put2 a new
        // instance under the same key.
        routeStore.put2(NativeBridge.decodeString(new byte[] {  }, 134),new NameProvider());

    }
    
    @Override
    public void onTrimMemory(Application application, int level) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {  }, 127));
    }
    
    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {  }, 41));
    }
    
    @Override
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[] {  }, 153));
    }
    
    @Override
    public void onForegroundChanged(Application application, boolean isForeground) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {  }, 169));
    }
    
    @Override
    public int getPriority() {
        // Integer.MAX_VALUE is the largest possible int, so no module can report a higher
        // priority.
        return Integer.MAX_VALUE;
    }
}
