package app.cache.files;

/**
 * Whether the device is online now, for the API clients (offline cache rule) and the city and
 * IP lookups' error messages: the app's network check on the application of {@link AppHolder}.
 */
public final class NetworkUtils {

    public static final NetworkUtils instance = new NetworkUtils();

    private NetworkUtils() {
    }

    public final boolean isNetworkConnected() {
        return app.storage.files.NetworkUtils.isNetworkConnected(AppHolder.instance.getContext());
    }
}
