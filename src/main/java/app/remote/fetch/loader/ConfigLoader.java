/*
 * Looks up a string value for a key through an AdReporter that is obtained lazily. It tries the
 * cached value first, fetches when that is empty, and stores a non-empty fetched value before
 * returning it. loadConfig is a suspend state machine. LoadConfigContinuation keeps the step
 * label, the last result and the saved key and receiver or value. Each resume therefore re-enters
 * loadConfig and continues right after the call that suspended.
 */
package app.remote.fetch.loader;

import com.vhu.x.NativeBridge;

import kotlin.ResultKt;
import app.remote.fetch.loader.cache.pages.AdReporter;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ConfigLoader {
  /**
   * Kotlin's lazy with a single initializer synchronizes the first computation. Later getService
   * calls then return the same AdReporter.
   */
  private final Lazy serviceLazy;
  
  public static final String LABEL = NativeBridge.decodeString(new byte[]{}, 26);
  
  public static final Companion companion = new Companion(null);
  
  public ConfigLoader() {
   this.serviceLazy = kotlin.LazyKt.lazy(ServiceProvider.INSTANCE);
  }
  
  private final AdReporter getService() {
    return (AdReporter)this.serviceLazy.getValue();
  }
  
  /**
   * One shared stateless initializer, so every ConfigLoader's lazy ends up calling
   * AdReporter.Companion.getInstance().
   */
  public static final class ServiceProvider extends Lambda<AdReporter> implements Function0<AdReporter> {
    public static final ServiceProvider INSTANCE = new ServiceProvider();
    
    @Override
    public final AdReporter invoke() {
     return AdReporter.Companion.getInstance();
    }
    
    public ServiceProvider() {
      super(0);
    }
  }
  
  // Returns the cached value for the key; if it is empty, requests it and stores a non-empty answer.
  public final Object loadConfig(String key, Continuation<? super String> completion) {
   LoadConfigContinuation loadConfigContinuation;
    // A continuation of this type with the high bit of label set comes from invokeSuspend resuming
    // this call. Clearing that bit recovers the saved step and reuses the object, so 0x80000001
    // becomes 1. Any other continuation is a fresh call and gets a new wrapper that chains back to
    // the caller.
    reuse: {
      if ((Object)completion instanceof LoadConfigContinuation) {
        loadConfigContinuation = (LoadConfigContinuation)(Object)completion;
        int label = loadConfigContinuation.label;
        if ((label & Integer.MIN_VALUE) != 0) {
          loadConfigContinuation.label = label - Integer.MIN_VALUE;
          break reuse;
        }
      }
      loadConfigContinuation = new LoadConfigContinuation(completion);
    }
    Object $result = loadConfigContinuation.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // 0 is a fresh call, 1 resumes after readCached, 2 after fetchValue and 3 after storeValue.
    // Any other label is rejected.
    int state = loadConfigContinuation.label;
    String value;
    ConfigLoader self;
    requested: {
      if (state != 0) {
        if (state != 1) {
          if (state != 2) {
            if (state != 3) {
              throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 196));
            }
            // The result of storeValue is ignored; the value saved before that call is what gets
            // returned.
            value = (String)loadConfigContinuation.spill;
            ResultKt.throwOnFailure($result);
            return value;
          }
          // Key and receiver come from the continuation because invokeSuspend re-enters with a
          // null key.
          key = (String)loadConfigContinuation.key;
          self = (ConfigLoader)loadConfigContinuation.spill;
          ResultKt.throwOnFailure($result);
          break requested;
        }
        key = (String)loadConfigContinuation.key;
        self = (ConfigLoader)loadConfigContinuation.spill;
        ResultKt.throwOnFailure($result);
      } else {
        ResultKt.throwOnFailure($result);
        AdReporter adReporter = getService();
        // Saving the receiver and key before the call lets a suspended readCached resume through
        // state 1.
        loadConfigContinuation.spill = this;
        loadConfigContinuation.key = key;
        loadConfigContinuation.label = 1;
        $result = adReporter.readCached(key, loadConfigContinuation);
        if ($result == suspended)
          return suspended; 
        self = this;
      }
      // Reached either from state 0 without suspending or from state 1. A null result counts as
      // empty here.
      value = (String)$result;
      if (!(value == null || value.length() == 0))
        return value; 
      // The cache gave nothing usable, so the value is fetched. A suspended fetch resumes in state
      // 2, which jumps to the store check.
      AdReporter adReporter = self.getService();
      loadConfigContinuation.spill = self;
      loadConfigContinuation.key = key;
      loadConfigContinuation.label = 2;
      $result = adReporter.fetchValue(key, loadConfigContinuation);
      if ($result == suspended)
        return suspended; 
    }
    value = (String)$result;
    // Only a non-empty fetched value is written back. Null or "" is returned without storing.
    if (!(value == null || value.length() == 0)) {
      AdReporter adReporter = self.getService();
      loadConfigContinuation.spill = value;
      // State 3 needs only the value, but the local key still goes to storeValue.
      loadConfigContinuation.key = null;
      loadConfigContinuation.label = 3;
      if (adReporter.storeValue(key, value, loadConfigContinuation) == suspended)
        return suspended; 
    }
    return value;
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
  
  private final class LoadConfigContinuation extends ContinuationImpl {
    public Object spill;
    
    public int label;
    
    public Object result;
    
    public Object key;
    
    LoadConfigContinuation(Continuation completion) {
      super(completion);
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
     this.result = $result;
      // Setting the high bit marks this continuation as a resume, so loadConfig reuses it instead
      // of wrapping it again.
      this.label |= Integer.MIN_VALUE;
      return ConfigLoader.this.loadConfig(null, this);
    }
  }
}
