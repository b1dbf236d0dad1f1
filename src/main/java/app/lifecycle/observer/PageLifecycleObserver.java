package app.lifecycle.observer;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A page's observer of its view's lifecycle; each event it does not handle does nothing.
 */
public interface PageLifecycleObserver extends DefaultLifecycleObserver {
}
