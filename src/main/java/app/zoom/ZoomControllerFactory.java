package app.zoom;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class ZoomControllerFactory extends oOoOo0OO_2<ZoomController> implements oo00o0o0<ZoomController> {
    public static final ZoomControllerFactory INSTANCE = new ZoomControllerFactory();

    public ZoomControllerFactory() {
        super(0);
    }

    @Override
    public final ZoomController invoke() {
        return new ZoomController(null);
    }
}
