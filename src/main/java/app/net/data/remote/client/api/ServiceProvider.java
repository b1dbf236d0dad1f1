/*
 * Hands out one shared WeatherApi, created by ServiceFactory the first time getService is called
 * and reused afterwards.
 */
package app.net.data.remote.client.api;

import com.vhu.x.NativeBridge;

import app.network.api.WeatherApi;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider {

    public static final ServiceProvider instance = new ServiceProvider();

    // The service is built by ServiceFactory on first access
    private static final Lazy serviceLazy = LazyKt.lazy(ServiceFactory.instance);

    private ServiceProvider() {
    }

    public final WeatherApi getService() {
        Object value = serviceLazy.getValue();
        // Fails with a Kotlin null-check exception if the factory returned null; the message
        // string comes from NativeBridge.
        Intrinsics.checkNotNullExpressionValue(value,
                NativeBridge.decodeString(new byte[]{}, 158));
        return (WeatherApi) value;
    }
}
