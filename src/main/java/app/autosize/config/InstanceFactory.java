/*
 * Zero-argument function object that lazyInstance calls to build the single AdaptController.
 */
package app.autosize.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<AdaptController> implements Function0<AdaptController> {

    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        // Declares an arity of 0, matching Function0.
        super(0);
    }

    @Override
    public AdaptController invoke() {
        return new AdaptController(null);
    }
}
