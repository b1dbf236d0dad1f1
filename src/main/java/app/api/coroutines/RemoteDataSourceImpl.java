/*
 * Serves remote configuration, settings, flags, messages and reports as suspending calls, each of
 * which switches to Dispatchers.IO with withContext and runs one block object there.
 * fetchRemoteEntry and fetchActionReport call HttpRequester directly, pass the body through
 * ResponseDecoder and parse it with a shared lazily built Gson. fetchEntry, fetchSettingsFlags,
 * fetchMessages, fetchReport and fetchSettings encode parameters through AdResultType, call the
 * lazily built FlagProvider service and await the Deferred it returns. None of these fetches hands
 * a failure to the caller as an exception; each turns it into an ApiResponse error value. The
 * save, load, clear and post methods pass their arguments to separate RemoteDataSourceImpl$...$2
 * block classes, and buildSettings builds its response locally with no I/O.
 */
package app.api.coroutines;

import com.google.gson.Gson;
import com.vhu.x.NativeBridge;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.util.codec.ResponseDecoder;
import app.cache.files.AppHolder;
import app.logging.debug.TaggedLogger;
import app.common.data.event.key.EventKeys;
import app.cache.model.CacheRecord;
import app.cache.model.KeyValueStore;
import app.config.provider.store.ConfigProvider;
import app.net.http.client.HttpResult;
import app.net.http.client.request.HttpRequester;
import kotlinx.coroutines.BuildersKt;
import app.core.runtime.AppManager;
import app.sdk.module.core.ClientInfo;
import app.core.runtime.EventReporter;
import app.api.signing.FlagProvider;
import app.api.signing.AdResultType;
import app.api.model.ApiResponse;
import app.api.model.MessageEvent;
import app.sdk.module.core.api.remote.RemoteDataSource;
import app.remote.data.log.LogCategory;
import app.analytics.report.ActionReport;
import app.analytics.report.DelayRank;
import app.analytics.report.ErrorReportMapper;
import app.analytics.report.RemoteConfigEntry;
import app.analytics.report.RemoteSettings;
import app.analytics.report.SettingsFlags;
import app.start.config.AutoStartManager;
import app.text.codec.strings.decoder.StringDecoder;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

public final class RemoteDataSourceImpl implements RemoteDataSource {
    /**
     * Singleton companion whose only public member, getKey, returns defaultNamespace.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Read once when the class is initialized, so Companion.getKey keeps returning this value even
     * if AppManager reports a different namespace later.
     */
    private static final String defaultNamespace = AppManager.INSTANCE.getNamespace();
    /**
     * These key constants are decoded once, at class initialization, and are then shared by every
     * instance.
     */
    public static final String PREFS_KEY = NativeBridge.decodeString(new byte[]{}, 128);
    private static final String SETTINGS_KEY = NativeBridge.decodeString(new byte[]{}, 108);
    private static final String ENTRY_KEY = StringDecoder.decode(new byte[]{}, 101);
    private static final String SIGNING_KEY = NativeBridge.decodeString(new byte[]{}, 102);
    private static final String TOKEN_KEY = StringDecoder.decode(new byte[]{}, 116);
    /**
     * The Gson instance is built by the factory on the first getGson call and reused for every
     * parse after that; the default mode of kotlin lazy is synchronized, so concurrent IO-thread
     * callers share one instance.
     */
    private final Lazy gsonLazy = kotlin.LazyKt.lazy(RemoteDataSourceImpl$GsonFactory.INSTANCE);
    /**
     * The FlagProvider service is built the same way, on the first request that needs it, so only
     * that first call pays the construction cost.
     */
    private final Lazy apiServiceLazy = kotlin.LazyKt.lazy(RemoteDataSourceImpl$ApiServiceFactory.INSTANCE);

    /**
     * Asks AutoStartManager on every call and caches nothing, so each request sees the current
     * state.
     */
    private final boolean isAutoStart() {
        return AutoStartManager.INSTANCE.isAutoStart();
    }

    private final Gson getGson() {
        Object value = this.gsonLazy.getValue();
        // Throws NullPointerException if the factory produced null, so the cast below never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, 113));
        return (Gson) value;
    }

    private final FlagProvider getApiService() {
        Object value = this.apiServiceLazy.getValue();
        // The same null guard as in getGson, applied to the service instance.
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, 18));
        return (FlagProvider) value;
    }

    /**
     * Static bridges through which the block classes reach the private getters and the static
     * namespace; they add no logic of their own.
     */
    public static final boolean access$isAutoStart(RemoteDataSourceImpl $this) {
        return $this.isAutoStart();
    }

    public static final Gson access$getGson(RemoteDataSourceImpl $this) {
        return $this.getGson();
    }

    /**
     * Returns the namespace captured at class initialization; Companion.getKey reads it through
     * here.
     */
    public static final String access$getDefaultNamespace$cp() {
        return defaultNamespace;
    }

    public static final FlagProvider access$getApiService(RemoteDataSourceImpl $this) {
        return $this.getApiService();
    }

    @Override
    public Object fetchRemoteEntry(Continuation<? super ApiResponse<RemoteConfigEntry>> $completion) {
        // The block has no suspension point, so it finishes in a single invokeSuspend call and
        // label stays 0.
        final class FetchRemoteEntryBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super ApiResponse<RemoteConfigEntry>>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                // Any resume with a nonzero label is impossible for this block, so it is treated
                // as an illegal state.
                if (label != 0) {
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 58));
                }
                // On first start the result is Unit; if it carries a failure, throwOnFailure
                // rethrows it before any request is made.
                kotlin.ResultKt.throwOnFailure(result);
                // The full URL is the base URL from AppManager followed by a fixed path.
                String url = Intrinsics.stringPlus(AppManager.INSTANCE.getBaseUrl(),
                        NativeBridge.decodeString(new byte[]{}, 111));
                // request returns its HttpResult directly rather than suspending, so it blocks the
                // current thread; the surrounding withContext(IO) keeps that blocking off the
                // caller's dispatcher.
                HttpResult<String> httpResult = HttpRequester.INSTANCE.request(AppHolder.INSTANCE.getContext(),
                        url,
                        NativeBridge.decodeString(new byte[]{}, 49));
                TaggedLogger category = LogCategory.REMOTE;
                // The mask value 4 selects the third parameter's default, so the null passed in
                // its place is ignored.
                TaggedLogger.log$default(category,
                        NativeBridge.decodeString(new byte[]{}, 161),
                        Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 95), httpResult),
                        null, 4, null);
                String body = httpResult.getBody();
                ApiResponse apiResponse;
                // A null or empty body skips decoding; the mask value 1 lets the code take its
                // default, and the message comes from the HTTP result.
                if (body == null || body.length() == 0) {
                    apiResponse = ApiResponse.Companion.error$default(ApiResponse.Companion,
                            0, httpResult.getMessage(), 1, null);
                } else {
                    try {
                        // The raw body is converted by ResponseDecoder before Gson sees it, and an
                        // exception thrown here goes to the same catch as a parse failure.
                        String json = ResponseDecoder.INSTANCE.decode(body);
                        TaggedLogger.log$default(category,
                                StringDecoder.decode(new byte[]{}, 158),
                                Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 25), json),
                                null, 4, null);
                        // A Type rather than a class is passed, so that the type argument of
                        // ApiResponse reaches Gson.
                        Type type = new RemoteDataSourceImpl$fetchRemoteEntry$type$1().getType();
                        // Gson returns null for empty input, so if the decoded text is empty the
                        // block returns null rather than an error response.
                        apiResponse = (ApiResponse) RemoteDataSourceImpl.access$getGson(RemoteDataSourceImpl.this)
                                .fromJson(json, type);
                    } catch (Exception e) {
                        // Decode and parse failures are printed and replaced by an error with a
                        // fixed message; the exception's own message is not passed on.
                        e.printStackTrace();
                        apiResponse = ApiResponse.Companion.error$default(ApiResponse.Companion,
                                0,
                                StringDecoder.decode(new byte[]{}, 234), 1, null);
                    }
                }
                // This value becomes the result of withContext and so of fetchRemoteEntry.
                return apiResponse;
            }

            /**
             * The arity 2 matches Function2, since the block takes a scope and a continuation.
             */
            public FetchRemoteEntryBlock(Continuation<? super FetchRemoteEntryBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // A fresh instance is built for each start, so label begins at 0; the scope
                // argument is not kept.
                return (Continuation<Unit>) (Continuation) new FetchRemoteEntryBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super ApiResponse<RemoteConfigEntry>> continuation) {
                // invoke starts the block by running invokeSuspend with a successful Unit result.
                return ((FetchRemoteEntryBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // withContext runs the block on the IO dispatcher and suspends the caller until it returns
        // or throws.
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        // The null completion is a placeholder; withContext calls create with the real
        // continuation before running the block.
        FetchRemoteEntryBlock block$iv = new FetchRemoteEntryBlock(null);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object buildSettings(Continuation<? super ApiResponse<RemoteSettings>> $completion) {
        RemoteSettings settings = new RemoteSettings();
        // Preset delay options; the values are in seconds
        List<DelayRank> list = new ArrayList<>();
        // The first option's value is a decoded constant, whereas the others are computed below.
        list.add(new DelayRank(StringDecoder.decode(new byte[]{}, 203), StringDecoder.decode(new byte[]{}, 123)));
        // One hour is 3600 seconds, so the value stored here is the string "3600".
        list.add(new DelayRank(StringDecoder.decode(new byte[]{}, 45), String.valueOf(TimeUnit.HOURS.toSeconds(1L))));
        // Twelve hours is 12 × 3600, stored as "43200".
        list.add(new DelayRank(NativeBridge.decodeString(new byte[]{}, 187), String.valueOf(TimeUnit.HOURS.toSeconds(12L))));
        // Twenty-four hours is stored as "86400".
        list.add(new DelayRank(StringDecoder.decode(new byte[]{}, 186), String.valueOf(TimeUnit.HOURS.toSeconds(24L))));
        // Forty-eight hours is stored as "172800".
        list.add(new DelayRank(NativeBridge.decodeString(new byte[]{}, 22), String.valueOf(TimeUnit.HOURS.toSeconds(48L))));
        settings.setDelayRanks(list);
        // The mask value 31, binary 11111, makes all five constructor parameters take their
        // defaults, so the placeholders passed in are ignored and the fields are set one by one
        // below.
        ApiResponse<RemoteSettings> apiResponse = new ApiResponse<>(0, null, null, null, null, 31, null);
        // The code is set explicitly to 200 rather than left at its default.
        apiResponse.setCode(200);
        apiResponse.setMessage(NativeBridge.decodeString(new byte[]{}, 91));
        apiResponse.setData(settings);
        return apiResponse;
    }

    @Override
    public Object fetchActionReport(Continuation<? super ApiResponse<ActionReport>> $completion) {
        final class FetchActionReportBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super ApiResponse<ActionReport>>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                // The block never suspends, so a nonzero label cannot occur on a normal run.
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 26));
                }
                kotlin.ResultKt.throwOnFailure(result);
                String url = Intrinsics.stringPlus(AppManager.INSTANCE.getBaseUrl(),
                        NativeBridge.decodeString(new byte[]{}, 199));
                // The request blocks the IO thread until the HTTP result is ready.
                HttpResult<String> httpResult = HttpRequester.INSTANCE.request(AppHolder.INSTANCE.getContext(),
                        url,
                        NativeBridge.decodeString(new byte[]{}, 45));
                String body = httpResult.getBody();
                ApiResponse apiResponse;
                // With no body there is nothing to parse, so the HTTP message is returned as the
                // error message.
                if (body == null || body.length() == 0) {
                    apiResponse = ApiResponse.Companion.error$default(ApiResponse.Companion,
                            0, httpResult.getMessage(), 1, null);
                } else {
                    try {
                        String json = ResponseDecoder.INSTANCE.decode(body);
                        // The Type passed to Gson carries ApiResponse's type argument.
                        Type type = new RemoteDataSourceImpl$fetchActionReport$type$1().getType();
                        apiResponse = (ApiResponse) RemoteDataSourceImpl.access$getGson(RemoteDataSourceImpl.this)
                                .fromJson(json, type);
                    } catch (Exception e) {
                        // Any decode or parse exception is printed and turned into an error with a
                        // fixed message.
                        e.printStackTrace();
                        apiResponse = ApiResponse.Companion.error$default(ApiResponse.Companion,
                                0,
                                StringDecoder.decode(new byte[]{}, 112), 1, null);
                    }
                }
                return apiResponse;
            }

            public FetchActionReportBlock(Continuation<? super FetchActionReportBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchActionReportBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super ApiResponse<ActionReport>> continuation) {
                return ((FetchActionReportBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        FetchActionReportBlock block$iv = new FetchActionReportBlock(null);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object saveActionReport(ApiResponse<ActionReport> response, Continuation<? super Boolean> $completion) {
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        // A null continuation placeholder; withContext supplies the real one.
        Continuation<? super Boolean> uCont = (Continuation) null;
        RemoteDataSourceImpl$saveActionReport$2 block$iv = new RemoteDataSourceImpl$saveActionReport$2(response, (Continuation) uCont);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object loadActionReport(Continuation<? super ApiResponse<ActionReport>> $completion) {
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        Continuation<? super ApiResponse<ActionReport>> uCont = (Continuation) null;
        RemoteDataSourceImpl$loadActionReport$2 block$iv = new RemoteDataSourceImpl$loadActionReport$2((Continuation) uCont);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object saveEntry(ApiResponse<RemoteConfigEntry> response, Continuation<? super Boolean> $completion) {
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        Continuation<? super Boolean> uCont = (Continuation) null;
        RemoteDataSourceImpl$saveEntry$2 block$iv = new RemoteDataSourceImpl$saveEntry$2(response, (Continuation) uCont);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public long getCacheTimestamp() {
        // The lookup key is decoded again on every call.
        String key$iv = StringDecoder.decode(new byte[]{}, 112);
        CacheRecord it$iv = KeyValueStore.INSTANCE.getEntry(key$iv);
        return it$iv == null ? 0L : it$iv.getCreatedAt();
    }

    @Override
    public Object clearEntry(Continuation<? super ApiResponse<RemoteConfigEntry>> $completion) {
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        Continuation<? super ApiResponse<RemoteConfigEntry>> uCont = (Continuation) null;
        RemoteDataSourceImpl$clearEntry$2 block$iv = new RemoteDataSourceImpl$clearEntry$2((Continuation) uCont);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object fetchEntry(Continuation<? super ApiResponse<RemoteConfigEntry>> $completion) {
        final class FetchEntryBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super ApiResponse<RemoteConfigEntry>>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                // The marker that await returns when it has suspended; returning it unchanged
                // suspends this block too.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Exception error;
                ApiResponse apiResponse;
                // Every break out of this labelled block lands on the error report after it, while
                // each successful path returns from inside it.
                failure: {
                    Object awaited;
                    // label 1 means the block is being resumed after the await below suspended.
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 211));
                        }
                        try {
                            // On resume, result holds the outcome of the await; a failure is
                            // rethrown here and captured as the error.
                            kotlin.ResultKt.throwOnFailure(result);
                            awaited = result;
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        AdResultType signer = AdResultType.INSTANCE;
                        List<Pair<String, String>> params = signer.getCommonParams();
                        RemoteDataSourceImpl self = RemoteDataSourceImpl.this;
                        StringDecoder.decode(new byte[]{}, 75);
                        if (RemoteDataSourceImpl.access$isAutoStart(self)) {
                            NativeBridge.decodeString(new byte[]{}, 222);
                        } else {
                            StringDecoder.decode(new byte[]{}, 60);
                        }
                        // The request body is encoded from the client ID together with the common
                        // parameters.
                        String body = signer.encodeWith(ClientInfo.INSTANCE.getClientId(), params);
                        try {
                            // The event is tracked before the service call, so it is counted even
                            // when the request fails.
                            EventReporter.INSTANCE.track(NativeBridge.decodeString(new byte[]{}, 145));
                            Deferred<ApiResponse<RemoteConfigEntry>> deferred = RemoteDataSourceImpl.access$getApiService(RemoteDataSourceImpl.this)
                                    .fetchAppCfg(body);
                            // label is set before await, so that if await suspends, the next
                            // invokeSuspend call takes the resume branch with the awaited value.
                            label = 1;
                            awaited = deferred.await(this);
                            // Returning the marker suspends the block; withContext resumes it once
                            // the Deferred completes.
                            if (awaited == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                    }
                    try {
                        // A value that is not an ApiResponse throws here, and a null value throws
                        // on getData; both are caught below and take the error path.
                        apiResponse = (ApiResponse) awaited;
                        // A response without data is reported, with a different event for success and failure
                        if (apiResponse.getData() == null) {
                            // A successful response without data and a failed one without data are
                            // reported under different events; both are still returned unchanged
                            // to the caller.
                            if (apiResponse.isSuccess()) {
                                EventReporter.report(StringDecoder.decode(new byte[]{}, 65),
                                        ErrorReportMapper.fromMessage(StringDecoder.decode(new byte[]{}, 204)));
                                return apiResponse;
                            }
                            EventReporter.report(NativeBridge.decodeString(new byte[]{}, 63),
                                    ErrorReportMapper.fromMessage(StringDecoder.decode(new byte[]{}, 221)));
                        }
                        return apiResponse;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // The error path reports the request-error event with the mapped exception;
                // String.valueOf turns a null message into the text "null" in the error response.
                EventReporter.report(EventKeys.INSTANCE.getRequestErrorEvent(), ErrorReportMapper.fromException(error));
                apiResponse = ApiResponse.Companion.error$default(ApiResponse.Companion,
                        0, String.valueOf(error.getMessage()), 1, null);
                return apiResponse;
            }

            public FetchEntryBlock(Continuation<? super FetchEntryBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchEntryBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super ApiResponse<RemoteConfigEntry>> continuation) {
                return ((FetchEntryBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        FetchEntryBlock block$iv = new FetchEntryBlock(null);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object fetchSettingsFlags(Continuation<? super ApiResponse<SettingsFlags>> $completion) {
        final class FetchSettingsFlagsBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super ApiResponse<SettingsFlags>>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 67));
                    }
                    try {
                        // On resume, a failed await is converted here into an error response.
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        return ApiResponse.Companion.error$default(ApiResponse.Companion,
                                0, String.valueOf(e.getMessage()), 1, null);
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    AdResultType signer = AdResultType.INSTANCE;
                    // Uses getBaseParams, whereas fetchMessages, fetchReport and fetchSettings use
                    // getCommonParams.
                    String body = signer.encode(signer.getBaseParams());
                    try {
                        Deferred<ApiResponse<SettingsFlags>> deferred = RemoteDataSourceImpl.access$getApiService(RemoteDataSourceImpl.this)
                                .fetchAdvanceConfig(body);
                        label = 1;
                        // result is reused to hold the awaited value, so both the direct and the
                        // resumed paths reach the cast below with the response.
                        result = deferred.await(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        return ApiResponse.Companion.error$default(ApiResponse.Companion,
                                0, String.valueOf(e.getMessage()), 1, null);
                    }
                }
                try {
                    // A null value passes the cast and is returned as it is; only a value of
                    // another type throws and becomes an error.
                    return (ApiResponse) result;
                } catch (Exception e) {
                    return ApiResponse.Companion.error$default(ApiResponse.Companion,
                            0, String.valueOf(e.getMessage()), 1, null);
                }
            }

            public FetchSettingsFlagsBlock(Continuation<? super FetchSettingsFlagsBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchSettingsFlagsBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super ApiResponse<SettingsFlags>> continuation) {
                return ((FetchSettingsFlagsBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        FetchSettingsFlagsBlock block$iv = new FetchSettingsFlagsBlock(null);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object fetchMessages(Continuation<? super ApiResponse<List<MessageEvent>>> $completion) {
        final class FetchMessagesBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super ApiResponse<List<MessageEvent>>>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 3));
                    }
                    try {
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        return ApiResponse.Companion.error$default(ApiResponse.Companion,
                                0, String.valueOf(e.getMessage()), 1, null);
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    AdResultType signer = AdResultType.INSTANCE;
                    // The body is encoded from the common parameters without the client ID.
                    String body = signer.encode(signer.getCommonParams());
                    try {
                        Deferred<ApiResponse<List<MessageEvent>>> deferred = RemoteDataSourceImpl.access$getApiService(RemoteDataSourceImpl.this)
                                .fetchAppVersions(body);
                        // label 1 is stored before the await so that a resumed call skips the
                        // request.
                        label = 1;
                        result = deferred.await(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        return ApiResponse.Companion.error$default(ApiResponse.Companion,
                                0, String.valueOf(e.getMessage()), 1, null);
                    }
                }
                try {
                    // The response is returned as the service produced it; a value of the wrong
                    // type becomes an error response.
                    return (ApiResponse) result;
                } catch (Exception e) {
                    return ApiResponse.Companion.error$default(ApiResponse.Companion,
                            0, String.valueOf(e.getMessage()), 1, null);
                }
            }

            public FetchMessagesBlock(Continuation<? super FetchMessagesBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchMessagesBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super ApiResponse<List<MessageEvent>>> continuation) {
                return ((FetchMessagesBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        FetchMessagesBlock block$iv = new FetchMessagesBlock(null);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object fetchReport(Continuation<? super ApiResponse<ActionReport>> $completion) {
        final class FetchReportBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super ApiResponse<ActionReport>>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0 and 1 exist in this block.
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 120));
                    }
                    try {
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        return ApiResponse.Companion.error$default(ApiResponse.Companion,
                                0, String.valueOf(e.getMessage()), 1, null);
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    AdResultType signer = AdResultType.INSTANCE;
                    List<Pair<String, String>> params = signer.getCommonParams();
                    NativeBridge.decodeString(new byte[]{}, 141);
                    String configValue = ConfigProvider.current().value;
                    // The body is encoded from the parameter list gathered above.
                    String body = signer.encode(params);
                    try {
                        Deferred<ApiResponse<ActionReport>> deferred = RemoteDataSourceImpl.access$getApiService(RemoteDataSourceImpl.this)
                                .fetchActiveReport(body);
                        // The resume point is recorded before awaiting the Deferred.
                        label = 1;
                        result = deferred.await(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        return ApiResponse.Companion.error$default(ApiResponse.Companion,
                                0, String.valueOf(e.getMessage()), 1, null);
                    }
                }
                try {
                    // On both the direct and the resumed path the awaited value arrives here in
                    // result.
                    return (ApiResponse) result;
                } catch (Exception e) {
                    return ApiResponse.Companion.error$default(ApiResponse.Companion,
                            0, String.valueOf(e.getMessage()), 1, null);
                }
            }

            public FetchReportBlock(Continuation<? super FetchReportBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchReportBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super ApiResponse<ActionReport>> continuation) {
                return ((FetchReportBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        FetchReportBlock block$iv = new FetchReportBlock(null);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object postEvents(List<Object> events, Continuation<? super ApiResponse<Object>> $completion) {
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        Continuation<? super ApiResponse<Object>> uCont = (Continuation) null;
        RemoteDataSourceImpl$postEvents$2 block$iv = new RemoteDataSourceImpl$postEvents$2(events, this, (Continuation) uCont);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object loadSettings(Continuation<? super ApiResponse<RemoteSettings>> $completion) {
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        Continuation<? super ApiResponse<RemoteSettings>> uCont = (Continuation) null;
        RemoteDataSourceImpl$loadSettings$2 block$iv = new RemoteDataSourceImpl$loadSettings$2((Continuation) uCont);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object fetchSettings(Continuation<? super ApiResponse<RemoteSettings>> $completion) {
        final class FetchSettingsBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super ApiResponse<RemoteSettings>>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 is an illegal state.
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 226));
                    }
                    try {
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        return ApiResponse.Companion.error$default(ApiResponse.Companion,
                                0, String.valueOf(e.getMessage()), 1, null);
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    AdResultType signer = AdResultType.INSTANCE;
                    List<Pair<String, String>> params = signer.getCommonParams();
                    NativeBridge.decodeString(new byte[]{}, 219);
                    // prepare runs before the body is encoded and before the request, on each
                    // call.
                    AppManager.INSTANCE.prepare();
                    String body = signer.encode(params);
                    try {
                        Deferred<ApiResponse<RemoteSettings>> deferred = RemoteDataSourceImpl.access$getApiService(RemoteDataSourceImpl.this)
                                .fetchDsrCounter(body);
                        // The resume point is set before awaiting, as in the other service
                        // fetches.
                        label = 1;
                        result = deferred.await(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        return ApiResponse.Companion.error$default(ApiResponse.Companion,
                                0, String.valueOf(e.getMessage()), 1, null);
                    }
                }
                try {
                    // A value of the wrong type throws on the cast and is returned as an error
                    // response.
                    return (ApiResponse) result;
                } catch (Exception e) {
                    return ApiResponse.Companion.error$default(ApiResponse.Companion,
                            0, String.valueOf(e.getMessage()), 1, null);
                }
            }

            public FetchSettingsBlock(Continuation<? super FetchSettingsBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchSettingsBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super ApiResponse<RemoteSettings>> continuation) {
                return ((FetchSettingsBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        FetchSettingsBlock block$iv = new FetchSettingsBlock(null);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object fetchReportData(Continuation<? super ApiResponse<SettingsFlags>> $completion) {
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        Continuation<? super ApiResponse<SettingsFlags>> uCont = (Continuation) null;
        RemoteDataSourceImpl$fetchReportData$2 block$iv = new RemoteDataSourceImpl$fetchReportData$2((Continuation) uCont);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object saveSettings(ApiResponse<RemoteSettings> response, Continuation<? super Boolean> $completion) {
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        Continuation<? super Boolean> uCont = (Continuation) null;
        RemoteDataSourceImpl$saveSettings$2 block$iv = new RemoteDataSourceImpl$saveSettings$2(response, (Continuation) uCont);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    @Override
    public Object saveFlags(ApiResponse<SettingsFlags> response, Continuation<? super Boolean> $completion) {
        CoroutineContext $this$withContext$iv = Dispatchers.getIO();
        Continuation<? super Boolean> uCont = (Continuation) null;
        RemoteDataSourceImpl$saveFlags$2 block$iv = new RemoteDataSourceImpl$saveFlags$2(response, (Continuation) uCont);
        return BuildersKt.withContext($this$withContext$iv, block$iv, $completion);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the namespace read when the class was initialized, not a fresh value from
         * AppManager.
         */
        public final String getKey() {
            return RemoteDataSourceImpl.access$getDefaultNamespace$cp();
        }

        /**
         * This marker overload lets the outer static field build the single instance while the
         * no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
