/*
 * Builds a new HomeAdapter on each invoke; HomeFragment hands the shared INSTANCE to a lazy
 * holder, so the adapter is built on first use.
 */
package app.home.ui2;

import app.toolbox.adapter.HomeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * <p>
 * <p>HomeAdapter的factory
 */
public final class HomeAdapterFactory extends Lambda implements Function0 {

    public static final HomeAdapterFactory INSTANCE = new HomeAdapterFactory();

    public HomeAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new HomeAdapter();
    }
}
