package app.ui.base;

import android.app.Application;

import com.codec.x.NativeBridge;

import app.text.codec.impl.decoder.StringDecoder;

import app.di.module.AppDependencies;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public final class AppHost {
    public static final AppHost instance = new AppHost();
    private static AppDependencies env;

    private AppHost() {
    }

    public final AppDependencies getEnv() {
        AppDependencies v = env;
        if (v == null) {
            o0O00O0o_2.oooo0oOO(NativeBridge.decodeString(new byte[]{}, 227));
            throw null;
        }
        return v;
    }

    public final Application getApplication() {
        return getEnv().getApplication();
    }

    public final String getString3(int id) {
        String s = getApplication().getString(id);
        o0O00O0o_2.ooOOoOo0(s, NativeBridge.decodeString(new byte[]{}, 156));
        return s;
    }

    public final CharSequence getText3(int id) {
        CharSequence c = getApplication().getText(id);
        o0O00O0o_2.ooOOoOo0(c, StringDecoder.decode(new byte[]{}, 1));
        return c;
    }

    // Only the first value set is kept.
    public final void setEnv(AppDependencies e) {
        o0O00O0o_2.ooooooO0(e, StringDecoder.decode(new byte[]{}, 139));
        if (env == null) {
            synchronized (this) {
                if (env == null) {
                    env = e;
                }
            }
        }
    }

}
