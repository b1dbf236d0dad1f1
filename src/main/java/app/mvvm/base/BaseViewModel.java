package app.mvvm.base;

import android.app.Application;

import com.protect.x.NativeBridge;

import kotlin.LazyKt;

import app.reactive.lifecycle.LifecycleDisposable;
import app.ui.base.AppHost;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
                owner.addCloseable(closeable);
                return disposables;
            }

            public DisposablesInitializer() {
                super(0);
            }
        }
        disposablesLazy = LazyKt.lazy(new DisposablesInitializer());
    }

    public final LifecycleDisposable getDisposables() {
        return (LifecycleDisposable) disposablesLazy.getValue();
    }

    public final Application getApplication() {
        return AppHost.instance.getApplication();
    }

    public final Object getApplicationValue() {
        getApplication();
        NativeBridge.decodeString(new byte[]{-44}, 28);
        Intrinsics.throwNpe();
        throw null;
    }
}
