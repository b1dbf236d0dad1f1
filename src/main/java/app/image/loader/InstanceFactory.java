package app.image.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory function used to lazily create the shared {@link ImageLoader}.
 */
public final class InstanceFactory extends Lambda<ImageLoader> implements Function0<ImageLoader> {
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
