/*
 * Supplies the AdController that the module's getAppComponent returns, served by
 * AppComponent.getSettings.
 */
package app.di.module;

import com.protect.x.NativeBridge;

import java.util.Objects;

import javax.inject.Provider;

import app.ui.base.AdController;

public final class SettingsProvider implements Provider<AdController> {
  private final AppModule component;

  public SettingsProvider(AppModule appModule) {
    this.component = appModule;
  }

  public static SettingsProvider create(AppModule appModule) {
    return new SettingsProvider(appModule);
  }

  /**
   * A null AdController from the module throws NullPointerException with the decoded message
   * instead of reaching getSettings callers.
   */
  public static AdController provideSettings(AppModule appModule) {
    AdController appComponent = appModule.getAppComponent();
    Objects.requireNonNull(appComponent, NativeBridge.decodeString(new byte[0], 248));
    return appComponent;
  }

  @Override // javax.inject.Provider
  public AdController get() {
    return provideSettings(this.component);
  }
}
