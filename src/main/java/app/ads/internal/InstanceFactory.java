/*
 * Zero-argument function whose invoke builds a new ReportQueue; ReportQueue passes the shared
 * INSTANCE to LazyKt.lazy to create its single queue.
 */
package app.ads.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<ReportQueue> implements Function0<ReportQueue> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final ReportQueue invoke() {
        return new ReportQueue(null);
    }
}
