/*
 * Keeps one shared page section and its list of name pairs in memory and refreshes them from a
 * Fetcher in the background. refresh checks the session switch and the loading flag, then launches
 * ClearPageLambda, which runs load. load compares the fetcher's current key with the section id
 * and the time since the last saved timestamp to decide whether to fetch at all. When it does
 * fetch, loadPages supplies the list (cached or remote) and fetchSection turns its first entry
 * into the stored section. The loading flag is set at the start of load and cleared when it
 * finishes or throws, and the getters read section and items without locking.
 */
package app.cache.page2;

import com.vhu.x.NLMEqz;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.remote.data.SessionConfig;
import app.auth.TokenStore;
import app.ads.NamePair;
import app.logging.debug.TaggedLogger;
import app.prefs.store.PrefsKt;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.client.common.task.AdReporter;
import app.cpu.feed.ad.BaseSection;
import kotlin.ResultKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageCache {
    public static final Companion Companion = new Companion(null);
    /**
     * Built on first access through PageCacheInitializer; kotlin's default lazy mode synchronizes,
     * so only one PageCache is ever created this way.
     */
    private static final Lazy<PageCache> instanceLazy = kotlin.LazyKt.lazy(PageCacheInitializer.INSTANCE);
    public static final String TAG = o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 227);
    private static final String KEY = NLMEqz.oo00o0o0(new byte[]{}, 175);
    /**
     * True from the start of load until load returns or throws; refresh reads it to skip starting
     * a second load while one runs.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private BaseSection section;
    /**
     * Last non-empty list returned by fetchList; loadPages reuses it only while the requested key
     * equals the current section id.
     */
    private List<NamePair> items;

    private PageCache() {
    }

    /**
     * Writes the current epoch time in milliseconds to preferences; load calls it only after a
     * section was stored.
     */
    private final void saveTimestamp(long timestamp) {
        PrefsKt.putLong(o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 207), timestamp);
    }

    public static final Object access$load(PageCache pageCache, Continuation continuation) {
        return pageCache.load(continuation);
    }

    /**
     * Returns 0 when nothing is stored, so the elapsed time in load then equals the whole current
     * epoch time and the freshness check fails unless the timeout is larger still.
     */
    private final long getTimestamp() {
        return PrefsKt.getLong(NLMEqz.oo00o0o0(new byte[]{}, 16), 0L);
    }

    /**
     * Bit 0 of the mask means the caller left out the callback, so null is passed and refresh
     * drops the result.
     */
    public static void refresh$default(PageCache pageCache, ValueConsumer valueConsumer, int i, Object obj) {
        if ((i & 1) != 0) {
            valueConsumer = null;
        }
        pageCache.refresh(valueConsumer);
    }

    /**
     * Yields true only when a new section was fetched and stored. It yields false when the section
     * is still fresh, when the list is null or empty, or when the section fetch brings no data.
     * While waiting on a fetch it returns the coroutine suspended marker instead.
     */
    private final Object load(Continuation<? super Boolean> continuation) {
        RefreshContinuation refreshContinuation;
        // Reuse the continuation when resuming from a suspension point.
        if (continuation instanceof RefreshContinuation
                && (((RefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            refreshContinuation = (RefreshContinuation) continuation;
            refreshContinuation.label -= Integer.MIN_VALUE;
        } else {
            refreshContinuation = new RefreshContinuation(continuation);
        }
        // label picks the resume point: 0 is a fresh start, 1 is after loadPages and 2 is after
        // fetchSection. result holds what the awaited call produced.
        Object obj = refreshContinuation.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = refreshContinuation.label;
        int loaded;
        PageCache pageCache;
        // a fetch that fails with an error frees the loading flag too
        try {
        finish:
        {
            sectionFetched:
            {
                if (i == 0) {
                    ResultKt.throwOnFailure(obj);
                    TokenStore tokenStore = TokenStore.instance;
                    TaggedLogger.log(tokenStore, NLMEqz.oo00o0o0(new byte[]{}, 132), o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 133), null, 4, null);
                    // Set before any network call, so refresh calls made in the meantime see it
                    // and skip.
                    this.loading.set(true);
                    String currentKey = Fetcher.Companion.invoke().getCurrentKey();
                    // Example: a stored 1,000 and a current time of 61,000 give 60,000 ms elapsed;
                    // with a 300,000 ms timeout and a matching key, no fetch happens and load
                    // yields false.
                    long time = new Date().getTime() - getTimestamp();
                    long timeoutMillis = SessionConfig.companion.getInstance().getTimeoutMillis();
                    // Both conditions must hold to skip; a changed key forces a fetch even if the
                    // last one was recent.
                    if (Intrinsics.areEqual(currentKey, getSectionId()) && time < timeoutMillis) {
                        String decodeString = o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 76);
                        StringBuilder sb = new StringBuilder();
                        o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.o0O00OO(new byte[]{}, 36, sb, time);
                        o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.o0O00OO(new byte[]{}, 141, sb, timeoutMillis);
                        TaggedLogger.log(tokenStore, decodeString, o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.o0OOo0OO(new byte[]{}, 210, sb), null, 4, null);
                        loaded = 0;
                        pageCache = this;
                        break finish;
                    }
                    // The receiver and flag go into the continuation so that state 1 can restore
                    // them after resuming.
                    refreshContinuation.pageCache = this;
                    refreshContinuation.loaded = 0;
                    refreshContinuation.label = 1;
                    // Page 0 is requested for the current key; loadPages may answer from its cache
                    // without suspending.
                    obj = loadPages(0, currentKey, refreshContinuation);
                    if (obj == obj2) {
                        return obj2;
                    }
                    loaded = 0;
                    pageCache = this;
                } else if (i == 1) {
                    loaded = refreshContinuation.loaded;
                    pageCache = (PageCache) refreshContinuation.pageCache;
                    ResultKt.throwOnFailure(obj);
                } else if (i == 2) {
                    loaded = refreshContinuation.loaded;
                    pageCache = (PageCache) refreshContinuation.pageCache;
                    ResultKt.throwOnFailure(obj);
                    // Skips the list handling, because obj already holds the fetched section.
                    break sectionFetched;
                } else {
                    throw new IllegalStateException(o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 151));
                }
                // State 0 reaches this without suspending and state 1 after resuming; in both
                // cases obj is the list from loadPages.
                List list = (List) obj;
                if (list == null || list.isEmpty()) {
                    TaggedLogger.log(TokenStore.instance, NLMEqz.oo00o0o0(new byte[]{}, 155), NLMEqz.oo00o0o0(new byte[]{}, 206), null, 4, null);
                    break finish;
                }
                // Only the first pair of the list is used to fetch the section.
                NamePair namePair = (NamePair) list.get(0);
                refreshContinuation.pageCache = pageCache;
                refreshContinuation.loaded = loaded;
                refreshContinuation.label = 2;
                obj = pageCache.fetchSection(namePair, refreshContinuation);
                if (obj == obj2) {
                    return obj2;
                }
            }
            BaseSection baseSection = (BaseSection) obj;
            if (baseSection == null) {
                TaggedLogger.log(TokenStore.instance, NLMEqz.oo00o0o0(new byte[]{}, 65), NLMEqz.oo00o0o0(new byte[]{}, 13), null, 4, null);
            } else {
                // The timestamp is saved only here, so a failed or empty fetch does not restart
                // the freshness window.
                pageCache.section = baseSection;
                pageCache.saveTimestamp(new Date().getTime());
                loaded = 1;
            }
        }
        } catch (Throwable failure) {
            // Cleared before rethrowing so that a failed fetch does not leave later refresh calls
            // blocked.
            this.loading.set(false);
            throw failure;
        }
        // Every path that does not suspend or throw ends here, including the fresh-section skip
        // and both empty results.
        pageCache.loading.set(false);
        TaggedLogger.log(TokenStore.instance, NLMEqz.oo00o0o0(new byte[]{}, 1), Intrinsics.stringPlus(NLMEqz.oo00o0o0(new byte[]{}, 21), loaded != 0), null, 4, null);
        return loaded != 0;
    }

    public static final Object access$fetchSection(PageCache pageCache, NamePair namePair, Continuation continuation) {
        return pageCache.fetchSection(namePair, continuation);
    }

    public static final Object access$loadPages(PageCache pageCache, int i, String str, Continuation continuation) {
        return pageCache.loadPages(i, str, continuation);
    }

    /**
     * Returns the cached items when str equals the current section id and items is set. Otherwise
     * it returns the data of fetchList(i). The fetched list is cached only when non-empty, so a
     * null or empty reply is still returned but leaves the older items in place.
     */
    private final Object loadPages(int i, String str, Continuation<? super List<NamePair>> continuation) {
        LoadPagesContinuation loadPagesContinuation;
        if (continuation instanceof LoadPagesContinuation
                && (((LoadPagesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            loadPagesContinuation = (LoadPagesContinuation) continuation;
            loadPagesContinuation.label -= Integer.MIN_VALUE;
        } else {
            loadPagesContinuation = new LoadPagesContinuation(continuation);
        }
        Object obj = loadPagesContinuation.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = loadPagesContinuation.label;
        List<NamePair> list;
        PageCache pageCache;
        if (i2 == 0) {
            ResultKt.throwOnFailure(obj);
            list = null;
            if (Intrinsics.areEqual(str, getSectionId())) {
                list = this.items;
            }
            if (list != null) {
                return list;
            }
            Fetcher companion = Fetcher.Companion.invoke();
            loadPagesContinuation.pageCache = this;
            loadPagesContinuation.label = 1;
            obj = companion.fetchList(i, loadPagesContinuation);
            if (obj == obj2) {
                return obj2;
            }
            pageCache = this;
        } else if (i2 != 1) {
            throw new IllegalStateException(NLMEqz.oo00o0o0(new byte[]{}, 6));
        } else {
            pageCache = (PageCache) loadPagesContinuation.pageCache;
            ResultKt.throwOnFailure(obj);
        }
        // The ApiResult data may be null; it is returned as is, and load treats null like an empty
        // list.
        list = (List) ((ApiResult) obj).getData();
        boolean z = !(list == null || list.isEmpty());
        if (z) {
            pageCache.items = list;
        }
        return list;
    }

    /**
     * Fetches one section for namePair with fetchPageWith and returns its data, which may be null;
     * nothing is cached here, as load stores the result.
     */
    private final Object fetchSection(NamePair namePair, Continuation<? super BaseSection> continuation) {
        FetchPageContinuation fetchPageContinuation;
        if (continuation instanceof FetchPageContinuation
                && (((FetchPageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            fetchPageContinuation = (FetchPageContinuation) continuation;
            fetchPageContinuation.label -= Integer.MIN_VALUE;
        } else {
            fetchPageContinuation = new FetchPageContinuation(continuation);
        }
        Object obj = fetchPageContinuation.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = fetchPageContinuation.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Fetcher companion = Fetcher.Companion.invoke();
            fetchPageContinuation.label = 1;
            obj = companion.fetchPageWith("", namePair, 1, fetchPageContinuation);
            if (obj == obj2) {
                return obj2;
            }
        } else if (i != 1) {
            throw new IllegalStateException(NLMEqz.oo00o0o0(new byte[]{}, 50));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return (BaseSection) ((ApiResult) obj).getData();
    }

    /**
     * Returns the second element of the section's state pair, or null when there is no section or
     * the section has no state.
     */
    public final String getCurrentState() {
        String currentState;
        BaseSection baseSection = this.section;
        if (baseSection != null) {
            NamePair state = baseSection.getState();
            if (state != null) {
                currentState = state.getSecond();
                return currentState;
            }
        }
        currentState = null;
        return currentState;
    }

    public final BaseSection getSection() {
        return this.section;
    }

    /**
     * Only logs when the session config is disabled or a load is running. Otherwise it launches
     * load in the background, and the Boolean outcome later goes to callback if one was given.
     */
    public final void refresh(ValueConsumer<Boolean> callback) {
        if (!SessionConfig.companion.getInstance().isEnabled()) {
            TaggedLogger.log(TokenStore.instance, NLMEqz.oo00o0o0(new byte[]{}, 185), o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 136), null, 4, null);
        } else if (this.loading.get()) {
            TaggedLogger.log(TokenStore.instance, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 4), NLMEqz.oo00o0o0(new byte[]{}, 57), null, 4, null);
        } else {
            AdReporter.INSTANCE.launch(new ClearPageLambda(callback, null));
        }
    }

    /**
     * Drops only the section; items and the stored timestamp stay. getSectionId then falls back to
     * the empty string, which changes the key comparisons in load and loadPages.
     */
    public final void clearSection() {
        TaggedLogger.log(TokenStore.instance, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 235), o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 149), null, 4, null);
        this.section = null;
    }

    /**
     * Empty string when there is no section or its id is null; load and loadPages compare keys
     * against this value.
     */
    public final String getSectionId() {
        String id;
        BaseSection baseSection = this.section;
        return (baseSection == null || (id = baseSection.getId()) == null) ? "" : id;
    }

    public final boolean hasSection() {
        return getSection() != null;
    }

    public final List<NamePair> getItems() {
        return this.items;
    }

    /**
     * Public entry used by PageCacheInitializer, since the no-argument constructor is private.
     */
    public PageCache(DefaultConstructorMarker defaultMarker) {
        this();
    }

    /**
     * Shortcut to Companion.getInstance, which resolves the shared lazy value.
     */
    public static final PageCache getInstance() {
        return Companion.getInstance();
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    // Suspended body of refresh(): runs load() and hands the outcome to the callback.
    public final class ClearPageLambda extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
        /**
         * 0 before load has been called and 1 while waiting on it; any other value throws.
         */
        int label;
        private final ValueConsumer<Boolean> valueConsumer;

        ClearPageLambda(ValueConsumer<Boolean> callback, Continuation<? super ClearPageLambda> continuation) {
            super(1, (Continuation<Object>) continuation);
            this.valueConsumer = callback;
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            // Each create copies only the callback, giving a new state machine that starts at
            // label 0.
            return (Continuation<Unit>) (Continuation) new ClearPageLambda(this.valueConsumer, (Continuation<? super ClearPageLambda>) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super Unit> continuation) {
            return ((ClearPageLambda) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            Unit unit = null;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    PageCache pageCache = PageCache.this;
                    this.label = 1;
                    // Passing this lambda as the continuation makes load resume it with the result
                    // once a fetch completes.
                    obj = pageCache.load(this);
                    if (obj == obj2) {
                        return obj2;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(NLMEqz.oo00o0o0(new byte[]{}, 185));
            }
            // With no callback the lambda returns null instead of Unit, and the outcome is
            // discarded.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            ValueConsumer<Boolean> valueConsumer = this.valueConsumer;
            if (valueConsumer != null) {
                valueConsumer.accept(Boolean.valueOf(booleanValue));
                unit = Unit.INSTANCE;
            }
            return unit;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        /**
         * The first call builds the instance through PageCacheInitializer; later calls return that
         * same object.
         */
        private final PageCache resolve() {
            return (PageCache) getInstanceLazy().getValue();
        }

        public final PageCache getInstance() {
            return resolve();
        }
    }

    // Suspension state of loadPages().
    final class LoadPagesContinuation extends ContinuationImpl {
        /**
         * The high bit marks a resume; the low part is 0 before fetchList and 1 after it.
         */
        int label;
        Object pageCache;
        Object result;

        LoadPagesContinuation(Continuation<?> continuation) {
            super((Continuation<Object>) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The high bit tells loadPages that this is a resume, not a fresh call carrying a
            // caller's continuation of the same type. The 0 and null arguments go unread, since
            // state 1 uses only result and pageCache.
            this.label |= Integer.MIN_VALUE;
            return PageCache.this.loadPages(0, null, this);
        }
    }

    // Suspension state of load(); keeps the receiver and the success flag across suspension points.
    final class RefreshContinuation extends ContinuationImpl {
        int label;
        Object result;
        Object pageCache;
        int loaded;

        RefreshContinuation(Continuation<?> continuation) {
            super((Continuation<Object>) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The high bit makes load reuse this object and continue from the saved label,
            // pageCache and loaded values.
            this.label |= Integer.MIN_VALUE;
            return PageCache.this.load(this);
        }
    }

    // Suspension state of fetchSection().
    final class FetchPageContinuation extends ContinuationImpl {
        int label;
        Object result;

        FetchPageContinuation(Continuation<?> continuation) {
            super((Continuation<Object>) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // The null pair goes unread, because state 1 only takes result from this object.
            return PageCache.this.fetchSection(null, this);
        }
    }
}
