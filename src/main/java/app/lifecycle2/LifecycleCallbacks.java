/*
 * Declares one method per lifecycle step, each given the owner. LifecycleObserverWrapper forwards
 * androidx observer calls to it.
 */
package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期回调
 */
public interface LifecycleCallbacks {
    void onCreate(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);
}
