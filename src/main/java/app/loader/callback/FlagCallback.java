package app.loader.callback;

/**
 * Observer the app may set on the RequestBuilder (setObserver / getObserver).
 */
public interface FlagCallback {
}
