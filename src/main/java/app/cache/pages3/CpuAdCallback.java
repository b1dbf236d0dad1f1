/*
 * Bridges a listener callback into a suspended coroutine. accept casts the value it receives to an
 * ApiResult and resumes the held continuation with it, which ends the wait of the coroutine that
 * built this object.
 */
package app.cache.pages3;

import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.cpu.feed.ad.BaseSection;
import kotlin.coroutines.Continuation;

/**
 * CpuAd 回调协程桥接器
 * 
 * 负责将 SDK 监听器回调交回的结果用于恢复挂起中的协程。
 */
public final class CpuAdCallback<T> implements ValueConsumer {

   // 存储协程的延续引用，用于 resume
   public final Continuation<ApiResult<BaseSection>> continuation;

       // 内部处理逻辑：恢复协程
   public final void resume(final ApiResult<BaseSection> result) {
           // 恢复协程，传递广告结果
           continuation.resumeWith(result);
   }

        // 接收回调结果并恢复协程
   @Override
    public void accept(Object o) {
        // A value that is not an ApiResult throws ClassCastException here, and a second resume of
        // a SafeContinuation throws IllegalStateException.
        resume((ApiResult<BaseSection>) o);
    }

    // 构造函数，接收协程延续引用
    public CpuAdCallback(Continuation<? super ApiResult<BaseSection>> continuation) {
        this.continuation = (Continuation<ApiResult<BaseSection>>) (Continuation) continuation;
    }
}
