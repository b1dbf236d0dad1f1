/*
 * Zero-argument initializer that builds a new Fetcher when invoked; Fetcher's static lazy holds
 * INSTANCE and runs it on first access.
 */
package app.cache.page2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FetcherFactory extends Lambda<Fetcher> implements Function0<Fetcher> {
    public static final FetcherFactory INSTANCE = new FetcherFactory();

    @Override
    public final Fetcher invoke() {
        return new Fetcher(null);
    }

    public FetcherFactory() {
        super(0);
    }
}
