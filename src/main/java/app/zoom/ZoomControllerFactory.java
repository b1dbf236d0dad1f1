/*
 * Function0 that builds a new ZoomController on each invoke; ZoomController's lazy holder calls it
 * once to create the shared instance.
 */
package app.zoom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZoomControllerFactory extends Lambda<ZoomController> implements Function0<ZoomController> {
    public static final ZoomControllerFactory INSTANCE = new ZoomControllerFactory();

    public ZoomControllerFactory() {
        super(0);
    }

    @Override
    public final ZoomController invoke() {
        return new ZoomController(null);
    }
}
