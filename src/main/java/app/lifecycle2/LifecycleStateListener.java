package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期事件的回调接口
 */
public interface LifecycleStateListener {
    /**
     * 生命周期发生改变后回调该方法
     *
     * @param source 生命周期变更的宿主
     * @param event  当前生命周期事件
     */
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
