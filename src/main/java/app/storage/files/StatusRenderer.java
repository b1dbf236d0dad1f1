package app.storage.files;

import android.os.HandlerThread;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class StatusRenderer extends oOoOo0OO_2<HandlerThread> implements oo00o0o0<HandlerThread> {
    public static final StatusRenderer INSTANCE = new StatusRenderer();

    public StatusRenderer() {
        super(0);
    }

    @Override
    public HandlerThread invoke() {
        HandlerThread handlerThread = new HandlerThread(app.strings.StringDecoder.decode(new byte[]{}, 24));
        handlerThread.start();
        return handlerThread;
    }
}
