package app.image.loader;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

/**
 * Factory function used to lazily create the shared {@link ImageLoader}.
 */
public final class InstanceFactory extends oOoOo0OO_2<ImageLoader> implements oo00o0o0<ImageLoader> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    /**
     * @return a new instance of {@link ImageLoader}
     */
    @Override
    public final ImageLoader invoke() {
        return new ImageLoader();
    }

    public InstanceFactory() {
        super(0);
    }

}
