/*
 * Keeps a queue of ad handlers for one placement and decides, on each refresh, whether to show an
 * ad from a ready cached view or to start a load through the shared AdManager3 instance.
 * requestLoad takes the next queued handler first, or, when asked, one that AdCache returns for
 * this placement. A ListenerTask handler is shown directly when the cache can create a view for
 * its ad data. Otherwise loadAd starts a load and sets the loading flag, and an AdCallback passes
 * the loader's state changes back to the handler. Those callbacks clear the flag and call
 * requestLoad again, so showing and loading form a loop that drains the queue.
 */
package ads.presenter;

import ad.display.AdManager3;
import app.ads.base.core.AdHandler;
import app.ads.base.core.ListenerTask;
import app.ads.internal.ClientConfig;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import app.lifecycle.core.jobs.ContextPresenter;
import app.log.lifecycle.Pool;
import app.logging.debug.TaggedLogger;
import app.settings.StringSetting;
import app.ui.overlay.Action;
import app.ui.overlay.VideoAdView;
import app.text.render.strings.bytes.ByteStringDecoder;
import ads.cache.AdCache;
import ads.cache.SessionTask;
import com.vhu.x.NativeBridge;
import app.text.decode.strings.bytes.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdPresenter {

   private final String placementId;
   /**
    * Handlers waiting for a turn. addAd fills it, getCurrentAd takes from it, and requestLoad
    * pushes a ListenerTask handler back when a load is already running.
    */
   private final Pool<AdHandler> adQueue;
   /**
    * Set by loadAd just before a load is requested and cleared by AdCallback on the state with
    * ordinal 4. While it is set, requestLoad does not start a second load.
    */
   private AtomicBoolean loading;

   private final String logTag;


   public AdPresenter(String placementId) {
      Intrinsics.checkNotNullParameter(placementId,StringDecoder.decode(new byte[]{}, 0x06));
      this.placementId = placementId;
      // The tag is a decoded prefix, then the placement id, then a closing bracket, and it is used
      // on every log line of this presenter.
      this.logTag = StringDecoder.decode(new byte[]{}, 0x67) + placementId + "]";
      this.adQueue = new Pool<>();
      this.loading = new AtomicBoolean(false);
   }

   private AdHandler getCurrentAd() {
      return adQueue.take();
   }

   /**
    * Static bridge that lets the inner AdCallback reach the private logRefresh.
    */
   public static void updateState(AdPresenter adPresenter, boolean b) {
      adPresenter.logRefresh(b);
   }

   /**
    * Logs the flag and then runs a full requestLoad with it as trySession.
    */
   private void logRefresh(boolean z) {
      TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, this.logTag, ByteStringDecoder.appendAndBuild(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 0xd8)).append(z).append('['), placementId, ']'), null, 4, null);
      requestLoad(z);
   }

   /**
    * Starts a real load for one handler, unless it is a SessionTask that can be closed at once
    * from the cache.
    */
   private void loadAd(AdHandler ad) {
      Token adData = ad.getAdData();
      TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, logTag, Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 0x5c), adData), null, 4, null);
      boolean shouldTriggerAnrIntercept = ad instanceof SessionTask;
      if (shouldTriggerAnrIntercept) {
         RuleSet ruleSet = ClientConfig.companion().getRuleSet();
         // A null rule set counts as not void, so the handler goes on to a normal load.
         if ((ruleSet != null) && (ruleSet.isVoid(adData))) {
            shouldTriggerAnrIntercept = true;
         } else {
            shouldTriggerAnrIntercept = false;
         }
         if (shouldTriggerAnrIntercept) {
            boolean isAdCached = AdCache.instance.listAds().hasAds(adData);
            // When the ad is already cached, the handler is marked CACHED and closed, and the
            // presenter moves to the next handler without touching the loading flag.
            if (isAdCached) {
               TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, logTag, NativeBridge.decodeString(new byte[]{}, 0x9b), null, 4, null);
               ad.transition(Action.CACHED, NativeBridge.decodeString(new byte[]{}, 0x5f));
               AdHandler.AdHandlerDefaults.attachWithDefaults$default(ad, Action.CLOSE, null, 2, null);
               // Passing false means this refresh uses only the queue and does not pull another ad
               // from AdCache.
               logRefresh(false);
               return;
            }
         }
      }
      // Set before the load is requested, so a refresh that arrives during the load sees a load in
      // progress.
      this.loading.set(true);
      int width = ad.getWidth();
      int height = ad.getHeight();
      StringBuilder builder = new StringBuilder();
      ByteStringDecoder.appendDecoded(new byte[]{}, 0x4c, builder, width);
      TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, this.logTag, ByteStringDecoder.appendDecodedAndBuild(new byte[]{}, 0x10, builder, height), null, 4, null);
      // Either dimension being positive picks the sized request. For example, width 320 and height
      // 0 calls loadAdWithParams with 320 and 0, while width 0 and height 0 falls through to
      // loadAdWithListener.
      if ((width > 0) || (height > 0)) {
         AdManager3 sharedInstance = AdManager3.sharedInstance();
         String name = adData.getName();
         AdCallback callback = new AdCallback(ad);
         sharedInstance.loadAdWithParams(name, callback, width, height);
         return;
      }
      AdManager3 sharedInstance2 = AdManager3.sharedInstance();
      String name2 = adData.getName();
      AdCallback callback2 = new AdCallback(ad);
      sharedInstance2.loadAdWithListener(name2, callback2);
   }

   /**
    * Bit 0 of the mask selects the default. With i = 1 and b = true this calls requestLoad(false),
    * and with i = 0 it passes b through.
    */
   public static void requestLoadDefault(AdPresenter adPresenter, boolean b, int i, Object o) {
      boolean z;
      if ((i & 1) != 0) {
         z = false;
      } else {
         z = b;
      }
      adPresenter.requestLoad(z);
   }

   private boolean hasQueuedAd() {
      return adQueue.isNotEmpty();
   }

   public static AtomicBoolean getLoading(AdPresenter adPresenter) {
      return adPresenter.loading;
   }

   /**
    * Binds the ready view to the handler, then sends ATTACH and then CLOSE before refreshing. The
    * refresh may draw from AdCache only when the handler is a ListenerTask.
    */
   private void displayAd(AdHandler ad, VideoAdView videoAd) {
      TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, logTag, new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 0x10)).append(videoAd.getAdId()).append(NativeBridge.decodeString(new byte[]{}, 0x2a)).append(videoAd.getPlacement()).toString(), null, 4, null);
      ad.setView(videoAd);
      AdHandler.AdHandlerDefaults.attachWithDefaults$default(ad, Action.ATTACH, null, 2, null);
      AdHandler.AdHandlerDefaults.attachWithDefaults$default(ad, Action.CLOSE, null, 2, null);
      boolean isRewardable = ad instanceof ListenerTask;
      logRefresh(isRewardable);
   }

   /**
    * With allowFetch false this returns null, so requestLoad(false) can only use queued handlers.
    */
   private AdHandler fetchCachedAd(boolean allowFetch) {
      if (allowFetch) {
         return AdCache.instance.listAds().loadAd(placementId);
      }
      return null;
   }

   public boolean containsAd(AdHandler ad) {
      Intrinsics.checkNotNullParameter(ad,NativeBridge.decodeString(new byte[]{}, 0xeb));
      return adQueue.contains(ad);
   }

   public void enqueue(AdHandler ad) {
      Intrinsics.checkNotNullParameter(ad,NativeBridge.decodeString(new byte[]{}, 0x26));
      adQueue.remove(ad);
   }

   /**
    * Adds the handler, then refreshes with trySession false through the default mask.
    */
   public void addAd(AdHandler ad) {
      Intrinsics.checkNotNullParameter(ad,NativeBridge.decodeString(new byte[]{}, 0x64));
      adQueue.push(ad);
      requestLoadDefault(this, false, 1, null);
   }

   public void removeAd(AdHandler ad) {
      Intrinsics.checkNotNullParameter(ad,NativeBridge.decodeString(new byte[]{}, 0x3f));
      adQueue.remove(ad);
      requestLoadDefault(this, false, 1, null);
   }

   /**
    * Picks one handler and either shows it from a cached view or loads it. A load is skipped while
    * another is in progress.
    */
   public void requestLoad(boolean trySession) {
      TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, logTag, ByteStringDecoder.appendAndBuild(new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 0x3e)).append(trySession).append(StringDecoder.decode(new byte[]{}, 0x4d)).append(adQueue.size()).append(NativeBridge.decodeString(new byte[]{}, 0xbb)), placementId, ']'), null, 4, null);
      // The queue takes priority, and the cache is asked only when the queue gives nothing.
      AdHandler candidate = getCurrentAd();
      if (candidate == null) {
         candidate = fetchCachedAd(trySession);
      }
      if (candidate == null) {
         TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, logTag, StringDecoder.decode(new byte[]{}, 0xd0), null, 4, null);
         return;
      }
      AdHandler handler = candidate;
      // Set when the ad could not be shown from a ready view and still has to be loaded.
      boolean needsLoad = true;
      boolean isRewardable = handler instanceof ListenerTask;
      // Handlers that are not ListenerTask instances never get a cached view and always need a
      // load.
      if (!isRewardable) {
         TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, logTag, NativeBridge.decodeString(new byte[]{}, 0xdf), null, 4, null);
      } else {
         ListenerTask rewardable = (ListenerTask) handler;
         Token formatId = rewardable.getAdData();
         VideoAdView aView = AdCache.instance.listAds().createEntry(formatId);
         // Without a view, needsLoad stays true and the handler falls through to the load path.
         if (aView == null) {
            TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, logTag, NativeBridge.decodeString(new byte[]{}, 0x3a), null, 4, null);
         } else {
            displayAd(handler, aView);
            needsLoad = false;
         }
      }
      TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, logTag, new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 0x40)).append(needsLoad).append(StringDecoder.decode(new byte[]{}, 0x6f)).append(loading.get()).toString(), null, 4, null);
      if (needsLoad) {
         // A load is already running. ListenerTask handlers return to the queue for a later
         // refresh, and any other handler is failed at once.
         if (loading.get()) {
            TaggedLogger.log$default(StringSetting.DEFAULT_REGISTRY, logTag, StringDecoder.decode(new byte[]{}, 0x76), null, 4, null);
            if (isRewardable) {
               adQueue.push(handler);
            } else {
               handler.transition(Action.FAILED, NativeBridge.decodeString(new byte[]{}, 0x7e));
            }
            return;
         }
         loadAd(handler);
      }
   }

   /**
    * Load listener tied to one handler and the enclosing presenter. The super constructor receives
    * the handler's ad data.
    */
   public final class AdCallback extends ContextPresenter {

      private final AdHandler ad;

      public AdCallback(AdHandler ad) {
         super(ad.getAdData());
         Intrinsics.checkNotNullParameter(AdPresenter.this,StringDecoder.decode(new byte[]{}, 0x71));
         Intrinsics.checkNotNullParameter(ad,StringDecoder.decode(new byte[]{}, 0x3d));
         this.ad = ad;
      }

      @Override
      public void changeState(Action state, String value) {
         Intrinsics.checkNotNullParameter(state,StringDecoder.decode(new byte[]{}, 0xd8));
         Intrinsics.checkNotNullParameter(value,StringDecoder.decode(new byte[]{}, 0xc5));
         // The base class sees the state first, then the handler, and only after that does the
         // presenter react.
         super.changeState(state, value);
         ad.transition(state, value);
         // Branches on enum ordinals, so reordering the Action constants changes which states
         // trigger a refresh.
         switch (state.ordinal()) {
            case 3:
               // For a SessionTask, state ordinal 3 refreshes from the queue only.
               if (ad instanceof SessionTask) {
                  AdPresenter.updateState(AdPresenter.this, false);
                  break;
               }
               break;
            case 4:
               // State ordinal 4 ends the load. It clears the flag, removes the listener by
               // registering null for the ad name, and refreshes, with trySession true only when
               // isRewardable() holds and the handler is a ListenerTask.
               AdPresenter.getLoading(AdPresenter.this).set(false);
               AdManager3.sharedInstance().registerLoadListener(ad.getAdData().getName(), null);
               AdPresenter.updateState(AdPresenter.this, isRewardable() && ad instanceof ListenerTask);
               break;
         }
      }
   }
}
