package session.store;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import ads.settings.AdInstance;
import analytics.core.ApiResult;
import app.ads.AdSlot;
import app.analytics.report.ActionReport;
import app.analytics.report.AdSnapshot;
import app.analytics.report.AppState;
import app.analytics.report.RemoteConfigEntry;
import app.analytics.report.RemoteSettings;
import app.api.coroutines.RemoteDataSourceImpl;
import app.api.model.ApiResponse;
import app.remote.data.SessionConfig;
import app.sdk.module.core.api.remote.RemoteDataSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Holds the app's current session: the latest reply of the remote config, as live data that the
 * launch gate and the start-up code wait on. The replies come from the app's remote config
 * backend (RemoteDataSource): refresh() asks for the config and the activation report at start,
 * and hands the config's content settings on as the session's content slot.
 */
public final class SessionStore {
    public static final Companion Companion = new Companion();

    public static final SessionStore instance = new SessionStore();

    private final MutableLiveData<ApiResponse> sessionData = new MutableLiveData<>();
    private final Entries entries = new Entries();
    // made on first use: the data source reads the app's identity
    private final Lazy<RemoteDataSource> sourceLazy = LazyKt.lazy(RemoteDataSourceImpl::new);

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return instance;
    }

    // The latest session reply, null while none has arrived.
    public final ApiResponse getCurrentSession() {
        return sessionData.getValue();
    }

    // The config reply kept for this session, null while none has arrived.
    public final ApiResponse<RemoteConfigEntry> getCached() {
        return (ApiResponse<RemoteConfigEntry>) getCurrentSession();
    }

    // The remote config of the latest session reply, null while none has arrived.
    public final RemoteConfigEntry latest() {
        ApiResponse current = getCurrentSession();
        return current == null ? null : (RemoteConfigEntry) current.getData();
    }

    // latest() under the name the scene ad cache (app.session.loader.CacheManager) uses.
    public final RemoteConfigEntry getLatest() {
        return latest();
    }

    /**
     * Asks the backend for the remote config, in the background: a reply that succeeds with a
     * config is kept and becomes the current session, and its content settings the content slot
     * (a failed ask keeps a slot in force, else publishes a failure); then the activation report
     * is asked for and kept.
     */
    public final void refresh() {
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
            ApiResponse<RemoteConfigEntry> reply = await((scope, cont) -> source().fetchEntry(cont));
            boolean received = reply != null && reply.isSuccess() && reply.getData() != null;
            if (received) {
                await((scope, cont) -> source().saveEntry(reply, cont));
                sessionData.postValue(reply);
            }
            AdInstance content = received ? reply.getData().getContent() : null;
            new Handler(Looper.getMainLooper()).post(() -> publishContent(received, content));
            fetchAccount();
        });
    }

    /**
     * On the main thread: the content settings of the session's config become AppState's current
     * snapshot and the session's content slot (SessionConfig results, which the content tab waits
     * on): the slot of their SDK type, with their app id and app code; without them, a failure. A
     * failed ask keeps a slot in force.
     */
    private static void publishContent(boolean received, AdInstance content) {
        MutableLiveData<ApiResult<AdSlot>> results = SessionConfig.getInstance().getResults();
        ApiResult<AdSlot> inForce = results.getValue();
        if (!received && inForce != null && inForce.isSuccess()) {
            return;
        }
        AppState.INSTANCE.setCurrentAd(content == null ? null : new AdSnapshot(content));
        if (content == null) {
            results.setValue(ApiResult.FACTORY.create(ApiResult.CODE_FAILURE, null));
            return;
        }
        AdSlot slot = new AdSlot(content.getSdkType());
        slot.setAppId(content.getTtAd());
        slot.setAppCode(content.getBaiduAd());
        results.setValue(ApiResult.FACTORY.success(slot));
    }

    // Asks the backend for the activation report again, in the background.
    public final void refreshAccount() {
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(this::fetchAccount);
    }

    // The activation report: kept, and, when it succeeds, the account state of the ad client.
    private void fetchAccount() {
        ApiResponse<ActionReport> report = await((scope, cont) -> source().fetchReport(cont));
        await((scope, cont) -> source().saveActionReport(report, cont));
        if (report != null && report.isSuccess() && report.getData() != null) {
            app.ads.internal.ClientConfig.getInstance().getAccountState().setCurrent(report.getData());
        }
    }

    // Uploads events to the backend in the background.
    public final void upload(List<Object> events) {
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> await((scope, cont) -> source().postEvents(events, cont)));
    }

    // The remote settings kept from an earlier reply, null when none are kept.
    public final Object getCachedSettings(Continuation<? super RemoteSettings> continuation) {
        ApiResponse<RemoteSettings> kept = await((scope, cont) -> source().loadSettings(cont));
        return kept == null ? null : kept.getData();
    }

    // The remote settings from the backend, kept for later; the preset ones when it gives none.
    public final Object fetchSettings(Continuation<? super RemoteSettings> continuation) {
        ApiResponse<RemoteSettings> reply = await((scope, cont) -> source().fetchSettings(cont));
        if (reply == null || !reply.isSuccess() || reply.getData() == null) {
            reply = await((scope, cont) -> source().buildSettings(cont));
        } else {
            ApiResponse<RemoteSettings> fetched = reply;
            await((scope, cont) -> source().saveSettings(fetched, cont));
        }
        return reply.getData();
    }

    public final Entries getResponses() {
        return entries;
    }

    private RemoteDataSource source() {
        return sourceLazy.getValue();
    }

    // Runs a call of the data source to its end on the calling thread.
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public final LiveData<ApiResponse> getSessionData() {
        return sessionData;
    }

    public final Entries getEntriesFlow() {
        return entries;
    }

    /**
     * The session replies as a stream for code without a lifecycle: a consumer gets the current
     * reply (if any) and every later one.
     */
    public final class Entries {
        private Entries() {
        }

        public final void addConsumer(Observer<ApiResponse> consumer) {
            sessionData.observeForever(consumer);
        }

        public final void observe(Observer<ApiResponse> consumer) {
            addConsumer(consumer);
        }

        public final void collect(Observer<ApiResponse> consumer) {
            addConsumer(consumer);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final SessionStore getInstance() {
            return instance;
        }
    }
}
