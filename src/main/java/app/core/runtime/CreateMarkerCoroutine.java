/*
 * Coroutine body that CacheMarker.createMarker launches to make the marker file exist or not in a
 * given directory. It creates the directory when missing, then creates or deletes the file
 * according to shouldCreate. It then moves the shared firstCheck flag from false to true, so the
 * next isCacheEnabled re-reads the file. invoke builds a fresh instance through create and runs
 * invokeSuspend on it once.
 */
package app.core.runtime;

import java.io.File;

import app.text.decode.StringDecoder;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CreateMarkerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean shouldCreate;
    public final File dir;
    /**
     * The body has no suspension points, so 0 is the only valid state; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 227));
            }
            // A failure passed in as the resume result is thrown before any file work is done.
            ResultKt.throwOnFailure($result);
            if (!this.dir.exists()) {
                // The return value of mkdirs is not checked; a failed mkdirs shows up as an
                // exception from createNewFile.
                this.dir.mkdirs();
            }
            File markerFile = new File(this.dir, CacheMarker.instance.getMarkerName());
            if (this.shouldCreate) {
                if (!markerFile.exists()) {
                    markerFile.createNewFile();
                }
            } else if (markerFile.exists()) {
                markerFile.delete();
            }
            // Acts only if the file was already read (flag false). If the flag is still true the
            // file has not been read yet, so there is nothing to reset and marked stays as it is.
            if (CacheMarker.getFirstCheck().compareAndSet(false, true)) {
                CacheMarker.setMarked(true);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CreateMarkerCoroutine(File dir, boolean shouldCreate, Continuation<? super CreateMarkerCoroutine> continuation) {
        // Arity 2 matches the Function2 interface of scope plus continuation.
        super(2, (Continuation) continuation);
        this.dir = dir;
        this.shouldCreate = shouldCreate;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateMarkerCoroutine(this.dir, this.shouldCreate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CreateMarkerCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
