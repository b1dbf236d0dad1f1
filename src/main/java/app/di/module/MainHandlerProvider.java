/*
 * Supplies the module's main Handler for AppComponent to memoize.
 */
package app.di.module;

import android.os.Handler;

import java.util.Objects;

import javax.inject.Provider;

import app.strings.StringDecoder;

public final class MainHandlerProvider implements Provider<Handler> {
  private final AppModule component;

  public MainHandlerProvider(AppModule appModule) {
    this.component = appModule;
  }

  public static MainHandlerProvider create(AppModule appModule) {
    return new MainHandlerProvider(appModule);
  }

  /**
   * Follows the same null rule as the other providers, but its message comes from StringDecoder
   * rather than NativeBridge; a null Handler throws NullPointerException.
   */
  public static Handler provideMainHandler(AppModule appModule) {
    Handler provideMainHandler = appModule.provideMainHandler();
    Objects.requireNonNull(provideMainHandler, StringDecoder.decodeString(new byte[0], 171));
    return provideMainHandler;
  }

  @Override // javax.inject.Provider
  public Handler get() {
    // Each call reaches the module; only the DoubleCheck wrapper makes it one Handler.
    return provideMainHandler(this.component);
  }
}
