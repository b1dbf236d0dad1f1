/*
 * Supplies the module's Application; through AppComponent it is memoized and also feeds
 * ConfigProvider.
 */
package app.di.module;

import android.app.Application;

import com.protect.x.NativeBridge;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider<Application> {
  private final AppModule component;

  public ApplicationProvider(AppModule appModule) {
    this.component = appModule;
  }

  public static ApplicationProvider create(AppModule appModule) {
    return new ApplicationProvider(appModule);
  }

  /**
   * Asks the module on every call; caching is left to the DoubleCheck wrapper. A null result
   * throws NullPointerException here, which also keeps a null Application out of provideConfig.
   */
  public static Application provideApplication(AppModule appModule) {
    Application provideApplication = appModule.provideApplication();
    Objects.requireNonNull(provideApplication, NativeBridge.decodeString(new byte[0], 35));
    return provideApplication;
  }

  @Override // javax.inject.Provider
  public Application get() {
    return provideApplication(this.component);
  }
}
