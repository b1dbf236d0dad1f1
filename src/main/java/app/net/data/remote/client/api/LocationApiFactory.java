package app.net.data.remote.client.api;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class LocationApiFactory extends oOoOo0OO_2<ServiceHolder> implements oo00o0o0<ServiceHolder> {

    public static final LocationApiFactory INSTANCE = new LocationApiFactory();

    /**
     * 创建 ServiceHolder 实例
     */
    @Override
    public final ServiceHolder invoke() {
        return new ServiceHolder();
    }

    public LocationApiFactory() {
        super(0);
    }

}
