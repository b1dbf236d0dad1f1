/*
 * Runs one section request through the Gateway singleton's fetchSession. It then notifies plugins
 * with code 3 and whether the result succeeded, and returns that result unchanged. execute is a
 * two-step suspend state machine. ExecuteContinuation holds the label and the delivered result, so
 * a resume re-enters execute and goes straight to the notify step.
 */
package app.remote.fetch.loader;

import app.security.strings.codec.StringDecoder;

import kotlin.ResultKt;

import analytics.core.ApiResult;
import app.cpu.feed.ad.BaseSection;
import app.cache.page2.Gateway;
import app.plugin.bridge.PluginHost;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestExecutor {
  public static final String TAG = StringDecoder.decode(new byte[]{}, 157);
  
  public static final Companion companion = new Companion(null);
  
  public final Object execute(String url, int type, Continuation<? super ApiResult<BaseSection>> completion) {
   ExecuteContinuation executeContinuation;
    reuse: {
      if ((Object)completion instanceof ExecuteContinuation) {
        executeContinuation = (ExecuteContinuation)(Object)completion;
        int label = executeContinuation.label;
        // A high bit on label marks a resume coming from invokeSuspend. Any other continuation is
        // wrapped anew.
        if ((label & Integer.MIN_VALUE) != 0) {
          executeContinuation.label = label - Integer.MIN_VALUE;
          break reuse;
        }
      }
      executeContinuation = new ExecuteContinuation(completion);
    }
    Object $result = executeContinuation.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = executeContinuation.label;
    // Label 1 means fetchSession suspended and has now delivered its result. Any other nonzero
    // label is invalid.
    if (state != 0) {
      if (state != 1)
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 155)); 
      ResultKt.throwOnFailure($result);
    } else {
      ResultKt.throwOnFailure($result);
      Gateway gateway = Gateway.Companion.getInstance();
      // url and type are not saved, because after resuming only the result is needed.
      executeContinuation.label = 1;
      $result = gateway.fetchSession(url, type, executeContinuation);
      if ($result == suspended)
        return suspended; 
    }
    ApiResult adResult = (ApiResult)$result;
    // Runs on both paths, direct completion and resume. A failed fetchSession throws in
    // throwOnFailure first, so plugins are not notified of it.
    PluginHost.instance.notifyPlugins(3, adResult.isSuccess());
    return adResult;
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
  
  private final class ExecuteContinuation extends ContinuationImpl {
    public int label;
    
    public Object result;
    
    ExecuteContinuation(Continuation completion) {
      super(completion);
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
     this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // Arguments are placeholders; the resumed state reads only the stored result.
      return RequestExecutor.this.execute(null, 0, this);
    }
  }
}
