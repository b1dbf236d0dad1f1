package app.startup2;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class AppStartupFactory extends oOoOo0OO_2<AppStartup> implements oo00o0o0<AppStartup> {
    public static final AppStartupFactory instance = new AppStartupFactory();

    @Override
    public final AppStartup invoke() {
        return new AppStartup();
    }

    public AppStartupFactory() {
        super(0);
    }
}
