package com.lorvirio;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the database pool. With one thread, queued tasks never run concurrently.
 */
public final class AlarmDbPoolFactory extends Lambda implements Function0 {
    public static final AlarmDbPoolFactory INSTANCE = new AlarmDbPoolFactory();

    @Override
    public Object invoke() {
        ExecutorService dbPool = Executors.newFixedThreadPool(1);
        return dbPool;
    }

    public AlarmDbPoolFactory() {
        // 0 is the arity of the function.
        super(0);
    }
}
