/*
 * Supplies the module's Gson, which AppComponent memoizes so that getGson and gson share one
 * instance.
 */
package app.di.module;

import com.google.gson.Gson;
import com.protect.x.NativeBridge;

import java.util.Objects;

import javax.inject.Provider;

public final class GsonProvider implements Provider<Gson> {
  private final AppModule component;

  public GsonProvider(AppModule appModule) {
    this.component = appModule;
  }

  public static GsonProvider create(AppModule appModule) {
    return new GsonProvider(appModule);
  }

  /**
   * Throws NullPointerException with the decoded message when the module returns null; otherwise
   * passes the module's Gson through.
   */
  public static Gson provideGson(AppModule appModule) {
    Gson provideGson = appModule.provideGson();
    Objects.requireNonNull(provideGson, NativeBridge.decodeString(new byte[0], 124));
    return provideGson;
  }

  @Override // javax.inject.Provider
  public Gson get() {
    return provideGson(this.component);
  }
}
