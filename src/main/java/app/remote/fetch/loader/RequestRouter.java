/*
 * Routes list and section requests either to the in-memory PageCache or to the Fetcher singleton.
 * The cache is used only while its section id equals the Fetcher's current key. Otherwise the call
 * is forwarded with the caller's continuation, so the router itself never suspends and keeps no
 * state.
 */
package app.remote.fetch.loader;

import com.vhu.x.NativeBridge;

import java.util.Collection;
import java.util.List;

import app.cpu.feed.ad.BaseSection;
import analytics.core.ApiResult;
import app.ads.NamePair;
import app.remote.data.SessionConfig;
import app.cache.page2.Fetcher;
import app.cache.page2.PageCache;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestRouter {
  public static final String TAG = NativeBridge.decodeString(new byte[]{}, 209);
  
  public static final Companion companion = new Companion(null);
  
  // Serves the cached pairs when the cache belongs to the current key and the type is the default one.
  public final Object fetchList(int type, Continuation<? super ApiResult<List<NamePair>>> completion) {
    PageCache.Companion companion = PageCache.Companion;
    String cachedKey = companion.getInstance().getSectionId();
    Fetcher.Companion fetcher = Fetcher.Companion;
    // Both conditions are needed: a matching key ties the cache to the current fetch, and only the
    // default position is served from it. areEqual counts two nulls as equal.
    if (Intrinsics.areEqual(cachedKey, fetcher.invoke().getCurrentKey()) && type == SessionConfig.companion.getInstance().getDefaultPosition()) {
      Collection<NamePair> list = companion.getInstance().getItems();
      // A null or empty cached list falls through to Fetcher instead of yielding an empty success.
      if (!(list == null || list.isEmpty()))
       return ApiResult.FACTORY.success(list);
    } 
    return fetcher.invoke().fetchList(type, completion);
  }
  
  public final Object lookup(NamePair pair, Continuation<? super BaseSection> completion) {
    return Fetcher.Companion.invoke().fetchWithConfig(pair, completion);
  }
  
  // Serves the cached section once when it was stored for the same key and pair.
  public final Object resolve(String url, NamePair pair, int type, Continuation<? super ApiResult<BaseSection>> completion) {
    PageCache.Companion companion = PageCache.Companion;
    String cachedKey = companion.getInstance().getSectionId();
    Fetcher.Companion fetcher = Fetcher.Companion;
    if (Intrinsics.areEqual(cachedKey, fetcher.invoke().getCurrentKey())
        && Intrinsics.areEqual(pair == null ? null : pair.getSecond(), companion.getInstance().getCurrentState())) {
      BaseSection section = companion.getInstance().getSection();
      if (section != null) {
        // Clearing first makes the cached section one-shot. A second resolve with the same key and
        // pair goes to fetchPageWith.
        companion.getInstance().clearSection();
        return ApiResult.FACTORY.success(section);
      } 
    } 
    return fetcher.invoke().fetchPageWith(url, pair, type, completion);
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
