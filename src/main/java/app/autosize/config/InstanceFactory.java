package app.autosize.config;

import runtime.jvm.functions.NoArgFunction;
import runtime.jvm.internal.LambdaBase;

public final class InstanceFactory extends LambdaBase<AdaptController> implements NoArgFunction<AdaptController> {

    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public AdaptController invoke() {
        return new AdaptController(null);
    }
}
