/*
 * Shows one category's feed as a pull-to-refresh, load-more list backed by a PageLoader taken from
 * an activity-scoped PageListViewModel. Arguments give the category and an optional NamePair, and
 * the NamePair picks which loader state is used. Refresh and load-more requests go to the loader,
 * and its two LiveData streams (pending for refreshes, completed for page appends) come back into
 * handleRefreshResult and handleLoadMoreResult. Those handlers update the adapter, the spinner,
 * the load state and the empty view, and report the outcome through ListenerDispatcher.
 */
package app.feed.list;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vhu.x.NativeBridge;

import java.util.List;

import kotlin.LazyKt;
import app.autosize.config.base.binding.BaseBindingFragment;
import analytics.core.ApiResult;
import app.main.common.sdk.data.constant.Loggers;
import app.ads.ItemDetails;
import app.ads.NamePair;
import app.logging.debug.TaggedLogger;
import app.view.container.api.ContainerAttachable;
import app.storage.files.ThemeUtils;
import app.main.feature.content.databinding.MenuItemBinding;
import app.plugin.bridge.ItemBinders;
import app.plugin.bridge.ListenerDispatcher;
import app.cpu.feed.ad.BaseSection;
import app.cpu.feed.ad.NamedRef;
import app.pages.list.viewmodel.PageListViewModel;
import app.pages.list.viewmodel.TabsViewModelFactory;
import app.util.codec.text.internal.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;


/**
 * 内容列表页
 */
public final class FeedListFragment extends BaseBindingFragment<MenuItemBinding, PageListViewModel> {

    public static final Companion Companion = new Companion();

    public static final String TAG = NativeBridge.decodeString(
            new byte[]{}, 237);
    private static final String ARG_CATEGORY = NativeBridge.decodeString(
            new byte[]{}, 81);
    private static final String ARG_EXTRA = NativeBridge.decodeString(
            new byte[]{}, 132);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Default-argument bridge: bit 2 of the mask means the caller left out namePair, so it
         * becomes null; the category string is always passed through. For example, mask 2 gives
         * newInstance(str, null).
         */
        public static FeedListFragment newInstance$default(Companion companion, String str, NamePair namePair, int i, Object obj) {
            return companion.newInstance(str, (i & 2) != 0 ? null : namePair);
        }

        /**
         * The category is always stored; the NamePair is stored only when present, so
         * readArguments gets null for it otherwise.
         */
        public final FeedListFragment newInstance(String str, NamePair namePair) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, 214), str);
            if (namePair != null) {
                bundle.putParcelable(NativeBridge.decodeString(new byte[]{}, 108), namePair);
            }
            FeedListFragment feedListFragment = new FeedListFragment();
            feedListFragment.setArguments(bundle);
            return feedListFragment;
        }
    }

    /**
     * Starts as "" and readArguments never assigns null, so getCategory always returns a non-null
     * string.
     */
    private String category = "";
    private NamePair namePair;
    /**
     * Cached by getPageLoader on first use and reused for the fragment's lifetime.
     */
    private PageLoader pageLoader;

    /**
     * Built on the first getListAdapter call. It calls requireActivity and getViewLifecycleOwner,
     * so that first call must come after the view exists. Binders are registered with the category
     * read at that moment.
     */
    private final Lazy adapterLazy = LazyKt.lazy(() -> {
        FeedListAdapter v = new FeedListAdapter();

        ItemBinders.INSTANCE.registerItemBinders(requireActivity(), v);
        ItemBinders.INSTANCE.registerBinders(requireActivity(), getViewLifecycleOwner(), v,
                getCategory(this));
        return v;
    });

    private FeedListAdapter getListAdapter() {
        return (FeedListAdapter) adapterLazy.getValue();
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * resubscribe with the next view, which then gets the latest stored result.
     */
    @Override
    public void observeViewModel() {
        getPageLoader().getPending().observe(getViewLifecycleOwner(),
                result -> refreshResultChanged(this, result));
        getPageLoader().getCompleted().observe(getViewLifecycleOwner(),
                result -> loadMoreResultChanged(this, result));
    }

    @Override
    public void initView() {
        // Hidden at start; the result handlers show it only when the list has nothing to display.
        getBinding().emptyLayout.emptyView.setVisibility(View.GONE);
        getBinding().refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), ThemeUtils.getColorRes(requireContext())));

        getBinding().recyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.addItemDecoration(
                new DividerItemDecoration(requireContext(), 1));

        getBinding().refreshLayout.setOnRefreshListener(() -> refreshTriggered(this));
        getBinding().refreshLayout.setOnLoadListener(() -> loadMoreTriggered(this));

        // 重试
        getBinding().emptyLayout.emptyView.setOnClickListener(view -> retryClicked(this, view));
    }

    @Override
    public void readArguments() {
        // Falls back to "" when there are no arguments or the key is missing.
        Bundle arguments = getArguments();
        String value = "";
        if (arguments != null) {
            String argCategory = arguments.getString(StringDecoder.decode(
                    new byte[]{}, 50), "");
            if (argCategory != null) {
                value = argCategory;
            }
        }
        category = value;
        // namePair must be set before the getPageLoader call below, because the loader is chosen
        // by namePair and then cached.
        Bundle extraArguments = getArguments();
        namePair = extraArguments == null ? null : extraArguments.getParcelable(StringDecoder.decode(
                new byte[]{}, 95));

        TaggedLogger.log$default(Loggers.DEFAULT, StringDecoder.decode(
                new byte[]{}, 183), NativeBridge.decodeString(
                new byte[]{}, 177) + this, null, 4, null);

        // The view model is activity-scoped, so after a view recreation the loader may already
        // hold a result; the observer re-delivers it and no new request is made.
        if (getPageLoader().getPending().getValue() == null) {
            // 还没有数据时刷新一次
            refresh();
        }
    }

    @Override
    public PageListViewModel createViewModel() {
        // Scoped to the activity, so every fragment in it shares one PageListViewModel; per-list
        // state is separated by getOrCreateState(namePair).
        ViewModelStoreOwner owner = requireActivity();
        ViewModelProvider.Factory factory = new TabsViewModelFactory();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        String canonicalName = PageListViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PageListViewModel> modelClass = PageListViewModel.class;
        // The key has the same form as ViewModelProvider's default key, so this returns the same
        // instance as a plain get(PageListViewModel.class) on that store.
        String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, PageListViewModel.class);
        return (PageListViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return android.sample.app.R.layout.fragment_feed_list;
    }

    private void setItems(List<? extends Object> list) {
        TaggedLogger.log$default(Loggers.DEFAULT, NativeBridge.decodeString(
                new byte[]{}, 47), NativeBridge.decodeString(
                new byte[]{}, 174), null, 4, null);
        // The adapter is attached only on the first full result, so the RecyclerView has none
        // until data arrives.
        if (getBinding().recyclerView.getAdapter() == null) {
            // 设置adapter
            getBinding().recyclerView.setAdapter(getListAdapter());
        }
        // 元素全部换成新的，关闭旧元素的容器
        for (Object o : getListAdapter().getItems()) {
            // Old items' containers are closed before the whole list is swapped out; items with no
            // parent container are skipped.
            if (o instanceof NamedRef) {
                ContainerAttachable container = ((NamedRef) o).getParent();
                if (container == null) {
                    continue;
                }
                container.close();
            }
        }

        // true marks this as a full-list build, unlike the false used when appending.
        getListAdapter().setList(getPageLoader().insertPlaceholders(requireContext(),
                true, list));
    }

    private void refresh() {
        // The true flag marks this as a refresh rather than a page append.
        ListenerDispatcher.instance.dispatchEvent(
                category, 1, true);
        getBinding().emptyLayout.emptyView.setVisibility(View.GONE);
        // A pull gesture already shows the spinner; setting it only when it is off also covers
        // refreshes started in code or by retry.
        if (!getBinding().refreshLayout.isRefreshing()) {
            getBinding().refreshLayout.setRefreshing(true);
        }
        getPageLoader().loadPage(category, true,
                namePair);
    }

    private void loadMore() {
        ListenerDispatcher.instance.dispatchEvent(
                category, 1, false);
        getPageLoader().loadPage(category, false,
                namePair);
    }

    /**
     * Handles a refresh result. Success with items replaces the list. An empty success or a
     * failure shows the empty view only when the adapter holds nothing, so content already on
     * screen is kept.
     */
    private void handleRefreshResult(ApiResult<BaseSection> adResult) {
        getBinding().refreshLayout.setRefreshing(false);
        if (adResult.isSuccess()) {
            List<ItemDetails> items = adResult.getData() == null ?
                    null : adResult.getData().getItems();
            // The category is stamped onto the returned section before its items are used.
            BaseSection section = adResult.getData();
            if (section != null) {
                section.setCategory(category);
            }
            if (items == null || items.isEmpty()) {
                if (getListAdapter().getItems().isEmpty()) {
                    getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // Items are reordered by item type before they are set.
                setItems(ItemBinders.INSTANCE.prioritizeItemType(items));
            }
        } else {
            // 错误提示
            TaggedLogger.log$default(Loggers.DEFAULT, NativeBridge.decodeString(
                    new byte[]{}, 149), StringDecoder.decode(
                    new byte[]{}, 248) + adResult.getCode() +
                            NativeBridge.decodeString(
                    new byte[]{}, 165) + adResult.getMessage(), null, 4, null);

            if (getListAdapter().getItems().isEmpty()) {
                getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }

        // Reports the refresh outcome with its success flag, whether or not items came back.
        ListenerDispatcher.instance.dispatchFlags(
                category, 1, true, adResult.isSuccess());
    }

    /**
     * Handles a load-more result. Success goes to appendItems; failure resets the load state to
     * NORMAL so loading can be triggered again.
     */
    private void handleLoadMoreResult(ApiResult<BaseSection> adResult) {
        BaseSection section = adResult.getData();
        if (section != null) {
            section.setCategory(category);
        }
        BaseSection section2 = adResult.getData();
        if (adResult.isSuccess()) {
            appendItems(section2 == null ? null : section2.getItems());
        } else {
            getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        }

        ListenerDispatcher.instance.dispatchFlags(category, 1, false,
                adResult.isSuccess());
    }

    /**
     * An empty or null page sets NO_MORE, which ends further loading; otherwise the state returns
     * to NORMAL and the new items are appended after placeholders are inserted.
     */
    private void appendItems(List<? extends Object> list) {
        TaggedLogger.log$default(Loggers.DEFAULT, StringDecoder.decode(
                new byte[]{}, 243), StringDecoder.decode(
                new byte[]{}, 18), null, 4, null);
        if (list == null || list.isEmpty()) {
            getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            getListAdapter().addData(getPageLoader().insertPlaceholders(requireContext(),
                    false, list));
        }
    }

    /**
     * Created on first use with the namePair at that moment; later changes to namePair do not
     * switch loaders.
     */
    private PageLoader getPageLoader() {
        PageLoader loader = pageLoader;
        if (loader == null) {
            PageLoader created = getViewModel().getOrCreateState(namePair);
            pageLoader = created;
            loader = created;
        }
        return loader;
    }

    /**
     * Static bridges used by the listener and observer lambdas; each just forwards to the instance
     * method.
     */
    private static final void retryClicked(FeedListFragment fragment, View view) {
        fragment.refresh();
    }

    private static final void refreshTriggered(FeedListFragment fragment) {
        fragment.refresh();
    }

    private static final void loadMoreTriggered(FeedListFragment fragment) {
        fragment.loadMore();
    }

    private static final void refreshResultChanged(FeedListFragment fragment, ApiResult<BaseSection> adResult) {
        fragment.handleRefreshResult(adResult);
    }

    private static final void loadMoreResultChanged(FeedListFragment fragment, ApiResult<BaseSection> adResult) {
        fragment.handleLoadMoreResult(adResult);
    }

    /**
     * Used by the adapter initializer to pass the current category to the binders.
     */
    public static String getCategory(FeedListFragment fragment) {
        return fragment.category;
    }
}
