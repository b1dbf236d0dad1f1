package app.client.remote.api;

import app.time.sync.NetworkTimeSync;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The server's time, as the app's network time sync reads it (0 when it reads none).
 */
public final class ServerApi {
    public static final ServerApi INSTANCE = new ServerApi();

    private ServerApi() {
    }

    public final Single<Long> getServerTime() {
        return Single.fromCallable(() -> (Long) new NetworkTimeSync().fetchTime(null))
                .subscribeOn(Schedulers.io());
    }
}
