/*
 * ARouter provider contract that starts an SDK with a time listener, reports page and component
 * actions, and runs a suspending check.
 */
package app.sdk.provider.api;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.coroutines.Continuation;

public interface SdkProvider extends IProvider {

    void initSDK(TimeListener timeListener);

    void appBehavior(int pageId, int compId);

    /**
     * Kotlin suspend signature: the Long result arrives through the continuation, or it is
     * returned directly as an Object.
     */
    Object fastCheck(Continuation<? super Long> continuation);
}
