/*
 * Lazily called factory that builds the single AMapLocationClient held by LocationProvider's
 * client holder, using the application's context from LocationProvider; any failure while building
 * it reaches the caller unchanged.
 */
package app.location;

import com.amap.api.location.AMapLocationClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientSupplier extends Lambda<AMapLocationClient> implements Function0<AMapLocationClient> {

    public static final ClientSupplier INSTANCE = new ClientSupplier();

    public ClientSupplier() {
        super(0);
    }

    @Override
    public final AMapLocationClient invoke() {
        try {
            return new AMapLocationClient(LocationProvider.getApplication().getApplicationContext());
        } catch (Throwable error) {
            // rethrow never returns, so this throw statement only ends the method; the original
            // Throwable propagates as it was, checked or not.
            throw rethrow(error);
        }
    }

    // 不经包装直接抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
