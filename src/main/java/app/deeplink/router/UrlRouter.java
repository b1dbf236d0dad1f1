/*
 * Routes URL strings either to an external activity through a view intent or, when that does not
 * happen, to a Uri consumer supplied at construction. openUrl parses the string and skips
 * launching for two case-insensitive schemes. For any other scheme it starts an intent from the
 * remembered or passed context. Every outcome except a successful start hands the parsed Uri to
 * the consumer. openInStore is a suspending routine kept as an explicit state machine: it checks
 * installation on the IO dispatcher, then launches a store intent on the main dispatcher through
 * ActivityLauncher. The mutable context field is shared by openUrl, isPackageInstalled and
 * ActivityLauncher.
 */
package app.deeplink.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.log.core.Logger2;
import app.log.core.Logger2.TaggedLogger;
import app.ui.base.AppHost;
import app.core.text.codec.decoder.StringDecoder;

public final class UrlRouter {
    /**
     * openUrl result when no activity was started, either because the scheme was skipped or
     * because no context was available. The consumer still receives the Uri, unless parsing or an
     * empty string stopped routing earlier.
     */
    public static final int RESULT_NOT_HANDLED = 1;
    /**
     * The only result that suppresses the consumer call.
     */
    public static final int RESULT_OPENED = 0;
    /**
     * The activity start threw. The consumer then gets the Uri as a fallback.
     */
    public static final int RESULT_FAILED = 2;
    @org.jetbrains.annotations.NotNull()
    public static final app.deeplink.router.UrlRouter.Companion Companion = new Companion(null);
    @org.jetbrains.annotations.NotNull()
    private final io.reactivex.rxjava3.functions.Consumer<android.net.Uri> uriCallback;
    @org.jetbrains.annotations.Nullable()
    private android.content.Context context;
    
    public UrlRouter(@org.jetbrains.annotations.NotNull()
    io.reactivex.rxjava3.functions.Consumer<android.net.Uri> uriCallback) {
        super();
        this.uriCallback = uriCallback;
        // Starts from the application context. setContext, or a non-null context passed to
        // openUrl, replaces it for all later calls.
        context = AppHost.getAppContext();
    }
    
    /** Default-argument bridge: bit 2 of {@code mask} means the context was omitted. */
    public static int openUrl$default(UrlRouter router, String url, Context context, int mask, Object marker) {
        // Example: mask 2 gives openUrl(url, null), so the stored context is used. Mask 0 forwards
        // the given context unchanged.
        return router.openUrl(url, (mask & 2) != 0 ? null : context);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final android.content.Context getContext() {
        return context;
    }
    
    public final boolean isWebLink(@org.jetbrains.annotations.Nullable()
    android.net.Uri uri) {
        if (uri == null) {
            return false;
        }
        // Compares case-insensitively. A null scheme never matches, so a Uri without a scheme is
        // false.
        return StringsKt.equals(uri.getScheme(), StringDecoder.decode(new byte[]{}, 134), true)
                || StringsKt.equals(uri.getScheme(), StringDecoder.decode(new byte[]{}, 51), true);
    }
    
    public final void setContext(@org.jetbrains.annotations.Nullable()
    android.content.Context p0) {
        context = p0;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.log.core.Logger2.TaggedLogger getLogger() {
        // Looks up a logger by a fixed tag on every call rather than caching it.
        return Logger2.forTag(StringDecoder.decode(new byte[]{}, 233));
    }
    
    /**
     * Completes without suspending and returns the Boolean directly. It uses the stored context
     * only, never one passed to openUrl earlier unless that one was stored.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object isPackageInstalled(@org.jetbrains.annotations.NotNull()
    java.lang.String packageName, @org.jetbrains.annotations.NotNull()
    Continuation<? super java.lang.Boolean> p1) {
        Context context = getContext();
        PackageManager manager;
        if (context == null) {
            manager = null;
        } else {
            manager = context.getPackageManager();
        }
        try {
            // getPackageInfo throws for an unknown package, so a missing package reaches the catch
            // and yields false. A null context or manager also yields false.
            return manager != null && manager.getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
    
    /**
     * Opens {@code url} in a matching activity. Links that are not handled here, or whose
     * activity fails to start, are passed on to the callback.
     */
    public final int openUrl(@org.jetbrains.annotations.NotNull()
    java.lang.String url, @org.jetbrains.annotations.Nullable()
    android.content.Context context) {
        // Stays NOT_HANDLED unless a launch is attempted. It becomes OPENED or FAILED only inside
        // the launch branch.
        int result = RESULT_NOT_HANDLED;
        // An empty string returns early without logging and without calling the consumer.
        if (url.length() == 0) {
            return RESULT_NOT_HANDLED;
        }
        Uri uri;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            getLogger().error(StringDecoder.decode(new byte[]{}, 87) + url);
            // A parse failure also skips the consumer, since there is no Uri to pass on.
            return RESULT_NOT_HANDLED;
        }
        getLogger().debug(StringDecoder.decode(new byte[]{}, 116) + url);
        // For either of these two schemes no intent is built, the result stays NOT_HANDLED and the
        // Uri goes straight to the consumer.
        if (!StringsKt.equals(uri.getScheme(), StringDecoder.decode(new byte[]{}, 180), true)
                && !StringsKt.equals(uri.getScheme(), NativeBridge.decode(new byte[]{}, 171), true)) {
            if (context != null) {
                // The passed context overwrites the stored field, so later calls that pass null
                // keep using it.
                this.context = new WeakReference<>(context).get();
            }
            Context current = this.context;
            if (current != null) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 202));
                // Same rule as in ActivityLauncher: non-Activity contexts need the new-task flag.
                if (!(current instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.addCategory(NativeBridge.decode(new byte[]{}, 52));
                intent.addCategory(NativeBridge.decode(new byte[]{}, 108));
                intent.setData(uri);
                try {
                    current.startActivity(intent);
                    // Reaching here means startActivity returned normally, which is the only path
                    // that skips the consumer below.
                    result = RESULT_OPENED;
                } catch (Exception e) {
                    getLogger().warn(StringDecoder.decode(new byte[]{}, 219) + url);
                    result = RESULT_FAILED;
                }
            }
        }
        if (result != RESULT_OPENED) {
            try {
                // Reached for NOT_HANDLED and FAILED alike, so callers can tell the two apart by
                // the return value even though both trigger the consumer.
                uriCallback.accept(uri);
            } catch (Throwable thrown) {
                // Consumer.accept declares Throwable. rethrow lets it pass through unchanged
                // without being wrapped.
                throw rethrow(thrown);
            }
        }
        return result;
    }
    
    // A link a web page is about to open goes through the router: false once another app opened it.
    public final boolean route(String url) {
        // Example: when openUrl returns OPENED (0) this gives false; when it returns NOT_HANDLED
        // (1) or FAILED (2) it gives true.
        return openUrl(url, null) != RESULT_OPENED;
    }

    /**
     * Suspending: checks on a background dispatcher that the package is installed, then
     * starts the store intent on the main dispatcher. Resolves to whether it was started.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object openInStore(@org.jetbrains.annotations.NotNull()
    java.lang.String packageName, @org.jetbrains.annotations.Nullable()
    java.lang.String appId, @org.jetbrains.annotations.NotNull()
    Continuation<? super java.lang.Boolean> p2) {
        // Saved state of this call between suspensions.
        final class OpenInStoreContinuation extends ContinuationImpl {
            /**
             * Holds the value delivered on resume, read back as result on re-entry.
             */
            public Object result;
            /**
             * L$0 to L$2 keep this, packageName and appId across the first suspension. Only L$0 is
             * used, for the holder, across the second.
             */
            public Object L$2;
            public Object L$0;
            public Object L$1;
            public int label;

            public OpenInStoreContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                // Setting the sign bit marks the re-entry as a resume, so the entry code reuses
                // this frame instead of wrapping it. The null arguments are replaced from the
                // saved fields.
                label |= Integer.MIN_VALUE;
                return UrlRouter.this.openInStore(null, null, this);
            }
        }
        OpenInStoreContinuation frame;
        resume: {
            if ((Object) p2 instanceof OpenInStoreContinuation) {
                frame = (OpenInStoreContinuation) (Object) p2;
                int pending = frame.label;
                if ((pending & Integer.MIN_VALUE) != 0) {
                    // Example: label 1 with the bit set is 0x80000001. Subtracting MIN_VALUE
                    // restores 1 and selects the branch after the install check.
                    frame.label = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // A first call, or a foreign continuation, gets a new frame that wraps the caller's
            // continuation and starts at label 0.
            frame = new OpenInStoreContinuation(p2);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Ref.BooleanRef started;
        UrlRouter router;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Only labels 0, 1 and 2 exist. Anything else is an invalid resume.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 12));
                }
                started = (Ref.BooleanRef) frame.L$0;
                ResultKt.throwOnFailure(result);
                // Resumed after the main-dispatcher launch. The holder set by ActivityLauncher is
                // the answer.
                return started.element;
            }
            appId = (String) frame.L$2;
            packageName = (String) frame.L$1;
            router = (UrlRouter) frame.L$0;
            // Resumed after the install check. The parameters come from the frame, and result now
            // holds the Boolean returned by the check.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            // Captured by the lambda below so the check sees the package name of this call.
            final String checkedPackage = packageName;
            // Runs the installed-package check on the background dispatcher.
            final class CheckInstalledLambda extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object $result) {
                    CoroutineSingletons lambdaSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = this.label;
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            throw new IllegalStateException(NativeBridge.decode(new byte[]{}, 85));
                        }
                        ResultKt.throwOnFailure($result);
                    } else {
                        ResultKt.throwOnFailure($result);
                        UrlRouter owner = UrlRouter.this;
                        String target = checkedPackage;
                        // Set before the call so that, if isPackageInstalled ever suspends, the
                        // resume enters the label-1 branch and returns the delivered value.
                        this.label = 1;
                        $result = owner.isPackageInstalled(target, this);
                        if ($result == lambdaSuspended) {
                            return lambdaSuspended;
                        }
                    }
                    return $result;
                }

                public CheckInstalledLambda(Continuation<? super CheckInstalledLambda> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new CheckInstalledLambda((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
                    return ((CheckInstalledLambda) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            CheckInstalledLambda check = new CheckInstalledLambda(null);
            frame.L$0 = this;
            frame.L$1 = packageName;
            frame.L$2 = appId;
            // Saved before withContext because it may suspend and return COROUTINE_SUSPENDED. The
            // state needed later must already be stored in the frame.
            frame.label = 1;
            result = kotlinx.coroutines.BuildersKt.withContext(ioDispatcher, check, frame);
            if (result == suspended) {
                return suspended;
            }
            // Reached only when the check completed without suspending, so the locals are still
            // valid and need no restoring.
            router = this;
        }
        // Not installed means no intent and a plain false result.
        if (!(Boolean) result) {
            return Boolean.FALSE;
        }
        started = new Ref.BooleanRef();
        // appId is appended as given to form the store URI.
        String storeUrl = NativeBridge.decode(new byte[]{}, 64) + appId;
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 180));
        // Restricting the intent to the checked package makes only that app receive it.
        intent.setPackage(packageName);
        intent.setData(Uri.parse(storeUrl));
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The holder is shared with the launcher, which sets it on the main thread. Reading it
        // afterwards gives the outcome.
        ActivityLauncher launcher = new ActivityLauncher(router, intent, started, null);
        frame.L$0 = started;
        // The parameters are no longer needed after this point, so they are cleared and only the
        // holder stays referenced across the suspension.
        frame.L$1 = null;
        frame.L$2 = null;
        frame.label = 2;
        if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, launcher, frame) == suspended) {
            return suspended;
        }
        // The launch finished without suspending, so the holder already reflects whether
        // startActivity succeeded.
        return started.element;
    }
    
    /** Throws {@code thrown} unchanged, even when it is a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
        // thrown without a throws clause. It never returns normally. The return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * The marker parameter exists only to pick this constructor. It delegates to the private
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
