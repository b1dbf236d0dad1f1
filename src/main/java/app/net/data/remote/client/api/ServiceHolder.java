/*
 * Holds the location and city API clients behind lazy properties and exposes one shared holder.
 * Holder.getInstance reads instanceLazy, which runs LocationApiFactory once. The holder then
 * builds LocationApi through RetrofitLocationFactory and CityApi through CityApiFactory only on
 * the first call to each getter, and caches each result.
 */
package app.net.data.remote.client.api;

import com.vhu.x.NativeBridge;

import kotlin.LazyKt;
import app.network.api.CityApi;
import app.network.api.LocationApi;
import app.util.codec.text.decoder.StringDecoder;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class ServiceHolder {

    public static final Holder holder = new Holder(null);

    /**
     * SYNCHRONIZED lets only one thread run the factory; other threads block and receive the same
     * holder.
     */
    private static final Lazy<ServiceHolder> instanceLazy =
            LazyKt.lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    LocationApiFactory.INSTANCE
            );

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public static final String DECODED_VALUE = StringDecoder.decode(new byte[]{}, 7);

    /**
     * lazy without a mode is also synchronized, so concurrent first calls to getLocationApi build
     * only one client.
     */
    private final Lazy locationApiLazy =
            LazyKt.lazy(RetrofitLocationFactory.INSTANCE);

    private final Lazy cityApiLazy =
            LazyKt.lazy(CityApiFactory.INSTANCE);

    public final LocationApi getLocationApi() {
        // The first call runs RetrofitLocationFactory, which also sets RetrofitFactory's client
        // customizer.
        Object obj = locationApiLazy.getValue();

        return (LocationApi) obj;
    }

    public final CityApi getCityApi() {
        return (CityApi) cityApiLazy.getValue();
    }

    public static final class Holder {

        // 委托属性的反射引用
        public static final KProperty<Object>[] properties;

        public final ServiceHolder getInstance() {
            return (ServiceHolder) ServiceHolder.getInstanceLazy().getValue();
        }

        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }

        static {
            KProperty[] references = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(Holder.class),
                    NativeBridge.decodeString(new byte[]{}, 154),
                    NativeBridge.decodeString(new byte[]{}, 244)
            );
            references[0] = reference;
            properties = references;
        }
    }
}
