/*
 * Supplies a fresh HomeItemAdapter each time it is invoked; HomeFragment hands the shared INSTANCE
 * to a lazy initializer.
 */
package app.home.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HomeItemAdapter();
    }
}
