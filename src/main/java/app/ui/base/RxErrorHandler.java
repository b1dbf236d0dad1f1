package app.ui.base;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import app.log.core.ErrorLogger;
import app.util.strings.StringDecoder;

public class RxErrorHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable th) {
        if (th instanceof UndeliverableException) {
            ErrorLogger.log(th.getCause(), StringDecoder.decodeString(new byte[]{}, 150));
        } else if (!(th instanceof OnErrorNotImplementedException)) {
            ErrorLogger.log(th, StringDecoder.decodeString(new byte[]{}, 74));
        } else {
            Throwable cause = th.getCause();
            if (cause != null) {
                th = cause;
            }
            ErrorLogger.log(th, StringDecoder.decodeString(new byte[]{}, 18));
        }
    }
}
