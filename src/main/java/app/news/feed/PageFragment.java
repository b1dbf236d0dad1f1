/*
 * Shows a loading state, then fills a child container with a page fragment once a shared SDK
 * initialization state reports true. The factory puts a page index and a pending key into the
 * arguments bundle. readArguments reads a page index and a title, shows the loading view and asks
 * the view model to start loading. observeViewModel watches the initializer's state: true replaces
 * the loading view with the page built by the view model, while false asks the initializer to
 * initialize with the view model's pending key.
 */
package app.news.feed;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.os.Bundle;
import android.view.View;

import app.autosize.config.base.binding.BaseBindingFragment;
import app.cache.files.FragmentNavigator;
import app.feed.item.AlarmSetter;
import app.guard.text.codec.strings.StringDecoder;
import app.plugin.bridge.DpSdkInitializer;

import com.vhu.x.NativeBridge;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 根据初始化状态在子容器中显示页面的 Fragment；未初始化时先执行初始化。
 */
public final class PageFragment
    extends BaseBindingFragment<AlarmSetter, NewsFeedHost>
{

    // ------------------------------------------------------------------
    // 常量
    // ------------------------------------------------------------------

    public static final String argsKey = NativeBridge.decodeString(new byte[]{}, 201);
    private static final String pageKey = StringDecoder.decodeString(new byte[]{}, 85);
    private static final String titleKey = StringDecoder.decodeString(new byte[]{}, 72);

    // ------------------------------------------------------------------
    // 状态
    // ------------------------------------------------------------------

    private int pageIndex;
    /**
     * Starts empty so title is never null; readArguments replaces it with the bundle value or an
     * empty string.
     */
    private String title = "";

    // ------------------------------------------------------------------
    // BaseFragment 实现
    // ------------------------------------------------------------------

    @Override
    public final int getLayoutId() {
        return R.layout.ep9;
    }

    /**
     * Reads the arguments and starts the load; the loading view stays visible until showPage hides
     * it.
     */
    @Override
    public final void readArguments() {
        final Bundle bundle = getArguments();
        Integer integer = null;
        if (bundle != null) {
            // Passing the current pageIndex as the default keeps it (0 on a new fragment) when the
            // key is absent; integer stays null only when there is no arguments bundle at all.
            integer = bundle.getInt(NativeBridge.decodeString(new byte[]{}, 40), pageIndex);
        }
        pageIndex = integer == null ? pageIndex : integer;
        String nullTitle = "";
        final Bundle titleBundle = getArguments();
        if (titleBundle != null) {
            String string = titleBundle.getString(StringDecoder.decodeString(new byte[]{}, 105), "");
            // The extra null check keeps title non-null whatever the lookup returns.
            if (string == null) {
                string = "";
            }
            nullTitle = string;
        }
        title = nullTitle;
        // The loading view is shown before the load starts; showPage is the only place in this
        // class that hides it again.
        getBinding().loadingView.setVisibility(View.VISIBLE);
        getViewModel().startLoading();
    }

    @Override
    public final void observeViewModel() {
        // Uses the view's lifecycle owner rather than the fragment's, so the callback is tied to
        // the current view and each new view registers its own observer.
        DpSdkInitializer.instance
            .getInitState()
            .observe(getViewLifecycleOwner(), b -> handleResult(this,b));
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final NewsFeedHost createViewModel() {
        // Scoped to this fragment, so the same NewsFeedHost instance is returned for as long as
        // the fragment lives, across configuration changes.
        NewsFeedHost obj = new ViewModelProvider(this).get(NewsFeedHost.class);
        return obj;
    }

    // ------------------------------------------------------------------
    // 初始化结果处理
    // ------------------------------------------------------------------

    // 已初始化则显示子页面，否则开始初始化
    private static final void handleResult(
        final PageFragment fragment,
        Boolean bool
    ) {
        // Example: a true state hides the loading view and builds the page for pageIndex; a false
        // state calls initSdk with this fragment's context and the view model's pending key, and
        // the page appears only when a later true value reaches this observer.
        if (bool) {
            fragment.showPage();
        } else {
            final DpSdkInitializer instance = DpSdkInitializer.instance;
            final Context context = fragment.requireContext();
            instance.initSdk(context, fragment.getViewModel().getPendingKey());
        }
    }

    private final void showPage() {
        getBinding().loadingView.setVisibility(View.GONE);
        // Uses the pageIndex set in readArguments; if that has not run, the field's starting value
        // of 0 is used.
        final Fragment fragment = getViewModel().createFragment(pageIndex);
        final FragmentNavigator instance = FragmentNavigator.INSTANCE;
        final FragmentManager childFragmentManager = getChildFragmentManager();
        // Places the page in container R.id.mij through the child fragment manager, so it is
        // nested under this fragment and goes away with it.
        FragmentNavigator.show$default(instance, childFragmentManager, fragment, R.id.mij, null, 8, null);
    }

    // ------------------------------------------------------------------
    // 工厂 Companion
    // ------------------------------------------------------------------

    public static final PageFragmentFactory factory = new PageFragmentFactory(null);

    public static final class PageFragmentFactory {
        private PageFragmentFactory() {
        }

        /**
         * The marker argument is ignored; this constructor only gives the static factory field a
         * public route to the private constructor.
         */
        public PageFragmentFactory(final DefaultConstructorMarker marker) {
            this();
        }

        public final PageFragment newInstance(
            final int pageIndex,
            final String pendingKey
        ) {
	            // The values are attached with setArguments so they come back when the system
	            // recreates the fragment.
	            final Bundle bundle = new Bundle();
	            bundle.putInt(StringDecoder.decodeString(new byte[]{}, 38), pageIndex);
	            // pendingKey is stored as given, including null.
	            bundle.putString(StringDecoder.decodeString(new byte[]{}, 34), pendingKey);
            final PageFragment fragment = new PageFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
