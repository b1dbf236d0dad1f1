/*
 * Builds the initial AtomicInteger for the lazily created id counter in IntentIdRegistry, seeded
 * from the wall clock.
 */
package app.clock.ids;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class CounterFactory implements Function0<AtomicInteger> {

    public static final CounterFactory INSTANCE = new CounterFactory();

    @Override
    public final AtomicInteger invoke() {
        // Seed the counter from the current time
        int seed = (int) (System.currentTimeMillis() % 65535);
        // The modulo runs on the long before the cast, so the seed is always 0..65534; for
        // example, 1,000,000 ms gives 16975.
        return new AtomicInteger(seed);
    }
}
