/*
 * Provides one shared zero-argument Kotlin function that does nothing and returns Unit, used as
 * the default row action.
 */
package app.databinding.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * <p>
 * <p>EmptyAction
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    public Object invoke() {
        return Unit.INSTANCE;
    }
}
