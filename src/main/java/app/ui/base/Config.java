/*
 * Application base that creates its AdController lazily via createController and forwards
 * attachBaseContext, onCreate, onTrimMemory, onLowMemory and onTerminate to it, each after the
 * superclass call. The first getController call happens in attachBaseContext, so createController
 * runs before onCreate and must not rely on anything set there.
 */
package app.ui.base;

import android.app.Application;
import android.content.Context;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class Config extends Application {
    private final Lazy controller$delegate;

    public abstract AdController createController();

    public Config() {
        // Creates the controller lazily on first access.
        final class ControllerInitializer extends Lambda<AdController> implements Function0<AdController> {
            @Override
            public final AdController invoke() {
                return Config.this.createController();
            }

            public ControllerInitializer() {
                super(0);
            }
        }
        controller$delegate = LazyKt.lazy(new ControllerInitializer());
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installed before the controller is touched so classes from secondary dex files can load
        // when it and its dependencies are created.
        androidx.multidex.MultiDex.install(this);
        getController().onAttach(context);
    }

    public final AdController getController() {
        return (AdController) this.controller$delegate.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getController().onCreate();
    }

    @Override
    public void onTrimMemory(int i) {
        super.onTrimMemory(i);
        getController().onTrimMemory(i);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        getController().onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        getController().onTerminate();
    }
}
