package app.ui.base;

import android.app.Application;
import android.content.Context;

import app.util.LazyFactory;

import oOoo0o0O.ooo0O0oo;
import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public abstract class Config extends Application {
    private final ooo0O0oo controller$delegate;

    public abstract AdController createController();

    public Config() {
        // Creates the controller lazily on first access.
        final class ControllerInitializer extends oOoOo0OO_2<AdController> implements oo00o0o0<AdController> {
            @Override
            public final AdController invoke() {
                return Config.this.createController();
            }

            public ControllerInitializer() {
                super(0);
            }
        }
        controller$delegate = LazyFactory.lazy(new ControllerInitializer());
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        oOoOoo.o0Oo.oo00o0o0.ooOOoOo0(this);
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
