package app.api.coroutines;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import app.api.model.ApiResponse;
import app.cache.model.KeyValueStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The body shared by RemoteDataSourceImpl's blocks that kotlinc names RemoteDataSourceImpl$saveEntry$2
 * and so on: each runs once on the IO dispatcher (withContext) and keeps its reply in the app's
 * key-value cache (KeyValueStore) as JSON, under its name in the data source's namespace.
 */
public abstract class RemoteDataSourceImpl$Block extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final Gson gson = new Gson();
    public int label;

    protected RemoteDataSourceImpl$Block(Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
    }

    // The same block for another run.
    protected abstract RemoteDataSourceImpl$Block copy(Continuation<?> completion);

    protected abstract Object run();

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoteDataSourceImpl$Block) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        return run();
    }

    static Gson gson() {
        return gson;
    }

    static String key(String name) {
        return KeyValueStore.buildKey(RemoteDataSourceImpl.PREFS_KEY, name, RemoteDataSourceImpl.Companion.getKey());
    }

    // Keeps a reply that succeeded with data; true when it was kept.
    static Boolean save(String name, ApiResponse<?> response) {
        if (response == null || !response.isSuccess() || response.getData() == null) {
            return Boolean.FALSE;
        }
        KeyValueStore.INSTANCE.putString(key(name), gson.toJson(response));
        return Boolean.TRUE;
    }

    // The kept reply, null when none is kept.
    static ApiResponse<?> load(String name, Class<?> dataType) {
        String json = KeyValueStore.INSTANCE.getString(key(name));
        if (json.length() == 0) {
            return null;
        }
        Type type = TypeToken.getParameterized(ApiResponse.class, dataType).getType();
        return gson.fromJson(json, type);
    }

    // Keeps the reply it is given under its name.
    public static class Save extends RemoteDataSourceImpl$Block {
        private final String name;
        private final ApiResponse<?> response;

        protected Save(String name, ApiResponse<?> response, Continuation<?> completion) {
            super(completion);
            this.name = name;
            this.response = response;
        }

        @Override
        protected RemoteDataSourceImpl$Block copy(Continuation<?> completion) {
            return new Save(this.name, this.response, completion);
        }

        @Override
        protected Object run() {
            return save(this.name, this.response);
        }
    }

    // Reads the reply kept under its name.
    public static class Load extends RemoteDataSourceImpl$Block {
        private final String name;
        private final Class<?> dataType;

        protected Load(String name, Class<?> dataType, Continuation<?> completion) {
            super(completion);
            this.name = name;
            this.dataType = dataType;
        }

        @Override
        protected RemoteDataSourceImpl$Block copy(Continuation<?> completion) {
            return new Load(this.name, this.dataType, completion);
        }

        @Override
        protected Object run() {
            return load(this.name, this.dataType);
        }
    }
}
