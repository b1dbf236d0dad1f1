package app.start.config;

import app.deeplink.router.RouteStore;
import app.sdk.provider.event.AutoStartService;
import app.util.text.codec.impl.StringDecoder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Supplies the auto-start service for the lazy holder in AutoStartManager
public final class Factory extends Lambda<AutoStartService> implements Function0<AutoStartService> {
    public static final Factory instance = new Factory();

    @Override
    public final AutoStartService invoke() {
        return (AutoStartService) RouteStore.INSTANCE.navigate(StringDecoder.decode(new byte[]{}, 22));
    }

    public Factory() {
        super(0);
    }
}
