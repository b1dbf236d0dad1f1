package app.loader.callback;

/**
 * Listener the app may set on the RequestBuilder (setListener / getListener).
 */
public interface FlagListener {
}
