/*
 * Zero-argument callback that asks DialogHelper to show its signed-link dialog and returns Unit;
 * HomeFragment attaches the shared INSTANCE to the first menu row.
 */
package app.home.ui;

import app.crash.handler.DialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondActionCallback extends Lambda implements Function0 {
    public static final SecondActionCallback INSTANCE = new SecondActionCallback();

    public SecondActionCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DialogHelper.INSTANCE.showSignedLinkDialog();
        return Unit.INSTANCE;
    }
}
