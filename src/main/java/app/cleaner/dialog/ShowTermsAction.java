/*
 * A singleton callback for the terms marker: invoking it reports a fixed event message through
 * EventReporter, then asks DialogHelper to show its share dialog, and returns Unit as Function0
 * requires.
 */
package app.cleaner.dialog;

import app.crash.handler.DialogHelper;
import app.core.runtime.EventReporter;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowTermsAction extends Lambda implements Function0 {
    public static final ShowTermsAction INSTANCE = new ShowTermsAction();

    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        // The event is sent before the dialog call, so it is reported even if showing the dialog
        // fails.
        EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(new byte[]{}, 0x001D));
        DialogHelper.instance.showShareDialog();
    }

    public ShowTermsAction() {
        super(0);
    }
}
