/*
 * Holds the process-wide dependency container and serves the application, its context and its
 * resource strings from it. setEnv must run before any getter, because every getter goes through
 * getEnv, and getEnv throws while no container is set.
 */
package app.ui.base;

import android.app.Application;

import com.codec.x.NativeBridge;

import app.text.codec.impl.decoder.StringDecoder;

import app.di.module.AppDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class AppHost {
    /**
     * The one instance. INSTANCE and Companion refer to this same object, so all three names share
     * the static env.
     */
    public static final AppHost instance = new AppHost();
    public static final AppHost INSTANCE = instance;
    // the same host under the name the routed web page's controller uses
    public static final AppHost Companion = instance;
    private static AppDependencies env;

    private AppHost() {
    }

    public final AppDependencies getEnv() {
        AppDependencies v = env;
        if (v == null) {
            // Missing setup fails loudly with an uninitialized-property exception instead of
            // returning null; the throw null that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 227));
            throw null;
        }
        return v;
    }

    public final AppHost getInstance() {
        return this;
    }

    // The application's controller (the app's launcher), null in an application that has none.
    public final AdController getLauncher() {
        Application app = getApplication();
        // Yields a controller only when the application class implements Config; any other
        // application class gives null.
        return app instanceof Config ? ((Config) app).getController() : null;
    }

    public final Application getApplication() {
        return getEnv().getApplication();
    }

    // The application, as a context.
    public static android.content.Context getAppContext() {
        return instance.getApplication();
    }

    public final String getString3(int id) {
        // Strings come from the application context, so they follow the app's configuration rather
        // than any one activity's.
        String s = getApplication().getString(id);
        Intrinsics.checkNotNullExpressionValue(s, NativeBridge.decodeString(new byte[]{}, 156));
        return s;
    }

    public final CharSequence getText3(int id) {
        CharSequence c = getApplication().getText(id);
        Intrinsics.checkNotNullExpressionValue(c, StringDecoder.decode(new byte[]{}, 1));
        return c;
    }

    // Only the first value set is kept.
    public final void setEnv(AppDependencies e) {
        Intrinsics.checkNotNullParameter(e, StringDecoder.decode(new byte[]{}, 139));
        // The outer check skips locking once env is set. The inner check under the lock stops two
        // racing callers from both writing. Later calls are ignored without error.
        if (env == null) {
            synchronized (this) {
                if (env == null) {
                    env = e;
                }
            }
        }
    }

}
