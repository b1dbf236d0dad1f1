/*
 * Lists the shared objects the app can ask for: application, context, handler thread, main
 * handler, config, Gson, foreground state and the ad controller, plus a hook that takes an ad
 * controller.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;

import app.ui.base.AdController;
import app.ui.base.ForegroundState;
import app.config.AppConfig;

public interface AppDependencies {
  void attachListener(AdController appLauncher);

  ForegroundState getAppStatus();

  Application getApplication();

  Context getContext();

  AppConfig getConfig();

  Gson getGson();

  // The Gson under the name the key-value store asks for it.
  default Gson gson() {
    // Delegates, so both names yield the same instance.
    return getGson();
  }

  HandlerThread getHandlerThread();

  Handler getMainHandler();

  AdController getSettings();
}
