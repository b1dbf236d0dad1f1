/*
 * Zero-argument function object that builds a new PageCache on every invoke and is shared through
 * the static instance.
 */
package api.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<PageCache> implements Function0<PageCache>{
    public static final InstanceFactory instance = new InstanceFactory();

    @Override
    public final PageCache invoke() {
        return new PageCache();
    }

    public InstanceFactory() {
        super(0);
    }
}
