package app.network.api2.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.KotlinNullPointerException;
import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Call adapter for service methods that return a coroutine {@link Deferred}
 * (e.g. {@code DownloadService}, {@code TabApi}): the call is enqueued at once and the Deferred
 * completes with the body; a failed call or a non-2xx reply completes it exceptionally, cancelling
 * it cancels the call.
 */
public final class CallAdapterProvider {

    public static final CallAdapterProvider INSTANCE = new CallAdapterProvider();

    private CallAdapterProvider() {
    }

    public final CallAdapter.Factory create() {
        return new DeferredCallAdapterFactory();
    }

    public static final class DeferredCallAdapterFactory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Deferred.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>");
            }
            return new BodyCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType));
        }
    }

    private static final class BodyCallAdapter<T> implements CallAdapter<T, Deferred<T>> {
        private final Type responseType;

        BodyCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Deferred<T> adapt(Call<T> call) {
            final CompletableDeferred<T> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
            deferred.invokeOnCompletion(cause -> {
                if (deferred.isCancelled()) {
                    call.cancel();
                }
                return Unit.INSTANCE;
            });
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    if (!response.isSuccessful()) {
                        deferred.completeExceptionally(new HttpException(response));
                        return;
                    }
                    T body = response.body();
                    if (body == null) {
                        deferred.completeExceptionally(new KotlinNullPointerException("Response body was null"));
                        return;
                    }
                    deferred.complete(body);
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    deferred.completeExceptionally(t);
                }
            });
            return deferred;
        }
    }
}
