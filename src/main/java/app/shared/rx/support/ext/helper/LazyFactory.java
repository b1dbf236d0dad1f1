package app.shared.rx.support.ext.helper;

import io.reactivex.rxjava3.core.Observable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;

// Outlined helper of app/location/LocationProvider: a lookup's Flow as an Rx Observable
// (kotlinx-coroutines-rx3's asObservable; the context is optional, mask bit 1).
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Observable<T> toResource(Flow<T> flow, CoroutineContext context, int mask) {
        return RxConvertKt.asObservable(flow, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context);
    }
}
