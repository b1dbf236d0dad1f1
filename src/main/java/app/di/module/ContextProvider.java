/*
 * Supplies the module's Context for the component to memoize.
 */
package app.di.module;

import android.content.Context;

import com.protect.x.NativeBridge;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {
  private final AppModule component;

  public ContextProvider(AppModule appModule) {
    this.component = appModule;
  }

  public static ContextProvider create(AppModule appModule) {
    return new ContextProvider(appModule);
  }

  /**
   * Calls the module on each use without caching; a null Context throws NullPointerException with
   * the decoded message instead of being returned.
   */
  public static Context provideContext(AppModule appModule) {
    Context provideContext = appModule.provideContext();
    Objects.requireNonNull(provideContext, NativeBridge.decodeString(new byte[0], 204));
    return provideContext;
  }

  @Override // javax.inject.Provider
  public Context get() {
    // Delegates to the static method, so both routes apply the same null check.
    return provideContext(this.component);
  }
}
