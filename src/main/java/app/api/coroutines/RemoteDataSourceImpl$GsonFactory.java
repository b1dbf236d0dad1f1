package app.api.coroutines;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The remote data source's Gson, made on first use. */
public final class RemoteDataSourceImpl$GsonFactory extends Lambda<Gson> implements Function0<Gson> {
    public static final RemoteDataSourceImpl$GsonFactory INSTANCE = new RemoteDataSourceImpl$GsonFactory();

    public RemoteDataSourceImpl$GsonFactory() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
