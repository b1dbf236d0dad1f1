/*
 * A zero-argument Kotlin function object that creates a HandlerThread under a decoded name, starts
 * it and returns it; WorkerThread passes INSTANCE to a lazy initializer.
 */
package app.storage.files;

import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusRenderer extends Lambda<HandlerThread> implements Function0<HandlerThread> {
    public static final StatusRenderer INSTANCE = new StatusRenderer();

    public StatusRenderer() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public HandlerThread invoke() {
        HandlerThread handlerThread = new HandlerThread(app.strings.StringDecoder.decode(new byte[]{}, 24));
        // The thread is started here, so getLooper on the returned thread yields a looper rather
        // than null.
        handlerThread.start();
        return handlerThread;
    }
}
