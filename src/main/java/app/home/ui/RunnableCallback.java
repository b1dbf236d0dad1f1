/*
 * Wraps an AdInstance so that invoking this zero-argument callback calls its run method and
 * returns Unit; HomeFragment attaches one to the fifth menu row.
 */
package app.home.ui;

import app.core.runtime.common.ads.AdInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunnableCallback extends Lambda implements Function0 {
    public final AdInstance instance;

    public RunnableCallback(AdInstance dialogHelper) {
        super(0);
        this.instance = dialogHelper;
    }

    @Override
    public final Object invoke() {
        this.instance.run();
        return Unit.INSTANCE;
    }
}
