/*
 * Zero-argument callback that asks DialogHelper to show its share dialog and returns Unit;
 * HomeFragment attaches the shared INSTANCE to the second menu row.
 */
package app.home.ui;

import app.crash.handler.DialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstActionCallback extends Lambda implements Function0 {
    public static final FirstActionCallback INSTANCE = new FirstActionCallback();

    public FirstActionCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DialogHelper.INSTANCE.showShareDialog();
        return Unit.INSTANCE;
    }
}
