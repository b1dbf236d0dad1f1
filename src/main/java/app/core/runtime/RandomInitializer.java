/*
 * Zero-argument function that returns a Random seeded from the current millisecond clock;
 * WeightedPool hands the shared instance to a lazy, so each pool builds its generator on first
 * use.
 */
package app.core.runtime;

import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RandomInitializer extends Lambda<Random> implements Function0<Random> {
    public static final RandomInitializer instance = new RandomInitializer();

    @Override
    public final Random invoke() {
        return new Random(System.currentTimeMillis());
    }

    public RandomInitializer() {
        super(0);
    }

}
