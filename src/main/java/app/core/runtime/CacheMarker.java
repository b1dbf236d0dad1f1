/*
 * Decides whether caching is on by combining a marker file in the app's external cache directory
 * with an in-memory switch. isCacheEnabled reads the file only while the shared firstCheck flag is
 * set, clears the flag and keeps the result in cacheEnabled. createMarker creates or deletes the
 * file in a background coroutine (CreateMarkerCoroutine), which sets firstCheck again so the next
 * check re-reads the file. The Context for directory lookups comes from a replaceable Callable
 * that defaults to the application.
 */
package app.core.runtime;

import android.content.Context;

import com.vhu.x.NativeBridge;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.environment.ActionNames;
import app.log.core.Logger2;
import app.text.decode.StringDecoder;
import app.ui.base.AppHost;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CacheMarker {

    public static final CacheMarker instance = new CacheMarker();

    private static boolean marked;
    /**
     * Supplies the Context for every cache-directory lookup; setContextProvider replaces it.
     */
    private static Callable<Context> contextProvider;
    /**
     * Result of the last marker-file read; it stays unchanged until firstCheck is set to true
     * again.
     */
    private static boolean cacheEnabled;
    private static boolean enabled;
    private static final String markerName;
    /**
     * Scope on the IO dispatcher in which createMarker runs its file work.
     */
    private static final CoroutineScope scope;
    /**
     * True means the next isCacheEnabled call must read the marker file from disk.
     */
    private static final AtomicBoolean firstCheck;

    static {
        markerName = ActionNames.instance.getMarkerFileName();
        scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(
                (Job) kotlinx.coroutines.JobKt.Job(null),
                Dispatchers.getIO()));
        firstCheck = new AtomicBoolean(true);
        contextProvider = new DefaultContextProvider();
    }

    private CacheMarker() {
    }

    private final Context getContext() {
        try {
            Object obj = contextProvider.call();
            Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(new byte[]{}, 97));
            return (Context) obj;
        } catch (Throwable thrown) {
            // Rethrows the provider's own throwable unchanged, so callers see the original
            // exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public static final void setMarked(boolean v) {
        marked = v;
    }

    public static final AtomicBoolean getFirstCheck() {
        return firstCheck;
    }

    /**
     * Returns false when external storage gives no cache directory or the directory is missing;
     * otherwise it reports whether the named marker file exists.
     */
    private final boolean hasMarkerFile() {
        File dir = getContext().getExternalCacheDir();
        if (dir == null) {
            Logger2.verbose(NativeBridge.decodeString(new byte[]{}, 9));
            return false;
        }
        if (!dir.exists()) {
            return false;
        }
        return new File(dir, markerName).exists();
    }

    public final void setEnabled(boolean v) {
        enabled = v;
    }

    /**
     * With create true the file is made, with false it is deleted. The method returns before the
     * file work runs, so an isCacheEnabled call made straight after may still report the old
     * state.
     */
    public final void createMarker(boolean create) {
        File dir = getContext().getExternalCacheDir();
        if (dir == null) {
            Logger2.verbose(NativeBridge.decodeString(new byte[]{}, 180));
            return;
        }
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateMarkerCoroutine(dir, create, null));
    }

    public final void setContextProvider(Callable<Context> provider) {
        Intrinsics.checkNotNullParameter(provider, NativeBridge.decodeString(new byte[]{}, 7));
        contextProvider = provider;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isMarked() {
        return marked;
    }

    public final String getMarkerName() {
        return markerName;
    }

    /**
     * Runs the block only when isCacheEnabled is true at the moment of the call.
     */
    public final void runIfCacheEnabled(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, NativeBridge.decodeString(new byte[]{}, 9));
        if (isCacheEnabled()) {
            block.invoke();
        }
    }

    public final boolean isCacheEnabled() {
        // The marker file is read only on the first check after start or after a marker update
        if (firstCheck.get() && firstCheck.compareAndSet(firstCheck.get(), false)) {
            cacheEnabled = hasMarkerFile();
        }
        // Either source turns caching on: with no marker file but setEnabled(true) the result is
        // true, and with the file present but enabled false it is also true.
        return cacheEnabled || enabled;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Default provider that returns the application object from the UI host.
     */
    public static final class DefaultContextProvider implements Callable<Context> {
        @Override
        public Context call() {
            return AppHost.instance.getApplication();
        }
    }
}
