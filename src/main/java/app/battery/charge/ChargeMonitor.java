/*
 * Tracks battery percent and charging state and exposes them through a LiveData and a registry of
 * ChargeListener callbacks. onStart hands a battery-changed receiver and a power
 * connect/disconnect receiver, each with its IntentFilter, to ReflectInvoker; onStop hands the
 * same receivers back. Both receivers write into one static ChargeState. publishState pushes that
 * state to the LiveData on the main dispatcher, and updateCharging can also notify listeners on
 * the default dispatcher. A static block seeds the charging flag at class load, and the time
 * estimates derive from the stored percent.
 */
package app.battery.charge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.shared.constants.strings.ActionNames;
import app.ui.base.AppHost;
import app.log.core.Logger2;
import app.deeplink.router.LifecycleCallback;
import app.sdk.provider.channel.CallbackRegistry;
import app.binding.reflect.ReflectInvoker;
import kotlin.LazyKt;
import app.text.codec.strings.util.StringDecoder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ChargeMonitor implements LifecycleCallback {

  public static final int NOT_CHARGING = 0;

  public static final int CHARGING = 1;

  /**
   * Equal to NOT_CHARGING, so a stored 0 reads the same under either name.
   */
  public static final int UNKNOWN_STATUS = 0;

  public static final int MAX_PERCENT = 100;

  public interface ChargeListener {
    // Receives the current charging state (CHARGING or NOT_CHARGING)
    void onChargeChanged(int charging);
  }

  /**
   * Created before the static fields below are initialized, which is harmless because the private
   * constructor does no work; INSTANCE is the same object.
   */
  public static final ChargeMonitor instance = new ChargeMonitor();

  public static final ChargeMonitor INSTANCE = instance;

  public static ChargeMonitor getInstance() {
    return instance;
  }

  public static LiveData<ChargeState> getStateData() {
    return stateSubject;
  }

  /**
   * Mutable holder whose percent starts at 0 and whose charging flag starts at CHARGING; getLevel
   * and getPercent read the same field. copy gives an independent object, whereas publishState
   * hands observers the shared one, so later setters change what they already hold.
   */
  public static final class ChargeState {

    private int percent;

    private int charging = CHARGING;

    public ChargeState() {
    }

    public int getCharging() {
      return charging;
    }

    public final ChargeState copy() {
      ChargeState state = new ChargeState();
      state.setPercent(getPercent());
      state.setCharging(getCharging());
      return state;
    }

    public int getPercent() {
      return percent;
    }

    public int getLevel() {
      return percent;
    }

    public void setPercent(int percent) {
      this.percent = percent;
    }

    public void setCharging(int charging) {
      this.charging = charging;
    }
  }

  public static final class BatteryLevelListener implements LifecycleCallback {

    /**
     * Lazy so that onStart and onStop work on the same receiver object, created on first access.
     */
    private final Lazy receiver = LazyKt.lazy(BatteryLevelReceiverFactory.instance);

    private Context getContext() {
      return AppHost.instance.getApplication();
    }

    private BatteryLevelReceiver getReceiver() {
      return (BatteryLevelReceiver) receiver.getValue();
    }

    @Override public void onStart() {
      IntentFilter fi = new IntentFilter();
      fi.addAction(ActionNames.DeviceInfo.batteryChangedAction());
      // Any exception is logged and swallowed, so the power-connection listener started after this
      // one still starts.
      try {
        ReflectInvoker.invokeWithTwoArgs(getContext(),
          getReceiver(),
          fi);
      } catch (Exception e) {
        instance.getStorage()
          .logThrowableFormat(e,
            ActionNames.DeviceInfo.registerBatteryReceiverError());
      }
    }

    @Override public void onStop() {
      try {
        ReflectInvoker.invokeWithArg(getContext(),
          getReceiver());
      } catch (Exception e) {
        instance.getStorage()
          .logThrowableFormat(e,
            ActionNames.DeviceInfo.unregisterBatteryReceiverError());
      }
    }

    public static final class BatteryLevelReceiver extends BroadcastReceiver {

      @Override public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null || intent.getAction() == null) return;
        if (Intrinsics.areEqual(intent.getAction(),
          ActionNames.DeviceInfo.batteryChangedAction())) {
          // A missing level extra reads as 0 and a missing status as -1, which counts as not
          // charging.
          int level = intent.getIntExtra(ActionNames.DeviceInfo.levelExtra(), 0);
          int status = intent.getIntExtra(ActionNames.DeviceInfo.statusExtra(), -1);
          boolean isCharging =
            status == BatteryManager.BATTERY_STATUS_CHARGING ||
              status == BatteryManager.BATTERY_STATUS_FULL;
          int charging;
          if (isCharging) {
            charging = CHARGING;
          } else {
            charging = NOT_CHARGING;
          }

          // The flag is stored with shouldNotify false, so nothing is published yet;
          // applyPercentTo then publishes both values in one LiveData update. Example: level 80
          // with status FULL gives charging 1, percent 80, one publish and no ChargeListener call.
          updateChargingOf(instance, charging, false);
          instance.getStorage()
            .noticeMessage(ActionNames.DeviceInfo.batteryStateMessage() + " " + level + StringDecoder.decode(new byte[]{}, 11) + isCharging);
          applyPercentTo(instance, level);
        }
      }
    }
  }

  public static final class PowerConnectionListener implements LifecycleCallback {

    /**
     * Lazy for the same reason as in BatteryLevelListener: one receiver object for both onStart
     * and onStop.
     */
    private final Lazy receiver = LazyKt.lazy(PowerConnectionReceiverFactory.instance);

    private Context getContext() {
      return AppHost.instance.getApplication();
    }

    private PowerConnectionReceiver getReceiver() {
      return (PowerConnectionReceiver) receiver.getValue();
    }

    @Override public void onStart() {
      IntentFilter f = new IntentFilter();
      ActionNames deviceInfo = ActionNames.DeviceInfo;
      f.addAction(deviceInfo.powerConnectedAction());
      f.addAction(deviceInfo.powerDisconnectedAction());
      try {
        ReflectInvoker.invokeWithTwoArgs(getContext(),
          getReceiver(),
          f);
      } catch (Exception e) {
        instance.getStorage()
          .logThrowableFormat(e,
            deviceInfo.registerPowerReceiverError());
      }
    }

    @Override public void onStop() {
      try {
        ReflectInvoker.invokeWithArg(getContext(),
          getReceiver());
      } catch (Exception e) {
        instance.getStorage()
          .logThrowableFormat(e,
            ActionNames.DeviceInfo.unregisterPowerReceiverError());
      }
    }

    public static final class PowerConnectionReceiver extends BroadcastReceiver {

      @Override public void onReceive(Context context, Intent intent) {
        ActionNames deviceInfo = ActionNames.DeviceInfo;
        if (context == null || intent == null || intent.getAction() == null) return;
        if (Intrinsics.areEqual(intent.getAction(),
          deviceInfo.powerConnectedAction())) {
          instance.getStorage()
            .noticeMessage(deviceInfo.powerConnectedMessage());
          // With shouldNotify true, the state is published and listener notification is launched;
          // the percent is left unchanged.
          updateChargingOf(instance,
            CHARGING,
            true);
        } else if (Intrinsics.areEqual(intent.getAction(),
          deviceInfo.powerDisconnectedAction())) {
          instance.getStorage()
            .noticeMessage(deviceInfo.powerDisconnectedMessage());
          updateChargingOf(instance,
            NOT_CHARGING,
            true);
        }
      }
    }
  }

  /**
   * Default dispatcher with its own parentless Job; updateCharging launches listener notification
   * in this scope.
   */
  private static final CoroutineContext context = Dispatchers.getDefault()
    .plus(kotlinx.coroutines.JobKt.Job(null));
  private static final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);

  private final static Lazy batteryManager =
    LazyKt.lazy(BatteryManagerFactory.instance);

  private static final MutableLiveData<ChargeState> stateSubject = new MutableLiveData<>();

  /**
   * The one state object both receivers write into. publishState reassigns this field to its
   * argument, and every caller in this class passes this same object.
   */
  private static ChargeState state = new ChargeState();

  /**
   * Fixed order, battery-level listener then power-connection listener, for both onStart and
   * onStop.
   */
  private static final List<LifecycleCallback> listeners =
      CollectionsKt.listOf(new BatteryLevelListener(),
        new PowerConnectionListener());

  static {
    // Only the charging flag is seeded here. Below API 23 (M) isCharging does not exist, so the
    // flag starts at NOT_CHARGING, and the percent stays 0 until the first battery broadcast.
    int mode;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
        instance.getBatteryManager()
          .isCharging()) {
      mode = CHARGING;
    } else {
      mode = NOT_CHARGING;
    }
    state.setCharging(mode);
  }

  /**
   * Initialized after the static block above, so that block must not use this field or
   * levelConsumer.
   */
  private final static CallbackRegistry<ChargeListener> listenerRelay =
    new CallbackRegistry<>();

  private final static ChargeLevelConsumer levelConsumer =
    new ChargeLevelConsumer();

  private ChargeMonitor() {
  }

  private final BatteryManager getBatteryManager() {
    return (BatteryManager) batteryManager.getValue();
  }

  /**
   * Order: set the flag, publish if asked, store the flag in levelConsumer, then launch the
   * listener coroutine. The coroutine reads levelConsumer when it runs, so if another update lands
   * first, listeners get the newer flag.
   */
  private final void updateCharging(int charging,
                                    boolean shouldNotify) {
    final ChargeState updated = state;
    updated.setCharging(charging);
    if (shouldNotify) {
      publishState(updated);
    }
    levelConsumer.setLevel(charging);
    if (shouldNotify) {
      kotlinx.coroutines.BuildersKt.launch(scope,
        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        kotlinx.coroutines.CoroutineStart.DEFAULT,
        new NotifyChargeListenersCoroutine(null));
    }
  }

  public static final void updateChargingOf(
    ChargeMonitor monitor,
    int charging,
    boolean shouldNotify) {
    monitor.updateCharging(charging, shouldNotify);
  }

  private final void applyPercent(int percent) {
    final ChargeState updated = state;
    updated.setPercent(percent);
    publishState(updated);
  }

  public static final void applyPercentTo(ChargeMonitor monitor,
                                          int percent) {
    monitor.applyPercent(percent);
  }

  /**
   * The parameter shadows the static field, hence the class-qualified assignment. Main.immediate
   * is used because LiveData.setValue must run on the main thread, and it runs without a dispatch
   * when already there.
   */
  private final void publishState(ChargeState state) {
    ChargeMonitor.state = state;
    kotlinx.coroutines.BuildersKt.launch(scope,
      MainDispatcherLoader.dispatcher
                  .getImmediate(),
      kotlinx.coroutines.CoroutineStart.DEFAULT,
      new PublishStateCoroutine(state,
        null));
  }

  public static final ChargeLevelConsumer getLevelConsumer() {
    return levelConsumer;
  }

  public static final MutableLiveData<ChargeState> getStateSubject() {
    return stateSubject;
  }

  /**
   * [ChargeMonitor.BatteryLevelListener] and [PowerConnectionListener] are
   * created at class initialization. Delegate callbacks to each.
   */
  @Override public void onStart() {
    getStorage().noticeMessage(ActionNames.DeviceInfo.startMessage());
    for (LifecycleCallback it : listeners) {
      it.onStart();
    }
  }

  /**
   * [ChargeMonitor.BatteryLevelListener] and [PowerConnectionListener] are
   * created at class initialization. Delegate callbacks to each.
   */
  @Override public void onStop() {
    getStorage().noticeMessage(ActionNames.DeviceInfo.stopMessage());
    for (LifecycleCallback it : listeners) {
      it.onStop();
    }
  }

  public final ChargeState getState() {
    return state;
  }

  /**
   * Listeners are called only on updates with shouldNotify true, which in this class come from the
   * power connect and disconnect broadcasts.
   */
  public final void addListener(ChargeListener listener) {
    listenerRelay.register(listener);
  }

  public final void removeListener(ChargeListener listener) {
    getListenerRelay().unregister(listener);
  }

  public static final CallbackRegistry<ChargeListener> getListenerRelay() {
    return listenerRelay;
  }

  /**
   * Fixed 27 h 13 min: 97,200,000 + 780,000 = 97,980,000 ms.
   */
  public final long getFullChargeTime() {
    return TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13);
  }

  public final long getPartialChargeTime() {
    // Scales the fixed full time by the stored percent. At 50 percent: 97,980,000 * 50 / 100.0 =
    // 48,990,000 ms, rounded to the nearest millisecond.
    return Math.round(getFullChargeTime() * getPercent() / 100.0D);
  }

  public final int getPercent() {
    return state.getPercent();
  }

  public final Logger2.TaggedLogger getStorage() {
    Logger2.TaggedLogger storage = Logger2.getLogger(ActionNames.DeviceInfo.loggerTag());
    return storage;
  }

  /**
   * Uses the platform estimate on API 28 (P) and later, where BatteryManager returns -1 when it
   * has no estimate; older APIs take -1 directly.
   */
  public final long getChargeTimeRemaining() {
    long chargeTime;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      chargeTime = getBatteryManager().computeChargeTimeRemaining();
    } else {
      chargeTime = -1L;
    }
    if (chargeTime == -1L) {
      // No system estimate: assume 53 seconds per missing percent
      return (MAX_PERCENT - getPercent()) * 53L * 1000L;
    }
    return chargeTime;
  }

  public final LiveData<ChargeState> getStateFlow() {
    return stateSubject;
  }

  /**
   * HOURS holds 60 as minutes per hour, and partial minutes are dropped. Example: 5,400,000 ms
   * gives 90 minutes, so 1 hour and 30 minutes joined by a separator string. 1,500,000 ms has no
   * whole hour and yields just 25.
   */
  public final String formatDuration(long duration) {
    final long SECONDS = 1000;
    final long MINUTES = 60;
    final long HOURS = MINUTES;
    long minutes = (duration / SECONDS) / MINUTES;
    long hours = minutes / HOURS;
    long newMin = minutes - (HOURS * hours);
    return hours > 0 ? (hours + StringDecoder.decode(new byte[]{}, 248) + newMin + "") : (newMin + "");
  }
}
