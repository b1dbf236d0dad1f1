package app.remote.fetch.loader;

import com.vhu.x.NativeBridge;

import java.util.Collection;
import java.util.List;

import app.cpu.feed.ad.BaseSection;
import app.download.model.AdResult;
import app.ads.NamePair;
import app.remote.data.ads.config.Config;
import app.cache.page2.Fetcher;
import app.cache.page2.PageCache;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestRouter {
  public static final String TAG = NativeBridge.decodeString(new byte[]{}, 209);
  
  public static final Companion companion = new Companion(null);
  
  // Serves the cached pairs when the cache belongs to the current key and the type is the default one.
  public final Object fetchList(int type, Continuation<? super AdResult<List<NamePair>>> completion) {
    PageCache.Companion companion = PageCache.INSTANCE;
    String cachedKey = companion.getInstance().getCachedKey();
    Fetcher.Companion fetcher = Fetcher.Companion;
    if (Intrinsics.areEqual(cachedKey, fetcher.getInstance().getCurrentKey()) && type == Config.Companion.getInstance().getDefaultType()) {
      Collection<NamePair> list = companion.getInstance().getCachedPairs();
      if (!(list == null || list.isEmpty()))
       return AdResult.DatabaseHolder.success(list);
    } 
    return fetcher.getInstance().fetchPairs(type, completion);
  }
  
  public final Object lookup(NamePair pair, Continuation<? super BaseSection> completion) {
    return Fetcher.Companion.getInstance().fetchByPair(pair, completion);
  }
  
  // Serves the cached section once when it was stored for the same key and pair.
  public final Object resolve(String url, NamePair pair, int type, Continuation<? super AdResult<BaseSection>> completion) {
    PageCache.Companion companion = PageCache.INSTANCE;
    String cachedKey = companion.getInstance().getCachedKey();
    Fetcher.Companion fetcher = Fetcher.Companion;
    if (Intrinsics.areEqual(cachedKey, fetcher.getInstance().getCurrentKey())
        && Intrinsics.areEqual(pair == null ? null : pair.getId(), companion.getInstance().getCachedPairId())) {
      BaseSection section = companion.getInstance().getCachedSection();
      if (section != null) {
        companion.getInstance().clearCachedSection();
        return AdResult.DatabaseHolder.success(section);
      } 
    } 
    return fetcher.getInstance().fetchSection(url, pair, type, completion);
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
