package app.di.module;

import android.os.HandlerThread;

import java.util.Objects;

import javax.inject.Provider;

public final class HandlerThreadProvider implements Provider<HandlerThread> {
  private final AppModule component;

  public HandlerThreadProvider(AppModule appModule) {
    this.component = appModule;
  }

  public static HandlerThreadProvider create(AppModule appModule) {
    return new HandlerThreadProvider(appModule);
  }

  public static HandlerThread provideHandlerThread(AppModule appModule) {
    HandlerThread provideHandlerThread = appModule.provideHandlerThread();
    Objects.requireNonNull(provideHandlerThread, "Cannot return null from a non-@Nullable @Provides method");
    return provideHandlerThread;
  }

  @Override // javax.inject.Provider
  public HandlerThread get() {
    return provideHandlerThread(this.component);
  }
}
