/*
 * Loads one content section through NativeCPUManager and hands it to Kotlin coroutines as an
 * ApiResult. fetchDefaultCpuAd and fetchCpuAdByKeyword each run a state-machine lambda on
 * Dispatchers.IO. The lambda reads the current AdSlot from SessionConfig and its app ID, and
 * returns an error result early if either is missing. Otherwise it calls requestCpuAd through
 * loadCpuAd, passing the primary or secondary NamePair, a scene code and an optional keyword.
 * requestCpuAd wires a CpuAdCallback around a SafeContinuation into the SDK listener and starts
 * the load. It then either returns the result at once or suspends until the listener resumes it.
 */
package app.cache.pages3;

import android.content.Context;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.vhu.x.NativeBridge;

import java.util.UUID;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import app.prefs.store.PrefsKt;
import app.remote.data.SessionConfig;
import app.ads.AdSlot;
import app.ads.NamePair;
import app.cache.files.AppHolder;
import analytics.core.ApiResult;
import app.plugin.bridge.ListenerDispatcher;
import app.cpu.feed.ad.BaseSection;
import app.cpu.feed.ad.CpuAdFeed;

import app.util.text.codec.strings.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

/**
 * CpuAd 内容拉取组件
 *
 * 调用百度 CPU 内容 SDK 拉取内容，
 * 支持默认请求和带关键词的请求。
 */
public final class CpuAdLoader {

    public static final String logTag = StringDecoder.decode(new byte[]{}, 129);

    // 主版位信息
    private final static NamePair primarySlot = new NamePair(
            StringDecoder.decode(new byte[]{}, 82),
            NativeBridge.decodeString(new byte[]{}, 232)
    );

    // 次版位信息
    private final static NamePair secondarySlot = new NamePair(
            NativeBridge.decodeString(new byte[]{}, 53),
            NativeBridge.decodeString(new byte[]{}, 68)
    );

    public final static class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companionInstance = new Companion(null);

    // 获取次版位信息
    public static final NamePair getSecondarySlot() {
        return secondarySlot;
    }

    // 获取主版位信息
    public static final NamePair getPrimarySlot() {
        return primarySlot;
    }

    /**
     * 静态桥接方法，供协程体调用 requestCpuAd
     */
    public static final Object loadCpuAd(CpuAdLoader loader, int i, String str, NamePair namePair, int i2, String str2, Continuation continuation) {
        // The returned Object is either the finished ApiResult or COROUTINE_SUSPENDED, so callers
        // must check for the marker before casting.
        return loader.requestCpuAd(i, str, namePair, i2, str2, continuation);
    }

    /**
     * position and news_scene go straight to loadAd and setListScene, and intentKey becomes the
     * keyword filter only when it is non-empty. The method's return is either a result already
     * delivered during loadAd or the suspension marker.
     */
    private final Object requestCpuAd(final int position, String appId, NamePair slotInfo, final int news_scene, final String intentKey, Continuation<? super ApiResult<BaseSection>> cont) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Wrapping the intercepted continuation lets the callback resume on the caller's
        // dispatcher, and lets getOrThrow tell whether the result arrived before this method
        // returned.
        SafeContinuation<ApiResult<BaseSection>> localCont = new SafeContinuation<>(IntrinsicsKt.intercepted(cont));

        // 创建广告内容流封装对象
        Object companion = CpuAdFeed.Companion;
        CpuAdFeed adFeed = new CpuAdFeed(
                NativeBridge.decodeString(new byte[]{-117}, 37)
        );

        // 绑定当前使用的广告版位配置
        adFeed.setSlot(slotInfo);

        // 获取 App 上下文
        Context context = AppHolder.companion.getContext();

        // 实例化 NativeManager 并封装监听器
        CpuAdCallback<ApiResult<BaseSection>> callback = new CpuAdCallback<>(localCont);
        // The listener is an inner instance of adFeed, so it is tied to the feed that carries
        // slotInfo. The callback handed to it wraps localCont.
        CpuAdFeed.CpuAdListener listener = adFeed.new CpuAdListener(callback);

        // SDK 管理器初始化
        NativeCPUManager manager = new NativeCPUManager(context, appId, listener);

        // 构建 SDK 请求参数
        CPUAdRequest.Builder reqBuilder = new CPUAdRequest.Builder();
        reqBuilder.setDownloadAppConfirmPolicy(1);

        // 读取或生成自定义用户 ID
        String storedId = PrefsKt.getString(
                NativeBridge.decodeString(new byte[]{}, 30),
                ""
        );
        String userId = storedId;
        // An empty stored value means no ID exists yet, so a new one is generated; a non-empty
        // stored value is sent unchanged.
        if (userId.length() == 0) {
            // 如果本地不存在，生成新的 UUID
            userId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(userId, NativeBridge.decodeString(new byte[]{}, 27));

            // 替换后截取前 16 位
            userId = StringsKt.replace(userId, NativeBridge.decodeString(new byte[]{}, 77), "", false).substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(userId, NativeBridge.decodeString(new byte[]{}, 206));

            PrefsKt.putString(NativeBridge.decodeString(new byte[]{}, 231), userId);  // 持久化用户 ID
        }
        reqBuilder.setCustomUserId(userId);

        // 设置列表场景
        reqBuilder.setListScene(news_scene);

        // 关键词非空时设置关键词
        boolean isEmptyKeyword = intentKey == null || intentKey.length() == 0;

        if (!isEmptyKeyword) {
            reqBuilder.setKeyWords(intentKey);
        }

        // 附加参数
        reqBuilder.addExtra(StringDecoder.decode(new byte[]{}, 228),
                StringDecoder.decode(new byte[]{}, 28)
        );

        // 设置字体大小适配
        SessionConfig sessionConfig = SessionConfig.companion.getInstance();
        // The stored level selects the landing-page font size: 0 gives REGULAR, 1 gives LARGE and
        // 2 gives EXTRA_LARGE. Any other value, such as 5 or -1, keeps the REGULAR default set on
        // the next line.
        int int1 = sessionConfig.getDefaultLimit();
        CpuLpFontSize cpuLpFontSize = CpuLpFontSize.REGULAR;
        int smallOnInt = int1;
        if (smallOnInt == 0) {
            cpuLpFontSize = CpuLpFontSize.REGULAR;
        } else if (smallOnInt == 1) {
            cpuLpFontSize = CpuLpFontSize.LARGE;
        } else if (smallOnInt == 2) {
            cpuLpFontSize = CpuLpFontSize.EXTRA_LARGE;
        }
        reqBuilder.setLpFontSize(cpuLpFontSize);

        // 设置子渠道 ID
        reqBuilder.setSubChannelId(ListenerDispatcher.instance.findCodeId(""));

        // 构建并配置请求参数
        CPUAdRequest cpuParams = reqBuilder.build();
        manager.setRequestParameter(cpuParams);

        // 设置请求超时时间 (10s)
        manager.setRequestTimeoutMillis(10000);

        // 发起请求，频道 ID 无法解析为整数时使用 1022
        Integer channelId = StringsKt.toIntOrNull(slotInfo.getChannelId());
        // For example, a channel ID of "1080" loads channel 1080, while a non-numeric value such
        // as "abc" makes toIntOrNull return null, so 1022 is used.
        manager.loadAd(position, channelId == null ? 1022 : channelId.intValue(), true);

        // If the listener already resumed localCont during loadAd, getOrThrow returns that
        // ApiResult and nothing suspends. Otherwise it returns COROUTINE_SUSPENDED and the
        // caller's state machine waits for the callback.
        Object waitResult = localCont.getOrThrow();
        if (waitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(cont, "frame");
        }

        return waitResult;
    }

    /**
     * 外部调用接口：拉取默认内容（不带关键词）
     */
    public Object fetchDefaultCpuAd(Continuation<? super ApiResult<BaseSection>> continuation) {
        // withContext moves the work to Dispatchers.IO and suspends the caller until the lambda
        // finishes. The lambda passed here serves only as a template; withContext obtains the
        // running instance through create.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchDefaultAdContinuation(null), continuation);
    }

    private final class FetchDefaultAdContinuation extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResult<BaseSection>>, Object> {

        // 协程状态机的当前状态
        public int label;

        FetchDefaultAdContinuation(Continuation<? super FetchDefaultAdContinuation> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // create returns a fresh instance bound to the real completion, so each run starts at
            // label 0 with its own state.
            return (Continuation<Unit>) (Continuation) new FetchDefaultAdContinuation((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiResult<BaseSection>> continuation) {
            return ((FetchDefaultAdContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            // label records the resume point. 0 is the first entry, 1 is re-entry after loadCpuAd
            // resumed with its result in obj, and any other value is an invalid state.
            int state = this.label;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 125));
                }
                // obj now holds the delivered ApiResult; a failure Result is rethrown instead.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);

                // 获取当前广告位配置
                SessionConfig currentItem = SessionConfig.companion.getInstance();
                AdSlot currentSlot = currentItem.getCurrentItem();

                // Each missing piece of configuration ends the call with an ApiResult made by the
                // factory from 0 and a decoded message, without creating an SDK manager.
                if (currentSlot == null) {
                    // 无广告位
                    return ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 215), 1, null);
                }

                AdSlot.AppCode appCode = currentSlot.getAppCode();
                if (appCode == null) {
                    // 配置非法
                    return ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 80), 1, null);
                }

                String appId = appCode.getAppId();
                if (appId == null || appId.length() == 0) {
                    // 缺少 App ID
                    return ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 217), 1, null);
                }

                // i3 becomes requestCpuAd's position argument and the local named position becomes
                // its news_scene. The default fetch therefore requests position 1 in scene 19 on
                // the primary slot with no keyword.
                int i3 = 1;

                int position = 19;  // 列表场景代码

                CpuAdLoader namePair = CpuAdLoader.this;
                NamePair namePair2 = CpuAdLoader.getPrimarySlot();
                // label is set before the call, so that if loadCpuAd suspends, the next
                // invokeSuspend enters the state-1 branch with the result.
                this.label = 1;
                obj = CpuAdLoader.loadCpuAd(namePair, i3, appId, namePair2, position, (String) null, this);
                if (obj == suspended) {
                    // 挂起，等待回调恢复
                    return suspended;
                }
            }
            // Reached both when loadCpuAd returned directly and after a resume through the state-1
            // branch.
            return (ApiResult) obj;
        }
    }

    private final class FetchKeywordAdContinuation extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResult<BaseSection>>, Object> {
        /**
         * adIndex and intentTag are copied into every instance made by create, so the values given
         * to fetchCpuAdByKeyword reach each run.
         */
        private final int adIndex;
        private final String intentTag;
        public int label;


        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiResult<BaseSection>> continuation) {
            return ((FetchKeywordAdContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FetchKeywordAdContinuation(adIndex, intentTag, (Continuation) continuation);
        }

        FetchKeywordAdContinuation(int i, String str, Continuation<? super FetchKeywordAdContinuation> continuation) {
            super(2, (Continuation) continuation);
            this.adIndex = i;
            this.intentTag = str;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            int state = this.label;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 88));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);

                // 获取当前广告位配置
                SessionConfig sessionConfig = SessionConfig.companion.getInstance();
                AdSlot currentItem = sessionConfig.getCurrentItem();

                if (currentItem == null) {
                    // 无广告位
                    return ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, NativeBridge.decodeString(new byte[]{}, 146), 1, null);
                }

                AdSlot.AppCode appCode = currentItem.getAppCode();
                if (appCode == null) {
                    // 配置非法
                    return ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, StringDecoder.decode(new byte[]{}, 235), 1, null);
                }

                String appId = appCode.getAppId();
                if (appId == null || appId.length() == 0) {
                    // 缺少 App ID
                    return ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, StringDecoder.decode(new byte[]{}, 110), 1, null);
                }

                // Unlike the default fetch, the position comes from adIndex, the scene is 15 and
                // the slot is secondarySlot. intentTag is passed as the keyword and is dropped if
                // it is null or empty.
                int i = this.adIndex;
                int i2 = 15;  // 列表场景代码

                CpuAdLoader namePair = CpuAdLoader.this;
                NamePair namePair2 = CpuAdLoader.getSecondarySlot();
                String str2 = this.intentTag;
                this.label = 1;
                obj = CpuAdLoader.loadCpuAd(namePair, i, appId, namePair2, i2, str2, (Continuation) this);
                if (obj == suspended) {
                    // 挂起，等待回调恢复
                    return suspended;
                }
            }
            return (ApiResult) obj;
        }
    }

    public Object fetchCpuAdByKeyword(String str, int i, Continuation<? super ApiResult<BaseSection>> continuation) {
        // str is the keyword and i the position; a null or empty str sends the request without
        // keywords.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchKeywordAdContinuation(i, str, null), continuation);
    }
}
