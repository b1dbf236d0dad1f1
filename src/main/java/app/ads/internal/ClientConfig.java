/*
 * Holds one process-wide client configuration: flags, per-key timeouts, host lists, interceptor
 * and listener hooks, and two LiveData holders whose current ApiResult supplies the active RuleSet
 * and BannerData. The static accessors getInstance, companion, INSTANCE and Registry all end in
 * Companion, which reads the lazy delegate, and that delegate builds the object once through
 * ClientConfigFactory. Setters and add methods return this so calls can be chained. Page and token
 * lookups read pageHandles at call time, so they give null or false until some code posts a value
 * whose data is non-null.
 */
package app.ads.internal;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;

import analytics.core.ApiResult;
import app.download.model.Mapper;
import app.download.model.ValueConsumer;
import app.banner.model.overlay.BannerData;
import app.banner.model.overlay.Keyed;
import app.config.rule.RuleSet;
import app.config.rule.TaskConfig;
import app.config.rule.Token;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientConfig {
	
	// defaults
	public static final long DEFAULT_TIMEOUT_MS = 60000L;
	public static final long FALLBACK_TIMEOUT_MS = 5000L;
	
	// singleton instance
	public static final Companion Companion = new Companion(null);
	/**
	 * LazyKt.lazy in its default synchronized mode runs ClientConfigFactory only on the first
	 * getValue, so every caller shares one instance.
	 */
	private static final Lazy<ClientConfig> instance$delegate = LazyKt.lazy(ClientConfigFactory.INSTANCE);
	
	// logger
	public static final String TAG = NativeBridge.decodeString(new byte[]{}, 225);
	
	// flags
	private boolean cacheEnabled;
	private boolean offline;
	private boolean verbose;
	
	// state
	private final MutableLiveData<ApiResult<RuleSet>> pageHandles = new MutableLiveData<>();
	private final MutableLiveData<ApiResult<BannerData>> otherHandles = new MutableLiveData<>();
	private final List<String> allowedHosts = new ArrayList<>();
	private final List<String> blockedHosts = new ArrayList<>();
	private final List<String> trustedHosts = new ArrayList<>();
	/**
	 * Insertion-ordered; setting a key again replaces its value but keeps its first position.
	 */
	private final Map<String, Long> timeouts = new LinkedHashMap<>();
	/**
	 * Not final but never reassigned here; the getters hand out this same list, not a copy, so
	 * callers that add to or remove from it change what every other reader sees.
	 */
	private List<ValueConsumer<Keyed<TaskConfig>>> interceptors = new ArrayList<>();
	private List<Mapper<Token, Boolean>> listeners = new ArrayList<>();
	private final AccountState accountState = new AccountState();
	
	/**
	 * Private; the public marker constructor below is how ClientConfigFactory reaches it.
	 */
	private ClientConfig() {}
	
	// the app's account with the backend: the activation report of this session
	public final AccountState getAccountState() {
		return accountState;
	}
	
	public static final class AccountState {
		/**
		 * Volatile so a report set on one thread is seen by readers on other threads without
		 * locking.
		 */
		private volatile Object current;
		
		// the activation report in force, null while none has arrived
		public final Object getCurrent() {
			return current;
		}
		
		public final void setCurrent(Object current) {
			this.current = current;
		}
	}
	
	public static final Lazy getInstanceDelegate() {
		return instance$delegate;
	}
	
	// timeouts
	public final ClientConfig setTimeout(String key, long timeout) {
		Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 74));
		// put overwrites any earlier value for the key, e.g. setTimeout("x", 100) then
		// setTimeout("x", 200) leaves 200.
		timeouts.put(key, timeout);
		return this;
	}
	
	// current value of the banner handle, or null
	public final BannerData getPrimaryPage() {
		ApiResult<BannerData> handle = otherHandles.getValue();
		return handle == null ? null : handle.getData();
	}
	
	public final List<Mapper<Token, Boolean>> getListeners() {
		return listeners;
	}
	
	public final ClientConfig setOffline(boolean offline) {
		this.offline = offline;
		return this;
	}
	
	public final boolean hasPage(String key) {
		Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 37));
		RuleSet handle = getActivePage();
		// False both when no RuleSet is posted and when the RuleSet lacks the key; callers can't
		// tell these cases apart.
		return handle != null ? handle.hasEntry(key, 0) : false;
	}
	
	public final void removeInterceptor(ValueConsumer<Keyed<TaskConfig>> hook) {
		Intrinsics.checkNotNullParameter(hook, NativeBridge.decodeString(new byte[]{}, 237));
		// List.remove drops only the first equal entry, so a hook added twice stays registered
		// once after one removal.
		interceptors.remove(hook);
	}
	
	public final boolean isOffline() {
		return offline;
	}
	
	public final boolean isCacheEnabled() {
		return cacheEnabled;
	}
	
	public final ClientConfig addInterceptor(ValueConsumer<Keyed<TaskConfig>> hook) {
		Intrinsics.checkNotNullParameter(hook, NativeBridge.decodeString(new byte[]{}, 48));
		// Duplicates are not checked; adding the same hook twice puts it in the list twice.
		interceptors.add(hook);
		return this;
	}
	
	public final Token getPage(String id) {
		Intrinsics.checkNotNullParameter(id,
				app.text.codec.strings.decode.StringDecoder.decode(new byte[]{}, 187));
		RuleSet handle = getActivePage();
		// Null when pageHandles holds no value, when its data is null, or when getEntry itself
		// returns null.
		return handle == null ? null : handle.getEntry(id, 0);
	}
	
	// getPage under the name the scene ad cache (app.session.loader.CacheManager) uses
	public final Token getToken(String id) {
		return getPage(id);
	}

	public final MutableLiveData<ApiResult<RuleSet>> getPageHandles() {
		return pageHandles;
	}
	
	public final void removeListener(Mapper<Token, Boolean> listener) {
		Intrinsics.checkNotNullParameter(listener, NativeBridge.decodeString(new byte[]{}, 251));
		listeners.remove(listener);
	}
	
	public final List<String> getBlockedHosts() {
		return blockedHosts;
	}
	
	public final List<ValueConsumer<Keyed<TaskConfig>>> getInterceptors() {
		return interceptors;
	}
	
	public final boolean isVerbose() {
		return verbose;
	}
	
	// current value of the page handle, or null
	public final RuleSet getActivePage() {
		ApiResult<RuleSet> handle = pageHandles.getValue();
		return handle == null ? null : handle.getData();
	}
	
	public final MutableLiveData<ApiResult<BannerData>> getOtherHandles() {
		return otherHandles;
	}
	
	public final List<String> getAllowedHosts() {
		return allowedHosts;
	}
	
	public final ClientConfig setVerbose(boolean verbose) {
		this.verbose = verbose;
		return this;
	}
	
	public final ClientConfig addListener(Mapper<Token, Boolean> listener) {
		Intrinsics.checkNotNullParameter(listener, NativeBridge.decodeString(new byte[]{}, 74));
		listeners.add(listener);
		return this;
	}
	
	public final ClientConfig addTrustedHost(String host) {
		Intrinsics.checkNotNullParameter(host,
				app.text.codec.strings.decode.StringDecoder.decode(new byte[]{}, 117));
		trustedHosts.add(host);
		return this;
	}
	
	public final ClientConfig addAllowedHost(String host) {
		Intrinsics.checkNotNullParameter(host, NativeBridge.decodeString(new byte[]{}, 239));
		allowedHosts.add(host);
		return this;
	}
	
	// falls back to FALLBACK_TIMEOUT_MS when no timeout was set for the key
	public final long getTimeout(String key) {
		Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 122));
		Long value = timeouts.get(key);
		// Example: after setTimeout("a", 100), getTimeout("a") is 100 and getTimeout("b") is 5000;
		// a stored value is returned as is, even 0.
		return value == null ? 5000L : value.longValue();
	}
	
	public final List<String> getTrustedHosts() {
		return trustedHosts;
	}
	
	public final ClientConfig setCacheEnabled(boolean enabled) {
		this.cacheEnabled = enabled;
		return this;
	}
	
	public final ClientConfig addBlockedHost(String host) {
		Intrinsics.checkNotNullParameter(host, NativeBridge.decodeString(new byte[]{}, 103));
		blockedHosts.add(host);
		return this;
	}
	
	public ClientConfig(DefaultConstructorMarker marker) {
		// Delegates to the private constructor and ignores the marker, which is why
		// ClientConfigFactory can pass null.
		this();
	}
	
	private static void getInstance$annotations() {}
	
	public static final ClientConfig getInstance() {
		return Companion.getInstance();
	}
	
	public final long timeoutFor(Token token) {
		Intrinsics.checkNotNullParameter(token, NativeBridge.decodeString(new byte[]{}, 69));
		// Returns 60000, the DEFAULT_TIMEOUT_MS value, for every token; neither the token nor the
		// timeouts map affects the result.
		return 60000L;
	}
	
	// The rules in force, and the ad filters, under the names the ad cache and queue use.
	public final RuleSet getRuleSet() {
		return getActivePage();
	}

	public final List<Mapper<Token, Boolean>> getAdFilters() {
		return getListeners();
	}

	public static final ClientConfig companion() {
		return getInstance();
	}

	// the config under the names the ad cache and controllers reach it by
	public static final ConfigProvider INSTANCE = new ConfigProvider();
	/**
	 * Both names refer to one ConfigProvider object, and its two methods return the same lazily
	 * created ClientConfig.
	 */
	public static final ConfigProvider Registry = INSTANCE;

	public static final class ConfigProvider {
		private ConfigProvider() {
		}

		public final ClientConfig getInstance() {
			return ClientConfig.getInstance();
		}

		public final ClientConfig instance() {
			return ClientConfig.getInstance();
		}
	}

	public static final class Companion {
		private Companion() {}
		
		private final ClientConfig resolveInstance() {
			// Casts because getInstanceDelegate returns a raw Lazy; the first call here triggers
			// ClientConfigFactory.invoke.
			return (ClientConfig) ClientConfig.getInstanceDelegate().getValue();
		}
		
		public final ClientConfig getInstance() {
			return resolveInstance();
		}
		
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
