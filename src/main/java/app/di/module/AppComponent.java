/*
 * Builds the app's shared objects once each and hands them out through AppDependencies. A caller
 * gets a Builder from builder(), passes a non-null AppModule to setComponent and then calls build.
 * The component wraps one factory per type in DoubleCheck, so the first getter call asks the
 * module for the object and every later call returns that same instance. No module method runs
 * until its getter is first called.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import app.ui.base.AdController;
import app.ui.base.ForegroundState;
import app.config.AppConfig;

public final class AppComponent implements AppDependencies {
  private Provider<AdController> settingsProvider;
  private Provider<Gson> gsonProvider;
  private Provider<AppConfig> configProvider;
  private Provider<Application> applicationProvider;
  private Provider<Context> contextProvider;
  private Provider<Handler> mainHandlerProvider;
  private Provider<HandlerThread> handlerThreadProvider;
  private Provider<ForegroundState> appStatusProvider;

  public static final class Builder {
    private AppModule component;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming AppModule when setComponent was never called, so a
     * component never exists without its module.
     */
    public AppDependencies build() {
      AppModule appModule = this.component;
      if (appModule != null) {
        return new AppComponent(appModule);
      }
      throw new IllegalStateException(String.valueOf(AppModule.class.getCanonicalName()).concat(" must be set"));
    }

    public Builder setComponent(AppModule appModule) {
      // A null module is refused here with NullPointerException, before build can see it.
      Objects.requireNonNull(appModule);
      this.component = appModule;
      return this;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck memoizes each provider. The Application provider is assigned before the config
   * provider because ConfigProvider receives that field's current value; assigning it later would
   * pass null. Passing the wrapped provider makes the config use the same Application instance
   * that getApplication returns.
   */
  private void initialize(AppModule appModule) {
    this.applicationProvider = DoubleCheck.provider(ApplicationProvider.create(appModule));
    this.settingsProvider = DoubleCheck.provider(SettingsProvider.create(appModule));
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(appModule));
    this.handlerThreadProvider = DoubleCheck.provider(HandlerThreadProvider.create(appModule));
    this.mainHandlerProvider = DoubleCheck.provider(MainHandlerProvider.create(appModule));
    this.appStatusProvider = DoubleCheck.provider(AppStatusProvider.create(appModule));
    this.gsonProvider = DoubleCheck.provider(GsonProvider.create(appModule));
    this.configProvider = DoubleCheck.provider(ConfigProvider.create(appModule, this.applicationProvider));
  }

  @Override // app.di.module.AppDependencies
  public ForegroundState getAppStatus() {
    return this.appStatusProvider.get();
  }

  @Override // app.di.module.AppDependencies
  public Context getContext() {
    return this.contextProvider.get();
  }

  @Override // app.di.module.AppDependencies
  public Handler getMainHandler() {
    return this.mainHandlerProvider.get();
  }

  @Override // app.di.module.AppDependencies
  public AppConfig getConfig() {
    return this.configProvider.get();
  }

  @Override // app.di.module.AppDependencies
  public Application getApplication() {
    return this.applicationProvider.get();
  }

  @Override // app.di.module.AppDependencies
  public void attachListener(AdController appLauncher) {
  }

  @Override // app.di.module.AppDependencies
  public AdController getSettings() {
    return this.settingsProvider.get();
  }

  @Override // app.di.module.AppDependencies
  public Gson getGson() {
    return this.gsonProvider.get();
  }

  @Override // app.di.module.AppDependencies
  public HandlerThread getHandlerThread() {
    return this.handlerThreadProvider.get();
  }

  /**
   * Private, so instances come only from Builder.build, which has already checked the module.
   */
  private AppComponent(AppModule appModule) {
    initialize(appModule);
  }
}
