/*
 * Holds one process-wide queue that runs each ad handler through the client's configured ad
 * filters and routes the ones that pass to a presenter kept per placement id. add and push mark
 * the ad as queued, put it in a shared pending pool and drain that pool at once. While draining,
 * passing ads go to enqueueForPlacement and the rest are marked filtered. Presenters are created
 * on demand in queuesByPlacement, which remove and contains also consult. onReset empties the
 * pending pool, and onClose also forgets every presenter.
 */
package ads.presenter;

import com.vhu.x.NativeBridge;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.download.model.Mapper;
import app.config.rule.Token;
import app.ui.overlay.Action;
import app.ads.base.core.AdHandler;
import app.ads.internal.ClientConfig;
import app.logging.debug.TaggedLogger;
import app.settings.StringSetting;
import app.log.lifecycle.Pool;
import kotlin.LazyKt;
import app.security.strings.codec.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

public final class AdQueue {
  public static final Companion Companion = new Companion(null);
  public static final Companion companion = Companion;
  /**
   * Built on the first getValue through AdQueueFactory; Kotlin's lazy defaults to synchronized
   * creation, so one instance results.
   */
  private static final Lazy<AdQueue> lazyInstance = LazyKt.lazy(AdQueueFactory.INSTANCE);
  public static final String TAG = NativeBridge.decodeString(new byte[] { }, 152);
  private final ConcurrentHashMap<String, AdPresenter> queuesByPlacement = new ConcurrentHashMap<String, AdPresenter>();
  private final Pool<AdHandler> pending = new Pool<AdHandler>();
  /**
   * Set while a drain loop runs, so a nested call on the same thread, which the reentrant lock
   * lets through, returns instead of starting a second loop.
   */
  private AtomicBoolean draining = new AtomicBoolean(false);

  private AdQueue() {
  }

  private final synchronized void drainPending() {
    if (draining.get()) {
      return;
    }
    draining.set(true);
    // Runs until the pool yields null; each passing ad goes to its placement presenter, and each
    // matched ad is attached with FILTERED and left out of routing.
    while (true) {
      AdHandler ad = pending.take();
      if (ad == null) {
        // Cleared only when the pool is empty, so the next add or push can drain again.
        draining.set(false);
        return;
      }
      if (tryDispatchAd(ad)) {
        enqueueForPlacement(ad);
        continue;
      }
      AdHandler.AdHandlerDefaults.attachWithDefaults(ad, Action.FILTERED, null, 2, null);
    }
  }

  // Returns true when none of the configured filters matches the ad's data.
  private final boolean tryDispatchAd(AdHandler ad) {
    Iterator<Mapper<Token, Boolean>> iterator = ClientConfig.getInstance().getAdFilters().iterator();
    Mapper<Token, Boolean> matchedFilter = null;
    while (iterator.hasNext()) {
      Mapper<Token, Boolean> filter = iterator.next();
      Boolean matched = filter.apply(ad.getAdData());
      Intrinsics.checkNotNullExpressionValue(matched, StringDecoder.decode(new byte[] { }, 123));
      if (matched) {
        TaggedLogger Logger2 = StringSetting.Logger;
        String TAG = NativeBridge.decodeString(new byte[] { }, 238);
        String message = StringDecoder.decode(new byte[] { }, 31) + ad.getAdData() + ']';
        TaggedLogger.logWithDefaults(Logger2, TAG, message, null, 4, null);
      }
      if (!matched) {
        continue;
      } else {
        matchedFilter = filter;
        break;
      }
    }
    // With no filters configured the loop never runs and the ad passes; only the first matching
    // filter is logged, since the loop breaks on it.
    return matchedFilter == null;
  }

  public static final Lazy getLazyInstance() {
    return lazyInstance;
  }

  private final AdPresenter getQueueFor(AdHandler ad) {
    String placementId = ad.getAdData().getPlacementId();
    // An empty placement id gets no presenter, so such ads leave the pending pool without being
    // queued anywhere.
    if (placementId.length() == 0) {
      return null;
    }
    // Lookup and put happen under the lock, so two threads with ads for the same new placement
    // share one presenter.
    synchronized (this) {
      AdPresenter existing = queuesByPlacement.get(placementId);
      if (existing != null) {
        return existing;
      }
      AdPresenter q = new AdPresenter(placementId);
      queuesByPlacement.put(placementId, q);
      return q;
    }
  }

  private final void enqueueForPlacement(AdHandler ad) {
    AdPresenter queue = getQueueFor(ad);
    if (queue != null) {
      queue.addAd(ad);
    }
  }

  public final void add(AdHandler ad) {
    Intrinsics.checkNotNullParameter(ad, NativeBridge.decodeString(new byte[] { }, 220));
    AdHandler.AdHandlerDefaults.attachWithDefaults(ad, Action.QUEUED, null, 2, null);
    pending.push(ad);
    drainPending();
  }

  public final void remove(AdHandler ad) {
    Intrinsics.checkNotNullParameter(ad, NativeBridge.decodeString(new byte[] { }, 21));
    pending.remove(ad);
    AdPresenter queue = getQueueFor(ad);
    if (queue != null) {
      queue.enqueue(ad);
    }
  }

  public final void push(AdHandler ad) {
    Intrinsics.checkNotNullParameter(ad, NativeBridge.decodeString(new byte[] { }, 130));
    AdHandler.AdHandlerDefaults.attachWithDefaults(ad, Action.QUEUED, null, 2, null);
    pending.add(ad);
    drainPending();
  }

  public final boolean contains(AdHandler ad) {
    Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(new byte[] { }, 203));
    boolean inPending = pending.contains(ad);
    if (!inPending) {
      // Looking up the presenter creates an empty one for an unseen placement id as a side effect.
      AdPresenter queue = getQueueFor(ad);
      inPending = (queue != null && queue.containsAd(ad));
    }
    return inPending;
  }

  // The ad service's start: the entries the cache keeps ads ready for are preloaded.
  public final void onStart() {
    java.util.List<AdHandler> preloads = ads.cache.AdCache.getInstance().listAds();
    if (preloads != null) {
      for (AdHandler preload : preloads) {
        preload.refresh();
      }
    }
  }

  // The service's reset and close: what waits is dropped.
  public final void onReset() {
    // Ads are taken and discarded without being attached to any action.
    while (pending.take() != null) {
      // dropped
    }
  }

  public final void onClose() {
    onReset();
    // Later ads get fresh presenters from getQueueFor.
    queuesByPlacement.clear();
  }

  public AdQueue(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Every call returns the same instance held by lazyInstance.
     */
    private final AdQueue resolveInstance() {
      return (AdQueue) getLazyInstance().getValue();
    }

    public final AdQueue getInstance() {
      return resolveInstance();
    }

  }
}
