package app.pages.list.viewmodel;

import android.content.Context;
import android.feed.reader.R;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.guard.natives.NativeBridge;

import java.util.List;

import app.lib.util.common.lazy.factory.LazyFactory;
import app.autosize.config.base.binding.BaseBindingFragment;
import app.remote.data.SessionConfig;
import app.main.core.model.config.items.PageItem;
import app.main.core.model.config.levels.RecordType;
import app.auth.TokenStore;
import app.download.model.AdResult;
import app.cache.page2.PageCache;
import app.main.ui.feature.databinding.AdRequest;
import app.plugin.bridge.ItemBinders;
import app.plugin.bridge.ListenerDispatcher;
import app.feed.list.FeedListFragment;
import app.text.codec.strings.decode.StringDecoder;
import app.text.concat.helpers.Strings;

import oOoOoo.oOoo0o0O.o000Oo0O;
import oOoOoo.oOoo0o0O.o00OoOOo;
import oOoOoo.oOoo0o0O.o0ooo000;
import oOoOoo.oOoo0o0O.oo00OoO0;
import oOoOoo.oOooo0o0.oo00o0o0.O00Oo0O0;
import oOoOoo.oOooo0o0.oo00o0o0.o0OOOO00_2;
import oOoOoo.oOooo0o0.oo00o0o0.oo000Oo;

import oOoo0o0O.ooo0O0oo;

public final class TabsFragment extends BaseBindingFragment<AdRequest, PageListViewModel> {
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public final TabsFragment newInstance(int i, String str) {
            Bundle arguments = new Bundle();
            arguments.putInt(StringDecoder.decode(new byte[]{}, 202), i);
            arguments.putString(StringDecoder.decode(new byte[]{}, 16), str);
            TabsFragment fragment = new TabsFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        public Companion(oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2 marker) {
            this();
        }
    }

    public static final String ENCRYPTED_CONSTANT_A = StringDecoder.decode(new byte[]{}, 167);
    private static final String ENCRYPTED_CONSTANT_B = StringDecoder.decode(new byte[]{}, 73);
    private static final String ENCRYPTED_CONSTANT_C = NativeBridge.decodeString(new byte[]{}, 134);

    public final class TabsPagerAdapter extends oo000Oo {
        private List<PageItem> items;

        public TabsPagerAdapter(O00Oo0O0 fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override
        public int getCount() {
            List<PageItem> list = this.items;
            return list == null ? 0 : list.size();
        }

        @Override
        public o0OOOO00_2 getItem(int i) {
            List<PageItem> list = this.items;
            PageItem pageItem = list == null ? null : list.get(i);
            String id = TabsFragment.access$getSourceId$p(TabsFragment.this);
            return FeedListFragment.INSTANCE.newInstance(id, pageItem);
        }

        public final List<PageItem> getList() {
            return this.items;
        }

        public final void setList(List<PageItem> list) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    public static final class TabSelectionListener implements TabLayout.ooo0O0oo {
        private final ViewPager viewPager;

        public TabSelectionListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab == null) {
                return;
            }
            this.viewPager.setCurrentItem(tab.ooo0O0oo);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    private final ooo0O0oo adapterDelegate;
    private int position = -1;
    private String sourceId = "";

    public TabsFragment() {
        final class AdapterInitializer extends oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2<TabsPagerAdapter>
                implements oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0<TabsPagerAdapter> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public TabsPagerAdapter invoke() {
                O00Oo0O0 childFragmentManager = TabsFragment.this.getChildFragmentManager();
                return TabsFragment.this.new TabsPagerAdapter(childFragmentManager);
            }
        }
        this.adapterDelegate = LazyFactory.lazy(new AdapterInitializer());
    }

    public static final String access$getSourceId$p(TabsFragment fragment) {
        return fragment.sourceId;
    }

    private final TabsPagerAdapter getAdapter() {
        return (TabsPagerAdapter) this.adapterDelegate.getValue();
    }

    private final void populateTabs() {
        int tabCount = getBinding().tabLayout.getTabCount();
        if (tabCount > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                TabLayout.Tab tab = getBinding().tabLayout.getTabAt(i);
                if (tab != null) {
                    List<PageItem> list = getAdapter().getList();
                    PageItem pageItem = list == null ? null : list.get(i);
                    if (pageItem != null) {
                        tab.o0Oo0OO(pageItem.getTitle());
                        ItemBinders itemBinders = ItemBinders.INSTANCE;
                        Context requireContext = requireContext();
                        tab.ooOOoOo0 = itemBinders.createLabelView(requireContext, pageItem);
                        tab.oo0ooOo0();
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

    private final void requestData() {
        TokenStore.record$default(RecordType.GENERAL, NativeBridge.decodeString(new byte[]{}, 188),
                NativeBridge.decodeString(new byte[]{}, 47) + this, null, 4, null);
        getBinding().loadingView.setVisibility(0);
        getBinding().errorLayout.retryButton.setVisibility(8);
        getViewModel().loadPages(this.position);
    }

    private final void applyResult(AdResult<List<PageItem>> adResult) {
        boolean z;
        getBinding().loadingView.setVisibility(8);
        if (adResult.isSuccess()) {
            List<PageItem> data = adResult.getData();
            boolean z2 = true;
            if (data != null && !data.isEmpty()) {
                z2 = false;
            }
            if (!z2) {
                bindItems(data);
                return;
            }
            List<PageItem> list = getAdapter().getList();
            if (list == null || list.isEmpty()) {
                z2 = false;
            }
            if (z2) {
                return;
            }
            getBinding().errorLayout.retryButton.setVisibility(0);
            return;
        }
        List<PageItem> list2 = getAdapter().getList();
        if (list2 == null || list2.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            getBinding().errorLayout.retryButton.setVisibility(0);
        }
    }

    private static final void onRetryClick(TabsFragment fragment, View view) {
        fragment.requestData();
    }

    private final void bindItems(List<PageItem> list) {
        if (getBinding().viewPager.getAdapter() == null) {
            getBinding().viewPager.setAdapter(getAdapter());
        }
        getAdapter().setList(list);
        populateTabs();
    }

    private static final void onViewModelResult(TabsFragment fragment, AdResult<List<PageItem>> adResult) {
        fragment.applyResult(adResult);
    }

    @Override
    public void observeViewModel() {
        getViewModel().getPagesFlow().ooooooO0(getViewLifecycleOwner(),
                adResult -> TabsFragment.onViewModelResult(TabsFragment.this, adResult));
    }

    @Override
    public void setupViews() {
        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager viewPager = getBinding().viewPager;
        TabSelectionListener tabSelectionListener = new TabSelectionListener(viewPager);
        // Registers the listener only once
        if (!tabLayout.ooOo00o.contains(tabSelectionListener)) {
            tabLayout.ooOo00o.add(tabSelectionListener);
        }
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
        ListenerDispatcher listenerDispatcher = ListenerDispatcher.INSTANCE;
        listenerDispatcher.dispatchCreate(str);
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ListenerDispatcher listenerDispatcher = ListenerDispatcher.INSTANCE;
        listenerDispatcher.dispatchDestroy(this.sourceId);
        if (this.position == SessionConfig.Companion.getCurrent().getDefaultPosition()) {
            PageCache.clear$default(PageCache.INSTANCE.get(), null, 1, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ListenerDispatcher listenerDispatcher = ListenerDispatcher.INSTANCE;
        listenerDispatcher.dispatchResume(this.sourceId);
    }

    @Override
    public PageListViewModel createViewModel() {
        oo00OoO0 requireActivity = requireActivity();
        o0ooo000.o0Oo0OO factory = new TabsViewModelFactory();
        o00OoOOo viewModelStore = requireActivity.getViewModelStore();
        String canonicalName = PageListViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PageListViewModel> modelClass = PageListViewModel.class;
        String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        // Reuses the view model kept in the activity's store, or creates and stores a new one
        o000Oo0O viewModel = viewModelStore.oo00o0o0.get(key);
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof o0ooo000.ooOOoOo0) {
                ((o0ooo000.ooOOoOo0) factory).o0Oo0OO(viewModel);
            }
        } else {
            viewModel = factory instanceof o0ooo000.oo0ooOo0
                    ? ((o0ooo000.oo0ooOo0) factory).oo0ooOo0(key, PageListViewModel.class)
                    : factory.oo00o0o0(PageListViewModel.class);
            o000Oo0O previous = viewModelStore.oo00o0o0.put(key, viewModel);
            if (previous != null) {
                previous.ooooooO0();
            }
        }
        return (PageListViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tabs;
    }
}
