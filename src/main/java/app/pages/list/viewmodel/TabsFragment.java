/*
 * Shows a tab strip linked to a pager whose pages are feed lists, one page per NamePair loaded for
 * this fragment's position. readArguments stores the position and source id, notifies
 * ListenerDispatcher and calls requestData, which shows the loading view and asks the
 * activity-scoped PageListViewModel to load that position. The observer registered in
 * observeViewModel passes each result to applyResult, which either binds the items into the lazily
 * built adapter and labels the tabs, or shows the retry button. Resume and view destruction are
 * also reported to ListenerDispatcher under the same source id.
 */
package app.pages.list.viewmodel;

import android.content.Context;
import android.feed.reader.R;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.guard.natives.NativeBridge;

import java.util.List;

import kotlin.LazyKt;
import app.autosize.config.base.binding.BaseBindingFragment;
import app.remote.data.SessionConfig;
import app.ads.NamePair;
import app.auth.TokenStore;
import analytics.core.ApiResult;
import app.cache.page2.PageCache;
import app.main.ui.feature.databinding.AdRequest;
import app.plugin.bridge.ItemBinders;
import app.plugin.bridge.ListenerDispatcher;
import app.feed.list.FeedListFragment;
import app.text.codec.strings.decode.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.Lazy;

public final class TabsFragment extends BaseBindingFragment<AdRequest, PageListViewModel> {
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * Puts the tab position and source id into the argument bundle; readArguments reads them
         * back into position and sourceId.
         */
        public final TabsFragment newInstance(int i, String str) {
            Bundle arguments = new Bundle();
            arguments.putInt(StringDecoder.decode(new byte[]{}, 202), i);
            arguments.putString(StringDecoder.decode(new byte[]{}, 16), str);
            TabsFragment fragment = new TabsFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final String ENCRYPTED_CONSTANT_A = StringDecoder.decode(new byte[]{}, 167);
    private static final String ENCRYPTED_CONSTANT_B = StringDecoder.decode(new byte[]{}, 73);
    private static final String ENCRYPTED_CONSTANT_C = NativeBridge.decodeString(new byte[]{}, 134);

    /**
     * Builds one FeedListFragment per NamePair; a null list counts as zero pages, so the pager
     * never asks for an item until setList supplies data.
     */
    public final class TabsPagerAdapter extends FragmentStatePagerAdapter {
        private List<NamePair> items;

        public TabsPagerAdapter(FragmentManager fragmentManager) {
            // Behavior flag 1 is FragmentStatePagerAdapter's resume-only-current mode: only the
            // visible page is resumed, and off-screen pages stay at most started.
            super(fragmentManager, 1);
        }

        @Override
        public int getCount() {
            List<NamePair> list = this.items;
            return list == null ? 0 : list.size();
        }

        @Override
        public Fragment getItem(int i) {
            List<NamePair> list = this.items;
            NamePair pageItem = list == null ? null : list.get(i);
            // The source id is read when each page is created, so pages built after readArguments
            // receive the stored id rather than the initial empty string.
            String id = TabsFragment.access$getSourceId$p(TabsFragment.this);
            return FeedListFragment.Companion.newInstance(id, pageItem);
        }

        public final List<NamePair> getList() {
            return this.items;
        }

        /**
         * Stores the given list as is; notifyDataSetChanged makes the pager recount pages, and the
         * TabLayout linked to it rebuilds its tabs to match.
         */
        public final void setList(List<NamePair> list) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Moves the pager to the index of the selected tab; a null tab is ignored, and unselect and
     * reselect do nothing.
     */
    public static final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager viewPager;

        public TabSelectionListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab == null) {
                return;
            }
            this.viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Built on first getAdapter call rather than in the constructor, because the child fragment
     * manager is only available once the fragment is attached.
     */
    private final Lazy adapterDelegate;
    /**
     * Stays -1 until readArguments runs; if the fragment has no arguments it becomes 0.
     */
    private int position = -1;
    private String sourceId = "";

    public TabsFragment() {
        final class AdapterInitializer extends kotlin.jvm.internal.Lambda<TabsPagerAdapter>
                implements kotlin.jvm.functions.Function0<TabsPagerAdapter> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public TabsPagerAdapter invoke() {
                FragmentManager childFragmentManager = TabsFragment.this.getChildFragmentManager();
                return TabsFragment.this.new TabsPagerAdapter(childFragmentManager);
            }
        }
        this.adapterDelegate = LazyKt.lazy(new AdapterInitializer());
    }

    /**
     * Static accessor through which the inner adapter reads the private sourceId.
     */
    public static final String access$getSourceId$p(TabsFragment fragment) {
        return fragment.sourceId;
    }

    private final TabsPagerAdapter getAdapter() {
        return (TabsPagerAdapter) this.adapterDelegate.getValue();
    }

    /**
     * Walks tab indices 0 to tabCount-1 and labels each tab from the NamePair at the same index.
     * With 3 tabs, i takes 0, 1 and 2, and the loop returns once i2 reaches 3. It relies on
     * setupWithViewPager having created exactly one tab per list entry.
     */
    private final void populateTabs() {
        int tabCount = getBinding().tabLayout.getTabCount();
        if (tabCount > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                TabLayout.Tab tab = getBinding().tabLayout.getTabAt(i);
                if (tab != null) {
                    List<NamePair> list = getAdapter().getList();
                    NamePair pageItem = list == null ? null : list.get(i);
                    if (pageItem != null) {
                        tab.setText(pageItem.getFirst());
                        ItemBinders itemBinders = ItemBinders.INSTANCE;
                        Context requireContext = requireContext();
                        // The custom view replaces the tab's default text view, so the text set
                        // above serves as the tab's text value while this view is what is drawn.
                        tab.setCustomView(itemBinders.createLabelView(requireContext, pageItem));
                    }
                }
                if (i2 >= tabCount) {
                    return;
                } else {
                    i = i2;
                }
            }
        }
    }

    /**
     * Touches the binding, so it must only run after the view is bound. The result arrives later
     * through the pagesFlow observer, not as a return value.
     */
    private final void requestData() {
        TokenStore.log$default(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 188),
                NativeBridge.decodeString(new byte[]{}, 47) + this, null, 4, null);
        getBinding().loadingView.setVisibility(View.VISIBLE);
        // Hides retry while a request is in flight, so a second tap cannot start an overlapping
        // load.
        getBinding().errorLayout.retryButton.setVisibility(View.GONE);
        getViewModel().loadPage(this.position);
    }

    /**
     * Hides loading, then picks one of three outcomes. Success with non-empty data binds the data.
     * Success with null or empty data shows retry only when the adapter has nothing yet. Failure
     * follows the same rule. For example, a failed reload after 4 tabs were shown leaves those
     * tabs and hides retry.
     */
    private final void applyResult(ApiResult<List<NamePair>> adResult) {
        boolean z;
        getBinding().loadingView.setVisibility(View.GONE);
        if (adResult.isSuccess()) {
            List<NamePair> data = adResult.getData();
            // z2 first means the data is null or empty.
            boolean z2 = true;
            if (data != null && !data.isEmpty()) {
                z2 = false;
            }
            if (!z2) {
                bindItems(data);
                return;
            }
            // z2 is reused here to mean the adapter already holds items; if it does, the existing
            // tabs stay and no retry is offered.
            List<NamePair> list = getAdapter().getList();
            if (list == null || list.isEmpty()) {
                z2 = false;
            }
            if (z2) {
                return;
            }
            getBinding().errorLayout.retryButton.setVisibility(View.VISIBLE);
            return;
        }
        List<NamePair> list2 = getAdapter().getList();
        if (list2 == null || list2.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            getBinding().errorLayout.retryButton.setVisibility(View.VISIBLE);
        }
    }

    private static final void onRetryClick(TabsFragment fragment, View view) {
        fragment.requestData();
    }

    /**
     * The adapter is attached only on the first successful result, so later results reuse it and
     * its fragment state. populateTabs must follow setList because the tabs are rebuilt by that
     * change.
     */
    private final void bindItems(List<NamePair> list) {
        if (getBinding().viewPager.getAdapter() == null) {
            getBinding().viewPager.setAdapter(getAdapter());
        }
        getAdapter().setList(list);
        populateTabs();
    }

    private static final void onViewModelResult(TabsFragment fragment, ApiResult<List<NamePair>> adResult) {
        fragment.applyResult(adResult);
    }

    @Override
    public void observeViewModel() {
        // Tied to the view's lifecycle, so results stop arriving after onDestroyView and the
        // observer is registered again with each new view.
        getViewModel().getPagesFlow().observe(getViewLifecycleOwner(),
                adResult -> TabsFragment.onViewModelResult(TabsFragment.this, adResult));
    }

    @Override
    public void initView() {
        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager viewPager = getBinding().viewPager;
        TabSelectionListener tabSelectionListener = new TabSelectionListener(viewPager);
        // Registers the listener only once
        tabLayout.addOnTabSelectedListener(tabSelectionListener);
        // Makes the TabLayout create its tabs from the adapter's pages and keeps the tab selection
        // and pager page in step.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        getBinding().errorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TabsFragment.onRetryClick(TabsFragment.this, view);
            }
        });
    }

    @Override
    public void readArguments() {
        Bundle arguments = getArguments();
        // A missing argument bundle yields position 0, not the initial -1.
        this.position = arguments == null ? 0 : arguments.getInt(NativeBridge.decodeString(new byte[]{}, 198));
        Bundle arguments2 = getArguments();
        String str = "";
        if (arguments2 != null) {
            String string = arguments2.getString(NativeBridge.decodeString(new byte[]{}, 158), "");
            if (string != null) {
                str = string;
            }
        }
        this.sourceId = str;
        ListenerDispatcher listenerDispatcher = ListenerDispatcher.instance;
        // ListenerDispatcher is told about the source id before the first load is requested.
        listenerDispatcher.dispatchCreate(str);
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ListenerDispatcher listenerDispatcher = ListenerDispatcher.instance;
        listenerDispatcher.dispatchDestroy(this.sourceId);
        // Only the tab whose position equals the session's default position refreshes the page
        // cache when its view goes away.
        if (this.position == SessionConfig.Companion.getCurrent().getDefaultPosition()) {
            PageCache.refresh$default(PageCache.getInstance(), null, 1, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ListenerDispatcher listenerDispatcher = ListenerDispatcher.instance;
        listenerDispatcher.dispatchResume(this.sourceId);
    }

    @Override
    public PageListViewModel createViewModel() {
        // Uses the activity's store, so every TabsFragment in one activity gets the same
        // PageListViewModel and observes the same pagesFlow.
        ViewModelStoreOwner requireActivity = requireActivity();
        ViewModelProvider.Factory factory = new TabsViewModelFactory();
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        String canonicalName = PageListViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PageListViewModel> modelClass = PageListViewModel.class;
        // This key has the same form as ViewModelProvider's default key, so an instance created
        // elsewhere through ViewModelProvider.get is found here too.
        String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        // Reuses the view model kept in the activity's store, or creates and stores a new one
        ViewModel viewModel = viewModelStore.get(key);
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            // A new instance is kept in the activity's store, so later calls with the same key
            // return it until that store is cleared.
            viewModel = factory.create(PageListViewModel.class);
            viewModelStore.put(key, viewModel);
        }
        return (PageListViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tabs;
    }
}
