/*
 * A singleton callback for the privacy marker: invoking it reports a fixed event message through
 * EventReporter, then asks DialogHelper to show its info dialog, and returns Unit as Function0
 * requires.
 */
package app.cleaner.dialog;

import app.crash.handler.DialogHelper;
import app.core.runtime.EventReporter;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPrivacyAction extends Lambda implements Function0 {
    public static final ShowPrivacyAction INSTANCE = new ShowPrivacyAction();

    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        // The event is sent before the dialog call, so it is reported even if showing the dialog
        // fails.
        EventReporter.INSTANCE.sendMessage(StringDecoder.decodeString(new byte[]{}, 0x00F1));
        DialogHelper.instance.showInfoDialog();
    }

    public ShowPrivacyAction() {
        super(0);
    }
}
