package api.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<RegeoRepository> implements Function0<RegeoRepository>{
    public static final InstanceFactory instance = new InstanceFactory();

    @Override
    public final RegeoRepository invoke() {
        return new RegeoRepository();
    }

    public InstanceFactory() {
        super(0);
    }
}
