/*
 * Hosts the DP SDK news feed in a view model: it builds news widgets whose fragments callers can
 * show, and gets the SDK initialised with a per-user key. startLoading does nothing once
 * DpSdkInitializer reports init. Otherwise it launches a coroutine that reads the signed-in user,
 * loads a key through the lazily created ConfigLoader, stores it in pendingKey and passes it to
 * initSdk. All created fragments share one NewsEventListener.
 */
package app.news.feed;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.vhu.x.NativeBridge;

import kotlin.ResultKt;
import app.mvvm.base.BaseViewModel;
import app.cache.files.AppHolder;
import app.main.base.service.auth.AccountManager;
import app.auth.TokenStore;
import app.main.base.service.auth.user.UserInfo;
import app.logging.debug.TaggedLogger;
import app.plugin.bridge.DpSdkInitializer;
import app.remote.fetch.loader.ConfigLoader;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewsFeedHost extends BaseViewModel {
    public static final NewsFeedHost.Companion companion = new NewsFeedHost.Companion(null);
    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 129);
    /**
     * Stays null until a key load completes, and stays null when no user id is available, because
     * that branch never assigns it.
     */
    private String pendingKey;
    /**
     * NewsModelFactory builds this on the first getValue, so no ConfigLoader exists until
     * startLoading needs one for a signed-in user.
     */
    private final Lazy<ConfigLoader> model = kotlin.LazyKt.lazy(NewsModelFactory.instance);
    private final NewsEventListener listener = new NewsEventListener();

    public static final void access$setPendingKey$p(NewsFeedHost host, String pendingKey) {
        host.pendingKey = pendingKey;
    }

    private final ConfigLoader getModel() {
        return (ConfigLoader) this.model.getValue();
    }

    public static final ConfigLoader access$getModel(NewsFeedHost host) {
        return host.getModel();
    }

    private final DPWidgetNewsParams createNewsParams() {
        DPWidgetNewsParams obtain = DPWidgetNewsParams.obtain();
        obtain.allowDetailShowLock(true);
        obtain.listener(this.listener);
        return obtain;
    }

    /**
     * For example, initDay 1 gives createNewsOneTab, while 0, 2 or any other value gives
     * createNewsTabs; the widget's fragment is returned for the caller to place.
     */
    public final Fragment createFragment(int initDay) {
        IDPWidget oneTab;
        // 1 shows a single news tab, anything else the tabbed news view
        if (initDay == 1) {
            oneTab = DPSdk.factory().createNewsOneTab(createNewsParams());
        } else {
            oneTab = DPSdk.factory().createNewsTabs(createNewsParams());
        }
        Fragment fragment = oneTab.getFragment();
        return fragment;
    }

    public final void startLoading() {
        // A null init state counts as not yet initialised, so loading goes ahead; only an explicit
        // true returns early.
        Boolean value = (Boolean) DpSdkInitializer.instance.getInitState().getValue();
        if (value == null) {
            value = Boolean.FALSE;
        }
        if (value.booleanValue()) {
            return;
        }
        // Loads the key for the current user, then initialises the SDK with it
        final class NewsFeedHost$startLoading$1 extends SuspendLambda
                implements Function1<Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // label drives the suspend state machine: it is 0 on first entry and 1 when the
                // runtime resumes after loadConfig suspended, and any other value is rejected.
                int state = label;
                String key = null;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 110));
                    }
                    // Resumed after loadKey suspended
                    ResultKt.throwOnFailure(result);
                    // This line runs only after throwOnFailure passes, so a failed load rethrows
                    // before pendingKey is set or initSdk runs.
                    key = (String) result;
                    NewsFeedHost.access$setPendingKey$p(NewsFeedHost.this, key);
                } else {
                    ResultKt.throwOnFailure(result);
                    UserInfo user = AccountManager.companion.getInstance().getCurrentUser();
                    String userId;
                    if (user == null) {
                        userId = null;
                    } else {
                        userId = user.getUserId();
                    }
                    // A missing user or an empty id logs a tracking event and falls through with
                    // key still null, so initSdk below is still called, with a null key.
                    if (userId == null || userId.length() == 0) {
                        TaggedLogger.trackEvent$default(TokenStore.instance,
                                NativeBridge.decodeString(new byte[]{}, 239),
                                NativeBridge.decodeString(new byte[]{}, 121), null, 4, null);
                    } else {
                        ConfigLoader loader = NewsFeedHost.access$getModel(NewsFeedHost.this);
                        // This is set before the call so that, if loadConfig suspends, the resumed
                        // call takes the state 1 branch instead of loading again.
                        label = 1;
                        result = loader.loadConfig(userId, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        key = (String) result;
                        NewsFeedHost.access$setPendingKey$p(NewsFeedHost.this, key);
                    }
                }
                // Both paths meet here, with either the key loaded for the user or null.
                DpSdkInitializer.instance.initSdk(AppHolder.instance.getContext(), key);
                return Unit.INSTANCE;
            }

            public NewsFeedHost$startLoading$1(Continuation<? super NewsFeedHost$startLoading$1> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                // A new instance is built for each start, so each run of the state machine begins
                // at label 0.
                return (Continuation<Unit>) (Continuation) new NewsFeedHost$startLoading$1((Continuation) completion);
            }

            @Override
            public final Object invoke(Continuation<? super Unit> completion) {
                return ((NewsFeedHost$startLoading$1) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        launch(new NewsFeedHost$startLoading$1(null));
    }

    /**
     * Returns the last key stored by startLoading, or null before any load has finished or when no
     * user id was found.
     */
    public final String getPendingKey() {
        return this.pendingKey;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
