/*
 * Loads content-feed pages from the mobads CPU SDK as suspend calls and keeps weak references to
 * loaded sections, keyed by placement. requestAdByPlacement moves to the IO dispatcher and checks
 * that the current AdSlot has a non-empty app id. It then calls requestCpuPage, which builds the
 * SDK request and suspends on a SafeContinuation until the SDK listener resumes it through
 * ResumeCallback. fetchFeedList returns a fixed placement list chosen by type, while isAdReady
 * stores sections in pageCache and saveAdResult reads them back, both only while preloading is
 * enabled. One shared instance is created lazily through Companion.
 */
package app.cache.pages3;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.vhu.x.NativeBridge;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.plugin.bridge.ListenerDispatcher;
import app.feed.news.cpu.data.source.CpuFeedSource;
import app.cpu.feed.ad.BaseSection;
import app.cpu.feed.ad.CpuAdFeed;
import app.cache.files.AppHolder;
import app.remote.data.SessionConfig;
import app.main.common.sdk.data.constant.Loggers;
import app.ads.AdSlot;
import app.ads.NamePair;
import app.logging.debug.TaggedLogger;
import app.prefs.store.PrefsKt;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.protect.builder.codec.impl.DecodedStringBuilder;
import app.protect.strings.codec.impl.StringDecoder;
import kotlin.ResultKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * 百度CPU (多内容资源聚合) 资源拉取：数据管理类
 */
public final class CpuFeedRepository implements CpuFeedSource {
    public static final String TAG = StringDecoder.decode(new byte[]{}, 70);
    /**
     * Placement that requestAdByKeyword passes in place of a caller-supplied one.
     */
    private final NamePair defaultPlacement  = new NamePair(NativeBridge.decode(new byte[]{}, 70),
            StringDecoder.decode(new byte[]{}, 182));

    /**
     * Keyed by the second element of a section's placement; a later section with the same key
     * replaces the earlier one, and a lookup can yield null once the section has been
     * garbage-collected.
     */
    private final HashMap<String, WeakReference<BaseSection>> pageCache = new HashMap<>();


    /**
     * Sets process-wide SDK permission flags before any NativeCPUManager is created by this class.
     */
    public CpuFeedRepository()  {
        // 添加访问设备信息和安装列表权限
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    /**
     * str is resolved to a code id, i is handed to loadAd as its first argument, str2 is the app
     * id, and pair's second element supplies the channel; returns COROUTINE_SUSPENDED until the
     * SDK listener resumes, or the result itself if the listener already fired.
     */
    private final Object requestCpuPage(String str, int i, String str2, NamePair pair, Continuation<? super ApiResult<BaseSection>> continuation) {

        // Wrapping the intercepted continuation lets the SDK callback resume on the coroutine's
        // dispatcher; a SafeContinuation accepts one resume only and throws on a second.
        SafeContinuation adRender = new SafeContinuation<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        // A new feed object per request carries the placement, so a section loaded here can later
        // be keyed by isAdReady.
        final CpuAdFeed adType = new CpuAdFeed(StringDecoder.decode(new byte[]{}, 100));
        adType.setPlacement(pair);


        // The feed's listener wraps ResumeCallback, which is the only path by which the load
        // result reaches this coroutine.
        NativeCPUManager cpuManager = new NativeCPUManager(
                AppHolder.instance.getContext(),
                str2, adType.new CpuAdListener(new ResumeCallback<>(adRender)));

        CPUAdRequest.Builder newBuilder = new CPUAdRequest.Builder();
        newBuilder.setDownloadAppConfirmPolicy(1);
        // An empty stored value means no id was generated yet, which triggers the branch below.
        String value = PrefsKt.getString(StringDecoder.decode(new byte[]{}, 177), "");
        // 首次使用时生成并保存自定义用户ID
        if (value.length() == 0) {
            String uuid = UUID.randomUUID().toString();
            // Removes every occurrence of the decoded string from the UUID text and keeps the
            // first 16 characters; substring throws if fewer than 16 remain.
            value = StringsKt.replace(uuid, NativeBridge.decode(new byte[]{}, 123), "", false).substring(0, 16);
            PrefsKt.putString(StringDecoder.decode(new byte[]{}, 146), value);
        }
        newBuilder.setCustomUserId(value);
        int fontSize = SessionConfig.Companion.getInstance().getFontSize();
        // Maps 0 to REGULAR, 1 to LARGE, 2 to EXTRA_LARGE and any other value to REGULAR; for 1
        // the first test passes and the second fails, giving LARGE.
        newBuilder.setLpFontSize(fontSize != 0 ? fontSize != 1 ? fontSize != 2 ? CpuLpFontSize.REGULAR : CpuLpFontSize.EXTRA_LARGE : CpuLpFontSize.LARGE : CpuLpFontSize.REGULAR);

        // The same code id is logged and then sent as the sub-channel id.
        String feedCodeId = ListenerDispatcher.instance.findCodeId(str);

        TaggedLogger category = Loggers.DEFAULT;
        String logTag = StringDecoder.decode(new byte[]{}, 41);
        StringBuilder message = new StringBuilder();
        DecodedStringBuilder.append(new byte[]{}, 216, message, str2);
        TaggedLogger.log$default(category, logTag,
                DecodedStringBuilder.appendAndBuild(new byte[]{}, 105, message, feedCodeId), null, 4, null);
        newBuilder.setSubChannelId(feedCodeId);
        cpuManager.setRequestParameter(newBuilder.build());
        // Ten seconds, after which the SDK treats the request as timed out.
        cpuManager.setRequestTimeoutMillis(10000);

        // A non-numeric second element falls back to channel 1022; for example "abc" gives 1022
        // while "1080" gives 1080.
        Integer channelId = StringsKt.toIntOrNull(pair.getSecond());
        cpuManager.loadAd(i, channelId == null ? 1022 : channelId.intValue(), true);

        // Must come after loadAd, since the listener may resume during loadAd and getOrThrow then
        // returns the value instead of suspending.
        Object outcome = adRender.getOrThrow();

        return outcome;
    }

    /**
     * Static bridge that lets RequestLambda reach the private requestCpuPage.
     */
    public static final Object access$requestCpuPage(CpuFeedRepository repository, String str, int i, String str2, NamePair pair,
            Continuation continuation) {
        return repository.requestCpuPage(str, i, str2, pair, continuation);
    }

    /**
     * Static bridge exposing the lazy singleton holder.
     */
    public static final Lazy access$getLazyInstance$cp() {
        return lazyInstance;
    }

    /**
     * Adapts the SDK listener's ValueConsumer callback to the waiting continuation; a value that
     * is not an ApiResult fails with ClassCastException in accept.
     */
    public static final class ResumeCallback<T> implements ValueConsumer {
        public final Continuation<? super ApiResult<BaseSection>> continuation;

        @Override
        public void accept(Object obj) {
            resume((ApiResult<BaseSection>)obj);
        }

        public ResumeCallback(Continuation<? super ApiResult<BaseSection>> continuation) {
            this.continuation = continuation;
        }

        public final void resume(ApiResult<BaseSection> result) {
            // The ApiResult is passed as a successful Result value, so the suspended caller
            // receives it as the return of requestCpuPage.
            continuation.resumeWith(result);
        }
    }

    /**
     * Type 0 yields twelve pairs, type 2 yields eight, and any other type an empty list; the
     * result is always a success and the call never suspends.
     */
    @Override
    public Object fetchFeedList(int i, Continuation<? super ApiResult<List<NamePair>>> continuation) {

        ArrayList arrayList = new ArrayList();
        if (i != 0) {
            if (i == 2) {
                arrayList.add(new NamePair(StringDecoder.decode(new byte[]{}, 229), StringDecoder.decode(new byte[]{}, 82)));
                arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 130)));
                arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 43)));
                arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 40), StringDecoder.decode(new byte[]{}, 196)));


                arrayList.add(new NamePair(StringDecoder.decode(new byte[]{}, 155), NativeBridge.decode(new byte[]{}, 198)));
                arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 180), NativeBridge.decode(new byte[]{}, 109)));
                arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 45), NativeBridge.decode(new byte[]{}, 95)));
                arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 237), NativeBridge.decode(new byte[]{}, 212)));
            }
        } else {
            arrayList.add(new NamePair(StringDecoder.decode(new byte[]{}, 23), NativeBridge.decode(new byte[]{}, 157)));
            arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 144), NativeBridge.decode(new byte[]{}, 36)));
            arrayList.add(new NamePair(StringDecoder.decode(new byte[]{}, 95), NativeBridge.decode(new byte[]{}, 224)));
            arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 167), StringDecoder.decode(new byte[]{}, 188)));
            arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 111), StringDecoder.decode(new byte[]{}, 221)));
            arrayList.add(new NamePair(StringDecoder.decode(new byte[]{}, 175), StringDecoder.decode(new byte[]{}, 44)));
            arrayList.add(new NamePair(StringDecoder.decode(new byte[]{}, 95), NativeBridge.decode(new byte[]{}, 249)));
            arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 159), StringDecoder.decode(new byte[]{}, 156)));
            arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 80), NativeBridge.decode(new byte[]{}, 33)));
            arrayList.add(new NamePair(StringDecoder.decode(new byte[]{}, 223), StringDecoder.decode(new byte[]{}, 124)));
            arrayList.add(new NamePair(NativeBridge.decode(new byte[]{}, 34), NativeBridge.decode(new byte[]{}, 104)));

            arrayList.add(new NamePair(StringDecoder.decode(new byte[]{}, 2), NativeBridge.decode(new byte[]{}, 249)));
        }
        return ApiResult.FACTORY.success(arrayList);
    }

    /**
     * Runs RequestLambda under withContext on the IO dispatcher and returns its ApiResult to the
     * caller's continuation.
     */
    @Override
    public final Object requestAdByPlacement(final String str, final NamePair pair, final int i, Continuation<? super ApiResult<BaseSection>> continuation) {

        final class RequestLambda extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super ApiResult<BaseSection>>, Object> {
            /**
             * State of the suspend machine: 0 on first entry, 1 when re-entered with the result of
             * requestCpuPage; any other value throws.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ApiResult obj2;
                if (label != 0) {
                    if (label == 1) {
                        // On re-entry obj holds the resumed value, so a failure Result is rethrown
                        // here.
                        ResultKt.throwOnFailure(obj);
                        obj2 = (ApiResult) obj;
                    } else {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 142));
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Checks the current item, its app code, and a non-empty app id in that order;
                    // each missing piece yields a failure result with code 0 and its own message,
                    // and no SDK call is made.
                    AdSlot currentItem = SessionConfig.Companion.getInstance().getCurrentItem();
                    if (currentItem == null) {
                        obj2 = ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decode(new byte[]{}, 123), 1, null);
                    } else   {
                        AdSlot.AppCode appCode = currentItem.getAppCode();
                        if (appCode == null) {
                            obj2 = ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decode(new byte[]{}, 86), 1, null);
                        } else   {
                            String appId = appCode.getAppId();
                            if (appId == null || appId.length() == 0) {
                               obj2 = ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decode(new byte[]{}, 11), 1, null);
                            } else   {
                                // Set before the call, so that when the continuation resumes,
                                // invokeSuspend takes the label 1 branch instead of starting over.
                                label = 1;
                                obj = CpuFeedRepository.access$requestCpuPage(CpuFeedRepository.this, str, i, appId, pair, this);
                                if (obj == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                                obj2 = (ApiResult) obj;
                            }
                        }
                    }
                }
                // A null result is turned into a failure result, so callers never receive null.
                return obj2 == null ? ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decode(new byte[]{}, 203), 1, null) : obj2;
            }

            public RequestLambda(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // The scope argument is ignored because the lambda uses only captured parameters.
                return (Continuation<Unit>) (Continuation) new RequestLambda(continuation);
            }

            @Override
            public final Object invoke(CoroutineScope obj, Continuation<? super ApiResult<BaseSection>> continuation) {
                return ((RequestLambda) (Object) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
            }

        }
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new RequestLambda(null), continuation);
    }

    @Override
    public Object requestAdByKeyword(String keyword, int count, Continuation<? super ApiResult<BaseSection>> continuation) {
        // count is forwarded as the i argument, which requestCpuPage hands to loadAd.
        return requestAdByPlacement(keyword, defaultPlacement, count, continuation);
    }

    @Override
    public Object isAdReady(BaseSection section, Continuation<? super Boolean> continuation) {
        NamePair namePair;
        boolean z = false;

        // Caches only while preloading is enabled and the section has a placement; the result is
        // true exactly when the section was stored.
        if (SessionConfig.Companion.getInstance().isPreloadEnabled() && (namePair = section.getPlacement()) != null)  {
            pageCache.put(namePair.getSecond(), new WeakReference<>(section));
            z = true;
        }

        return z;
    }

    /**
     * Looks up rather than stores: returns null when preloading is disabled, no entry exists for
     * the placement's second element, or the section has been collected.
     */
    @Override
    public Object saveAdResult(NamePair pair, Continuation<? super BaseSection> continuation) {

        WeakReference<BaseSection> weakReference = null;
        if (SessionConfig.Companion.getInstance().isPreloadEnabled())
            weakReference = pageCache.get(pair.getSecond());

        return weakReference != null ? (BaseSection)weakReference.get() : null;

    }

    /**
     * Static entry point delegating to Companion, so all callers share the lazily built instance.
     */
    public static final CpuFeedRepository getInstance() {
        return Companion.getInstance();
    }

    public static final Companion Companion = new Companion(null);

    /**
     * kotlin lazy with the default synchronized mode builds the repository on first access, so the
     * constructor's permission settings run once through this path.
     */
    private static final Lazy<CpuFeedRepository> lazyInstance = kotlin.LazyKt.lazy(CpuFeedRepositoryFactory.INSTANCE);

    /**
     * Factory function supplied to lazy; each invoke creates a new repository.
     */
    public static final class CpuFeedRepositoryFactory extends Lambda<CpuFeedRepository> implements Function0<CpuFeedRepository> {
        public static final CpuFeedRepositoryFactory INSTANCE = new CpuFeedRepositoryFactory();

        public CpuFeedRepositoryFactory() {
            super(0);
        }

        @Override
        public final CpuFeedRepository invoke() {
            return new CpuFeedRepository();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        private final CpuFeedRepository getSingleton() {
            return lazyInstance.getValue();
        }

        public final CpuFeedRepository getInstance() {
            return getSingleton();
        }

        /**
         * Synthetic constructor taking a DefaultConstructorMarker, used for the static Companion
         * field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
