/*
 * Zero-argument callback that asks DialogHelper to show its info dialog and returns Unit;
 * HomeFragment attaches the shared INSTANCE to the third menu row.
 */
package app.home.ui;

import app.crash.handler.DialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThirdActionCallback extends Lambda implements Function0 {
    public static final ThirdActionCallback INSTANCE = new ThirdActionCallback();

    public ThirdActionCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DialogHelper.INSTANCE.showInfoDialog();
        return Unit.INSTANCE;
    }
}
