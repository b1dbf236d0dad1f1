/*
 * Keeps one shared, mutable set of settings plus two LiveData channels: results, which holds the
 * latest ApiResult<AdSlot>, and progress, the LiveData taken from Ads when the object is built.
 * The instance comes from a synchronized Kotlin lazy reached through getInstance() or any of the
 * three Companion accessors. Settings are plain fields with getters and setters, and params maps a
 * key to a list of AdController references grown by addParam. Several later getters read the same
 * fields under other names, so one setter changes both views.
 */
package app.remote.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.AdController;
import app.ads.AdSlot;
import app.ads.ResultListener;
import analytics.core.ApiResult;
import app.text.StringDecoder;
import kotlin.LazyKt;

import core.ads.Ads;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration and state holder for paginated ad fetching. The result of the
 * latest fetch is published through {@link #getResults()}.
 */
public final class SessionConfig {

    public static final Companion Companion = new Companion(null);

    private static final Lazy<SessionConfig> instanceLazy = LazyKt.lazy(SessionConfig$Companion$instanceLazy$1.INSTANCE);

    public static final String TAG = StringDecoder.decode(new byte[]{}, 171);

    /**
     * Starts at 0; also read by getDefaultPosition().
     */
    private int mode;

    /**
     * Null until setCurrent is called.
     */
    private ResultListener current;

    /**
     * Created without a value, so getValue() is null until something is set or posted.
     */
    private final MutableLiveData<ApiResult<AdSlot>> results = new MutableLiveData<>();

    /**
     * Shares the LiveData object Ads exposed at construction, so values set on it through Ads are
     * seen by observers of getProgress().
     */
    private final MutableLiveData<Float> progress;

    private boolean enabled;

    private boolean preloadEnabled;

    private long timeoutMillis;

    private boolean retryEnabled;

    private int retryCount;

    private int maxRetries;

    private int maxConcurrent;

    private String name;

    /**
     * An ArrayMap from key to list; each list is created on the first addParam for its key and can
     * hold duplicates.
     */
    private Map<String, List<AdController>> params;

    public SessionConfig() {
        Ads companion = Ads.COMPANION;
        this.progress = Ads.getInstance().progress;
        enabled = true;
        preloadEnabled = true;
        // 180000 ms is three minutes.
        timeoutMillis = 180000L;
        retryEnabled = true;
        retryCount = 1;
        maxRetries = 3;
        maxConcurrent = 3;
        name = "";
        params = new ArrayMap<>();
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final SessionConfig withProgress(int level) {
        Ads companion = Ads.COMPANION;
        Ads ads = Ads.getInstance();
        // Maps the level through Ads.progressFor and stores the result on that Ads instance's
        // progress LiveData; setValue must run on the main thread, as LiveData requires, and the
        // method returns this for chaining.
        float value = ads.progressFor(level);
        ads.progress.setValue(value);
        return this;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setRetryCount(int count) {
        this.retryCount = count;
    }

    public final void removeParam(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 184));
        // Drops the whole list for the key; a missing key is a no-op.
        params.remove(key);
    }

    public final void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public final MutableLiveData<ApiResult<AdSlot>> getResults() {
        return results;
    }

    public final void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    public final SessionConfig addParam(String key, AdController reference) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 34));
        Intrinsics.checkNotNullParameter(reference, StringDecoder.decode(new byte[]{}, 22));
        // For example, addParam("a", x) twice leaves params as {a=[x, x]}: the list is made on the
        // first call and appended to on the second.
        List<AdController> list = params.get(key);
        if (list == null) {
            list = new ArrayList<>();
            params.put(key, list);
        }
        list.add(reference);
        return this;
    }

    public final MutableLiveData<Float> getProgress() {
        return progress;
    }

    public final int getDefaultLimit() {
        Ads companion = Ads.COMPANION;
        // Not stored here; read from Ads on every call, which getFontSize() also relies on.
        return Ads.getInstance().getLimit();
    }

    public final void setMaxConcurrent(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }

    /** Returns the data of the latest result, or null if none was published. */
    public final AdSlot getCurrentItem() {
        ApiResult<AdSlot> result = results.getValue();
        return result == null ? null : result.getData();
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public final int getMaxConcurrent() {
        return maxConcurrent;
    }

    public final boolean isRetryEnabled() {
        return retryEnabled;
    }

    public final String getName() {
        return name;
    }

    public final ResultListener getCurrent() {
        return current;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 239));
        this.name = name;
    }

    public final void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    public final int getMaxRetries() {
        return maxRetries;
    }

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }

    public final Map<String, List<AdController>> getParams() {
        // Returns the live map itself, so edits by callers change this config.
        return params;
    }

    public final boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public final List<AdController> getParamValues(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 26));
        // Null for a key never added or since removed.
        return params.get(key);
    }

    public final void setCurrent(ResultListener current) {
        this.current = current;
    }

    public final int getMode() {
        return mode;
    }

    public static final SessionConfig getInstance() {
        return Companion.get();
    }

    // The names other callers use for the settings above (judgement call: matched by type and
    // default value, see the report).

    /** The companion under the name most callers use. */
    public static final Companion companion = Companion;

    /** Ad placeholders are left out of a loaded page while this is on (PageLoader). */
    public final boolean isCacheEnabled() {
        // Same field as isRetryEnabled(), so setRetryEnabled changes both.
        return retryEnabled;
    }

    /** The page size after the first page (the first page uses getRetryCount()). */
    public final int getMaxItems() {
        // Same field as getMaxRetries(); default 3.
        return maxRetries;
    }

    /** The item type moved to the front of a list (ItemBinders.prioritizeItemType). */
    public final int getPageSize() {
        // Same field as getMaxConcurrent(); default 3.
        return maxConcurrent;
    }

    /** The text-size level (0 regular, 1 large, 2 extra large), as getDefaultLimit() (CpuFeedRepository). */
    public final int getFontSize() {
        return getDefaultLimit();
    }

    /** The tab position whose page cache is cleared when its page goes away (TabsFragment). */
    public final int getDefaultPosition() {
        // Same field as getMode(); default 0.
        return mode;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final SessionConfig resolve() {
            // The raw Lazy needs the cast; the first getValue() runs the initializer once.
            return (SessionConfig) SessionConfig.getInstanceLazy().getValue();
        }

        /**
         * get(), getInstance() and getCurrent() all return the same lazy singleton.
         */
        public final SessionConfig get() {
            return resolve();
        }

        public final SessionConfig getInstance() {
            return resolve();
        }

        /**
         * Returns the singleton, unlike the instance method getCurrent(), which returns the stored
         * ResultListener.
         */
        public final SessionConfig getCurrent() {
            return resolve();
        }
    }
}
