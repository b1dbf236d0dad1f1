package app.start.config;

import app.deeplink.router.RouteStore;
import app.sdk.provider.event.AutoStartService;
import app.util.text.codec.impl.StringDecoder;

import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;

// Supplies the auto-start service for the lazy holder in AutoStartManager
public final class Factory extends oOoOo0OO_2<AutoStartService> implements oo00o0o0<AutoStartService> {
    public static final Factory instance = new Factory();

    @Override
    public final AutoStartService invoke() {
        return (AutoStartService) RouteStore.INSTANCE.navigate(StringDecoder.decode(new byte[]{}, 22));
    }

    public Factory() {
        super(0);
    }
}
