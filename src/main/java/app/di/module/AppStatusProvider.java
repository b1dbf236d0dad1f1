/*
 * Supplies the ForegroundState that the module's getThreadComponentRef returns, for the component
 * to memoize.
 */
package app.di.module;

import com.protect.x.NativeBridge;

import java.util.Objects;

import javax.inject.Provider;

import app.ui.base.ForegroundState;

public final class AppStatusProvider implements Provider<ForegroundState> {
  private final AppModule component;

  public AppStatusProvider(AppModule appModule) {
    this.component = appModule;
  }

  public static AppStatusProvider create(AppModule appModule) {
    return new AppStatusProvider(appModule);
  }

  /**
   * Static, so the value can be had without a provider instance. A null from the module ends in
   * NullPointerException carrying the decoded message, rather than a null reaching callers.
   */
  public static ForegroundState provideAppStatus(AppModule appModule) {
    ForegroundState threadComponentRef = appModule.getThreadComponentRef();
    Objects.requireNonNull(threadComponentRef, NativeBridge.decodeString(new byte[0], 65));
    return threadComponentRef;
  }

  @Override // javax.inject.Provider
  public ForegroundState get() {
    return provideAppStatus(this.component);
  }
}
