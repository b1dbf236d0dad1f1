/*
 * Shows a paged list of items for a list type and search key taken from the fragment arguments,
 * with pull-to-refresh, load-more and a retry button. The view model is obtained through a
 * ViewModelProvider, and user actions call its loadPages method, with true for a refresh and false
 * for the next page. Results come back on two observable streams: first-page results replace the
 * adapter contents and close containers held by earlier NamedRef items, while load-more results
 * are appended. Each load start and finish is reported to ListenerDispatcher with the current
 * query. The adapter is built lazily on first use and needs the view lifecycle, so it must first
 * be touched while the view exists.
 */
package app.feed.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.vhu.x.NativeBridge;

import java.util.List;

import kotlin.LazyKt;
import app.autosize.config.base.binding.BaseBindingFragment;
import app.logging.debug.TaggedLogger;
import app.auth.TokenStore;
import app.ads.ItemDetails;
import app.view.container.api.ContainerAttachable;
import analytics.core.ApiResult;
import app.storage.files.ThemeUtils;
import app.cache.files.WindowStyler;
import app.main.feature.feed.databinding.FeedBinding;
import app.cpu.feed.ad.NamedRef;
import app.cpu.feed.ad.BaseSection;
import app.plugin.bridge.ItemBinders;
import app.plugin.bridge.ListenerDispatcher;
import app.util.lang.strings.ByteStringDecoder;
import app.util.text.codec.strings.StringDecoder;

import app.feed.list.FeedListAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * 列表页面
 */
public final class FeedFragment extends BaseBindingFragment<FeedBinding, PageListViewModel> {

    /**
     * Entry point for creating instances through newInstance; the null argument only selects the
     * synthetic constructor.
     */
    public static final Companion companion = new Companion(null);
    private static final String ENCODED_TEXT = StringDecoder.decode(new byte[]{}, 225);
    private static final String NATIVE_ENCODED_TEXT = NativeBridge.decode(new byte[]{}, 130);

    /**
     * LazyKt.lazy defaults to synchronized, single-initialization mode, so every getAdapter call
     * returns the same adapter. Because the initializer calls getViewLifecycleOwner, a first
     * access before onCreateView or after onDestroyView would throw IllegalStateException.
     */
    private final Lazy adapter = LazyKt.lazy(new ViewModelInitializer());

    @Override
    public int getLayoutId() {
        return android.gosctsyd.atqctsapple.R.layout.fu;
    }

    @Override
    public PageListViewModel createViewModel() {
        // The factory is consulted only when the store has no model under the key yet, so a
        // configuration change reuses the existing instance.
        ViewModelProvider.Factory factory = new PageListViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = PageListViewModel.class.getCanonicalName();
        // Applies the same rule as ViewModelProvider's class-based get, which refuses classes
        // without a canonical name.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PageListViewModel> viewModelClass = PageListViewModel.class;
        // The key is the canonical name joined to the default-key prefix that ViewModelProvider
        // uses, so a plain get(PageListViewModel.class) on the same store should resolve to this
        // same instance.
        String key = ByteStringDecoder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        // Reuse the view model stored under the default key, otherwise create and store a new one
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, PageListViewModel.class);
        return (PageListViewModel) viewModel;
    }

    /**
     * Shared by pull-to-refresh and the retry button: reports a first-page load start (true),
     * hides retry and requests the first page again.
     */
    private void refreshData() {
        ListenerDispatcher.instance.dispatchEvent(getViewModel().getQuery(), 2, true);
        ((FeedBinding) getBinding()).errorState.retryButton.setVisibility(View.GONE);
        // A pull gesture has already put the layout into refreshing, but the retry path has not,
        // so the spinner is started only when it is not running.
        if (!((FeedBinding) getBinding()).swipeRefresh.isRefreshing()) {
            ((FeedBinding) getBinding()).swipeRefresh.setRefreshing(true);
        }
        getViewModel().loadPages(true);
    }

    @Override
    public void initView() {
        // getActivity is null once the fragment is detached, and the window can be null, so
        // styling is skipped in either case.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowStyler.INSTANCE.applyFullscreenStyle(window);
            }
        }

        ((FeedBinding) getBinding()).errorState.retryButton.setVisibility(View.GONE);
        // Captured for the static handlers below, which forward to instance methods.
        FeedFragment fragment = this;
        ((FeedBinding) getBinding()).emptyView.setOnClickListener(view -> onEmptyClick(fragment, view));
        Context context = requireContext();
        Context themeContext = requireContext();
        ((FeedBinding) getBinding()).swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(context, ThemeUtils.getColorRes(themeContext))
        );
        ((FeedBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((FeedBinding) getBinding()).recyclerView.addItemDecoration(
                new DividerItemDecoration(requireContext(), 1)
        );
        ((FeedBinding) getBinding()).swipeRefresh.setOnRefreshListener(() -> onRefreshTriggered(fragment));
        ((FeedBinding) getBinding()).swipeRefresh.setOnLoadListener(() -> onLoadMoreTriggered(fragment));
        ((FeedBinding) getBinding()).errorState.retryButton.setOnClickListener(view -> onRetryClick(fragment, view));
    }

    @Override
    public void observeViewModel() {
        FeedFragment fragment = this;
        // Observing with the view lifecycle owner removes the observers when the view is
        // destroyed, so a recreated view does not deliver results twice.
        getViewModel().getInitialPages().observe(this.getViewLifecycleOwner(),
                result -> onPageResultObserved(fragment, result));

        // This second stream carries load-more pages, which are appended instead of replacing the
        // list.
        getViewModel().getPages().observe(this.getViewLifecycleOwner(),
                result -> observeLoadMore(fragment, result));
    }

    @Override
    public void readArguments() {
        Bundle arguments = this.getArguments();
        String searchKey = "";
        String listType;
        // With no arguments the list type falls back to an empty string.
        if (arguments == null
                || (listType = arguments.getString(StringDecoder.decode(new byte[]{}, 242), "")) == null) {
            listType = "";
        }

        Bundle searchArguments = this.getArguments();
        if (searchArguments != null) {
            String storedSearchKey = searchArguments.getString(NativeBridge.decode(new byte[]{}, 89), "");
            if (storedSearchKey != null) {
                searchKey = storedSearchKey;
            }
        }
        ((FeedBinding) this.getBinding()).title.setText(searchKey);
        ((FeedBinding) this.getBinding()).swipeRefresh.setRefreshing(true);

        this.getViewModel().search(listType, searchKey);
    }

    private static final void onPageResultObserved(FeedFragment fragment, ApiResult result) {
        fragment.onPageLoaded(result);
    }

    /**
     * Handles first-page results: stops the spinner, replaces the list when items arrived and
     * otherwise shows retry only if the adapter is empty, so content from an earlier load stays
     * visible after a failed or empty refresh. The final dispatch passes true for a first-page
     * load together with the success flag.
     */
    private final void onPageLoaded(ApiResult<BaseSection> result) {
        ((FeedBinding) getBinding()).swipeRefresh.setRefreshing(false);
        if (result.isSuccess()) {
            BaseSection page = result.getData();
            if (page != null) {
                // The current query is stored on the page before its items are read.
                page.setSummary(getViewModel().getQuery());
            }

            List<ItemDetails> items = page != null ? page.getItems() : null;
            if (items != null && !items.isEmpty()) {
                // Items pass through ItemBinders.prioritizeItemType before they replace the list.
                this.addItems(ItemBinders.instance.prioritizeItemType(items));
            } else if (getAdapter().getItems().isEmpty()) {
                ((FeedBinding) this.getBinding()).errorState.retryButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Failures are logged with the error code and message before deciding whether to show
            // retry.
            TaggedLogger.log(TokenStore.instance, NativeBridge.decode(new byte[]{}, 197),
                    StringDecoder.decode(new byte[]{}, 92) + result.getErrorCode()
                            + StringDecoder.decode(new byte[]{}, 142) + result.getErrorMessage(), null, 4, null);
            if (getAdapter().getItems().isEmpty()) {
                ((FeedBinding) this.getBinding()).errorState.retryButton.setVisibility(View.VISIBLE);
            }
        }

        ListenerDispatcher.instance.dispatchFlags(getViewModel().getQuery(), 2, true, result.isSuccess());
    }

    /**
     * Appends a load-more page: a non-empty page returns the layout to NORMAL so later loads stay
     * possible, while a null or empty page sets NO_MORE to mark the end.
     */
    private final void showItems(List<?> insertedItems) {
        TaggedLogger.log(TokenStore.instance, NativeBridge.decode(new byte[]{}, 101),
                NativeBridge.decode(new byte[]{}, 74), null, 4, null);
        if (insertedItems != null && !insertedItems.isEmpty()) {
            ((FeedBinding) getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // Passes false here and true in addItems, separating appended rows from a full
            // replacement.
            final List afterLoading = getViewModel().insertLoadingRows(false, insertedItems);
            getAdapter().addData(afterLoading);
        } else {
            ((FeedBinding) getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        }

    }

    private final void addItems(List<?> insertedItems) {
        TaggedLogger.log(TokenStore.instance, NativeBridge.decode(new byte[]{}, 99),
                NativeBridge.decode(new byte[]{}, 238), null, 4, null);
        // The adapter is attached only when the first data arrives, which is also when the lazy
        // adapter is built.
        if (((FeedBinding) this.getBinding()).recyclerView.getAdapter() == null) {
            ((FeedBinding) this.getBinding()).recyclerView.setAdapter(getAdapter());
        }

        // Release the containers held by ad items already in the list
        for (Object item : getAdapter().getItems()) {
            // Items without a container have nothing to release and are skipped.
            if (item instanceof NamedRef) {
                ContainerAttachable container = ((NamedRef) item).getParent();
                if (container == null) {
                    continue;
                }
                container.close();
            }
        }
        // setList replaces the whole list, which is why the old containers are closed first.
        getAdapter().setList(getViewModel().insertLoadingRows(true, insertedItems));
    }

    private final FeedListAdapter getAdapter() {
        return (FeedListAdapter) adapter.getValue();
    }

    /**
     * Lets the adapter initializer read the view model from the inner class.
     */
    public static final PageListViewModel viewModelOf(FeedFragment fragment) {
        return fragment.getViewModel();
    }

    private static final void onRefreshTriggered(FeedFragment fragment) {
        fragment.refreshData();
    }

    private static final void onEmptyClick(FeedFragment fragment, View it) {
        fragment.onEmptyViewClick();
    }

    private static final void onLoadMoreTriggered(FeedFragment fragment) {
        fragment.finishLoading();
    }

    private static final void observeLoadMore(FeedFragment fragment, ApiResult result) {
        fragment.handleLoadMoreResult(result);
    }

    /**
     * Handles load-more results: on failure the load state goes back to NORMAL so the user can
     * trigger loading again, and the dispatch passes false for a non-initial load.
     */
    private final void handleLoadMoreResult(ApiResult<BaseSection> result) {
        BaseSection page = result.getData();
        if (page != null) {
            page.setSummary(getViewModel().getQuery());
        }

        BaseSection loadedPage = result.getData();
        if (result.isSuccess()) {
            this.showItems(loadedPage == null ? null : loadedPage.getItems());
        } else {
            ((FeedBinding) getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        }
        ListenerDispatcher.instance.dispatchFlags(getViewModel().getQuery(), 2, false, result.isSuccess());
    }

    /**
     * Reports a load-more start (false), then asks the view model for the next page.
     */
    private final void finishLoading() {
        ListenerDispatcher.instance.dispatchEvent(getViewModel().getQuery(), 2, false);
        getViewModel().loadPages(false);
    }

    private static final void onRetryClick(FeedFragment fragment, View it) {
        fragment.refreshData();
    }

    /**
     * Builds the list adapter: registers item binders against the activity, then registers binders
     * tied to the view lifecycle and the current query. Reading the query needs the view model to
     * exist.
     */
    private final class ViewModelInitializer extends Lambda<FeedListAdapter> implements Function0<FeedListAdapter> {
        @Override
        public final FeedListAdapter invoke() {
            FeedListAdapter adapter = new FeedListAdapter();
            ItemBinders binders = ItemBinders.instance;
            FragmentActivity activity = FeedFragment.this.requireActivity();
            binders.registerItemBinders(activity, adapter);
            FragmentActivity ownerActivity = FeedFragment.this.requireActivity();
            LifecycleOwner viewLifecycleOwner = FeedFragment.this.getViewLifecycleOwner();
            binders.registerBinders(ownerActivity, viewLifecycleOwner, adapter,
                    FeedFragment.viewModelOf(FeedFragment.this).getQuery());
            return adapter;
        }

        public ViewModelInitializer() {
            // Arity 0 matches Function0.
            super(0);
        }
    }

    public final static class Companion {
        private Companion() {
        }

        /**
         * The bundle gets its two string entries only when searchKey is non-null; with a null
         * searchKey the bundle stays empty and neither value is stored.
         */
        public final FeedFragment newInstance(String listType, String searchKey) {
            Bundle bundle = new Bundle();
            if (searchKey != null) {
                bundle.putString(NativeBridge.decode(new byte[]{}, 37), listType);
                bundle.putString(NativeBridge.decode(new byte[]{}, 59), searchKey);
            }

            FeedFragment fragment = new FeedFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Synthetic constructor used by the static field above; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
