/*
 * Builds the GeocodeSearch held by GeocodeHelper's Lazy, using the application context from
 * LazyFactory. As a zero-argument Kotlin function it runs once for that Lazy.
 */
package app.map.core;

import com.amap.api.services.geocoder.GeocodeSearch;

import app.common.base.core.ext.util.LazyFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * className：GeocodeSearchFactory
 *
 * description：创建用于坐标与地理位置编码转化的 GeocodeSearch
 */
public final class GeocodeSearchFactory extends Lambda implements Function0 {

    public static final GeocodeSearchFactory instance = new GeocodeSearchFactory();

    @Override
    public Object invoke() {
        try {
            return new GeocodeSearch(LazyFactory.appContext());
        } catch (Throwable thrown) {
            // Any checked exception from the GeocodeSearch constructor escapes unwrapped. rethrow
            // never returns; its return type only lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    public GeocodeSearchFactory() {
        super(0);
    }

    // Rethrows the exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
