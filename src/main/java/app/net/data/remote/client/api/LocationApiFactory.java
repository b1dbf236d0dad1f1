/*
 * Returns a new ServiceHolder on each invoke; ServiceHolder runs INSTANCE through a synchronized
 * lazy, so the shared holder is built once.
 */
package app.net.data.remote.client.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationApiFactory extends Lambda<ServiceHolder> implements Function0<ServiceHolder> {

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
