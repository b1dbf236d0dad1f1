/*
 * Builds the AppConfig by passing an Application from a second provider to the module's
 * provideApplicationWrapper.
 */
package app.di.module;

import android.app.Application;

import com.protect.x.NativeBridge;

import java.util.Objects;

import javax.inject.Provider;

import app.config.AppConfig;

public final class ConfigProvider implements Provider<AppConfig> {
  private final Provider<Application> applicationProvider;
  private final AppModule component;

  public static ConfigProvider create(AppModule appModule, Provider<Application> provider) {
    return new ConfigProvider(appModule, provider);
  }

  public ConfigProvider(AppModule appModule, Provider<Application> provider) {
    this.component = appModule;
    this.applicationProvider = provider;
  }

  /**
   * The Application is passed through unchecked; only the module's result is tested, and a null
   * one throws NullPointerException.
   */
  public static AppConfig provideConfig(AppModule appModule, Application application) {
    AppConfig provideApplicationWrapper = appModule.provideApplicationWrapper(application);
    Objects.requireNonNull(provideApplicationWrapper, NativeBridge.decodeString(new byte[0], 175));
    return provideApplicationWrapper;
  }

  @Override // javax.inject.Provider
  public AppConfig get() {
    // Resolves the Application first; under AppComponent that provider is memoized, so this may be
    // its first fetch.
    return provideConfig(this.component, this.applicationProvider.get());
  }
}
