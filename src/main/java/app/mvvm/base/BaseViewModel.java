/*
 * Gives view models a lazily created LifecycleDisposable that is disposed when the view model is
 * cleared, a destroy hook for subclasses, the Application from AppHost, and a helper that starts
 * coroutines in the view model scope. The disposables exist only after getDisposables is first
 * called. That call registers a DisposeOnClose with the ViewModel, and its close disposes them.
 */
package app.mvvm.base;

import android.app.Application;

import com.protect.x.NativeBridge;

import kotlin.LazyKt;

import app.reactive.lifecycle.LifecycleDisposable;
import app.ui.base.AppHost;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class BaseViewModel extends ViewModel {
    private final Lazy disposablesLazy;

    public BaseViewModel() {
        // On first access, registers the disposables as a closeable under the "mvvm.RxLifecycle" key
        final class DisposablesInitializer extends Lambda<LifecycleDisposable> implements Function0<LifecycleDisposable> {
            @Override
            public final LifecycleDisposable invoke() {
                LifecycleDisposable disposables = new LifecycleDisposable();
                ViewModel owner = BaseViewModel.this;
                DisposeOnClose closeable = new DisposeOnClose(disposables);
                Intrinsics.checkNotNullParameter(owner, "<this>");
                Intrinsics.checkNotNullParameter(closeable, "closeable");
                // Uses the keyless addCloseable; this closeable is added once, because the Lazy
                // runs the initializer a single time.
                owner.addCloseable(closeable);
                return disposables;
            }

            public DisposablesInitializer() {
                // Arity 0, matching Function0.
                super(0);
            }
        }
        // LazyKt.lazy initializes under synchronization, so concurrent first calls to
        // getDisposables still create one set.
        disposablesLazy = LazyKt.lazy(new DisposablesInitializer());
    }

    // What the view model holds beyond its disposables is released here, when it is cleared.
    public void destroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Calls super first, then the subclass's destroy; the disposables are released by their
        // closeable, not here.
        destroy();
    }

    public final LifecycleDisposable getDisposables() {
        return (LifecycleDisposable) disposablesLazy.getValue();
    }

    public final Application getApplication() {
        // Read from the static AppHost instance, not passed in at construction.
        return AppHost.instance.getApplication();
    }

    public final Object getApplicationValue() {
        getApplication();
        NativeBridge.decodeString(new byte[]{-44}, 28);
        Intrinsics.throwNpe();
        throw null;
    }

    // Runs a suspending block in the view model's scope: on the main thread, cancelled when the
    // view model is cleared.
    public final Job launch(final Function1<? super Continuation<? super Unit>, ? extends Object> block) {
        // Adapts the one-argument block to launch's two-argument form by dropping the scope.
        // DEFAULT start schedules the block at once, and the returned Job cancels just this block.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> body = (scope, continuation) -> block.invoke(continuation);
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
    }
}
