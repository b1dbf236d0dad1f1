package app.net.data.remote.client.api;

import com.vhu.x.NativeBridge;

import app.common.util.lang.delegate.lazy.LazyFactory;
import app.network.api.CityApi;
import app.network.api.LocationApi;
import app.util.codec.text.decoder.StringDecoder;

import oOoo0o0O.o0Oo.oo0ooOo0.oOOooOoO;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oo00Ooo;
import oOoo0o0O.o0oo0.o0oO0Oo0_2;
import oOoo0o0O.ooOOoOo0;
import oOoo0o0O.ooo0O0oo;

public final class ServiceHolder {

    public static final Holder holder = new Holder(null);

    private static final ooo0O0oo<ServiceHolder> instanceLazy =
            LazyFactory.lazy(
                    ooOOoOo0.SYNCHRONIZED,
                    LocationApiFactory.INSTANCE
            );

    public static final ooo0O0oo getInstanceLazy() {
        return instanceLazy;
    }

    public static final String DECODED_VALUE = StringDecoder.decode(new byte[]{}, 7);

    private final ooo0O0oo locationApiLazy =
            LazyFactory.lazy(RetrofitLocationFactory.INSTANCE);

    private final ooo0O0oo cityApiLazy =
            LazyFactory.lazy(CityApiFactory.INSTANCE);

    public final LocationApi getLocationApi() {
        Object obj = locationApiLazy.getValue();

        return (LocationApi) obj;
    }

    public final CityApi getCityApi() {
        return (CityApi) cityApiLazy.getValue();
    }

    public static final class Holder {

        // 委托属性的反射引用
        public static final o0oO0Oo0_2<Object>[] properties;

        public final ServiceHolder getInstance() {
            return (ServiceHolder) ServiceHolder.getInstanceLazy().getValue();
        }

        private Holder() {
        }

        public Holder(oOooo0o0_2 marker) {
            this();
        }

        static {
            o0oO0Oo0_2[] references = new o0oO0Oo0_2[1];
            oo00Ooo reference = new oo00Ooo(
                    oOOooOoO.oo00o0o0(Holder.class),
                    NativeBridge.decodeString(new byte[]{}, 154),
                    NativeBridge.decodeString(new byte[]{}, 244)
            );
            references[0] = reference;
            properties = references;
        }
    }
}
