/*
 * Supplies a fresh CpuAdLoader on each invocation; the shared INSTANCE is the zero-argument
 * initializer that each Gateway's lazy loader field calls on first use.
 */
package app.cache.page2;

import app.cache.pages3.CpuAdLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientFactory extends Lambda<CpuAdLoader> implements Function0<CpuAdLoader> {
    public static final ClientFactory INSTANCE = new ClientFactory();

    @Override
    public final CpuAdLoader invoke() {
        return new CpuAdLoader();
    }

    public ClientFactory() {
        super(0);
    }
}
