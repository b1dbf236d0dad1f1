/*
 * Logs any Throwable passed in, with a message chosen by its type. For UndeliverableException it
 * logs the wrapped cause. For OnErrorNotImplementedException it logs the cause, or the exception
 * itself when there is none. Anything else is logged as it is.
 */
package app.ui.base;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import app.log.core.Logger2;
import app.util.strings.StringDecoder;

public class RxErrorHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable th) {
        if (th instanceof UndeliverableException) {
            Logger2.logWithArgs(th.getCause(), StringDecoder.decodeString(new byte[]{}, 150));
        } else if (!(th instanceof OnErrorNotImplementedException)) {
            Logger2.logWithArgs(th, StringDecoder.decodeString(new byte[]{}, 74));
        } else {
            // If the cause is null, the wrapper itself is logged.
            Throwable cause = th.getCause();
            if (cause != null) {
                th = cause;
            }
            Logger2.logWithArgs(th, StringDecoder.decodeString(new byte[]{}, 18));
        }
    }
}
