package app.di.module;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.gson.Gson;

import app.config.AppConfig;
import app.json.util.JsonUtils;
import app.ui.base.AdController;
import app.ui.base.ForegroundState;

// The app-wide objects of the dependency graph (AppComponent), made from the start-up controller
// and the foreground state it tracks.
public final class AppModule {
  private final AdController appComponent;
  private final ForegroundState threadComponentRef;

  public AppModule(AdController appComponent, ForegroundState threadComponentRef) {
    this.appComponent = appComponent;
    this.threadComponentRef = threadComponentRef;
  }

  public final AdController getAppComponent() {
    return this.appComponent;
  }

  public final ForegroundState getThreadComponentRef() {
    return this.threadComponentRef;
  }

  public Application provideApplication() {
    return this.appComponent.getApplication();
  }

  public Context provideContext() {
    return this.appComponent.getApplication();
  }

  public Gson provideGson() {
    return JsonUtils.getGson();
  }

  public Handler provideMainHandler() {
    return new Handler(Looper.getMainLooper());
  }

  // A started background thread for work off the main thread.
  public HandlerThread provideHandlerThread() {
    HandlerThread thread = new HandlerThread(AppModule.class.getSimpleName());
    thread.start();
    return thread;
  }

  public AppConfig provideApplicationWrapper(Application application) {
    return AppConfig.getInstance();
  }
}
