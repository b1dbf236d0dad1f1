/*
 * ModuleInitializer is a StartupModule base class that subclasses fill in by supplying a route
 * map, a list of services, a list of providers and a priority. Only onForegroundChanged does real
 * work: each time the app comes to the foreground, it pushes those three collections into their
 * registries. The other lifecycle callbacks only check that their arguments are not null.
 */
package app.databinding5;

import android.app.Application;
import android.content.Context;

import com.vhu.x.NativeBridge;

import java.util.List;
import java.util.Map;

import app.startup2.StartupModule;
import app.cache.base.ValueHolder;
import app.guard.check.EntryRegistry;
import app.guard.check.HandlerRegistry;
import app.guard.check.HandlerRegistry2;
import app.monitor.receiver.ManagedComponent;
import app.sync.worker.SyncWorker;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModuleInitializer implements StartupModule {

  @Override
  public void onCreate(Application application, Context context, boolean startFixed) {
    // Intrinsics throws at once if either argument is null; apart from these checks, the method
    // has no effect.
    Intrinsics.checkNotNullParameter(application,
        NativeBridge.decodeString(new byte[]{}, 9));
    Intrinsics.checkNotNullParameter(context,
        NativeBridge.decodeString(new byte[]{}, 44));
  }

  @Override
  public void onForegroundChanged(Application application, boolean isForeground) {
    Intrinsics.checkNotNullParameter(application,
        NativeBridge.decodeString(new byte[]{}, 168));
    // Nothing happens when the app goes to the background. Because registration runs again on each
    // return to the foreground, the getters are called once per transition.
    if (isForeground) {
      // Routes, services and providers are registered in this order, and each one comes from the
      // subclass getter at the time of the call.
      HandlerRegistry.INSTANCE.registerAll(this.getRouteMap());
      HandlerRegistry2.instance.registerAll(this.getServices());
      EntryRegistry.INSTANCE.registerAll(getProviders());
    }
  }

  abstract public Map<String, ValueHolder> getRouteMap();

  abstract public List<SyncWorker> getServices();

  abstract public List<ManagedComponent> getProviders();

  /**
   * Declared abstract again so that every subclass must choose its own ordering priority.
   */
  @Override
  abstract public int getPriority();

  @Override
  public void onTerminate(Application application) {
    Intrinsics.checkNotNullParameter(application,
        app.util.text.codec.impl.StringDecoder.decodeString(new byte[]{}, 67));
  }

  @Override
  public void onLowMemory(Application application) {
    Intrinsics.checkNotNullParameter(application,
        app.util.text.codec.impl.StringDecoder.decodeString(new byte[]{}, 199));
  }

  @Override
  public void onTrimMemory(Application application, int level) {
    Intrinsics.checkNotNullParameter(application,
        NativeBridge.decodeString(new byte[]{}, 197));
  }
}
