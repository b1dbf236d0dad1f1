/*
 * Hosts one tab's content as a child fragment chosen from a shared ad slot result.
 * Companion2.newInstance builds the arguments, and readArguments fills tabType and tabName from
 * them. observeViewModel listens to SessionConfig results for the view's lifecycle; each result
 * goes through observeResult to showContent. showContent swaps the previous child out through
 * removeCurrentDetail and shows the new one in the container, or reveals emptyView when nothing
 * fits. currentDetail holds the shown child so it can be removed on the next result or in
 * onDestroyView.
 */
package app.tab.ui;

import android.os.Bundle;
import android.view.View;

import com.vhu.x.NativeBridge;

import app.logging.debug.TaggedLogger;
import app.remote.data.SessionConfig;
import app.auth.TokenStore;
import app.ads.AdSlot;
import app.cache.files.FragmentNavigator;
import analytics.core.ApiResult;
import app.autosize.config.base.binding.BaseBindingFragment;
import app.client.feature.tab.databinding.FragmentTabBinding;
import app.pages.list.viewmodel.TabsFragment;
import app.feed.list.FeedListFragment;
import app.news.feed.PageFragment;
import app.text.crypto.decode.impl.StringDecoder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class TabFragment extends BaseBindingFragment<FragmentTabBinding, TabViewModel> {

    public static final Companion2 companion = new Companion2(null);

    public static final String ARG_TAB_TYPE = StringDecoder.decodeString(new byte[]{}, 248);

    private static final String ARG_TAB_NAME = StringDecoder.decodeString(new byte[]{}, 71);

    private static final String ARG_SOURCE = StringDecoder.decodeString(new byte[]{}, 141);

    /**
     * Child last shown by showContent; null before the first result and after removeCurrentDetail.
     */
    private Fragment currentDetail;

    /**
     * Set in readArguments with default 0; only the value 1 selects FeedListFragment in
     * showContent.
     */
    private int tabType;

    private String tabName = "";

    /**
     * A failed result or a null slot leaves nextFragment null and shows emptyView. A slot whose id
     * matches the decoded constant gets PageFragment; otherwise tabType 1 gets FeedListFragment
     * and any other type gets TabsFragment. Example: a successful slot with another id and tabType
     * 2 yields TabsFragment built with (2, tabName).
     */
    private final void showContent(ApiResult<AdSlot> result) {
        BaseBindingFragment nextFragment = null;

        if (result.isSuccess()) {
            AdSlot slot = result.getData();

            // A successful result without slot data is logged as an error, then falls through to
            // the empty view.
            if (slot == null) {
                // mask 4: the last argument keeps its default value
                TaggedLogger.errorDefault(TokenStore.instance, StringDecoder.decodeString(new byte[]{}, 5), StringDecoder.decodeString(new byte[]{}, 164), null, 4, null);
            } else if (Intrinsics.areEqual(slot.getSlotId(), NativeBridge.decodeString(new byte[]{}, 31))) {
                nextFragment = PageFragment.factory.newInstance(this.tabType, tabName);
            } else if (this.tabType == 1) {
                nextFragment = FeedListFragment.Companion.newInstance(tabName, null);
            } else {
                nextFragment = TabsFragment.INSTANCE.newInstance(this.tabType, tabName);
            }
        }

        if (nextFragment == null) {
            ((FragmentTabBinding) getBinding()).emptyView.setVisibility(View.VISIBLE);

            return;
        }

        // The old child is removed before currentDetail is replaced, so only one child stays in
        // the container.
        this.removeCurrentDetail();
        this.currentDetail = nextFragment;
        ((FragmentTabBinding) this.getBinding()).emptyView.setVisibility(View.GONE);

        FragmentNavigator navigator = FragmentNavigator.INSTANCE;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decodeString(new byte[]{}, 40));

        // mask 8: the last argument keeps its default value
        FragmentNavigator.show$default(navigator, childFragmentManager, nextFragment, android.gosctsyd.atqctsapple.R.id.mij, null, 8, null);
    }

    /**
     * currentDetail is cleared even when it was already null, so a repeated call changes nothing.
     */
    private final void removeCurrentDetail() {
        Fragment fragment = currentDetail;

        if (fragment != null) {
            FragmentNavigator navigator = FragmentNavigator.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();

            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decodeString(new byte[]{}, 140));
            navigator.remove(childFragmentManager, fragment);
        }

        currentDetail = null;
    }

    private static final void observeResult(TabFragment fragment, ApiResult result) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decodeString(new byte[]{}, 125));

        Intrinsics.checkNotNullExpressionValue(result, NativeBridge.decodeString(new byte[]{}, 71));

        ((TabFragment) fragment).showContent(result);
    }

    @Override
    public void observeViewModel() {
        // The view lifecycle owner stops delivery once the view is destroyed.
        SessionConfig.getInstance().getResults().observe(getViewLifecycleOwner(), result -> observeResult(TabFragment.this, result));
    }

    @Override
    public void showEmptyView() {
        ((FragmentTabBinding) getBinding()).emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void readArguments() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing key give tabType 0, which goes to TabsFragment unless the
        // slot id matches.
        this.tabType = arguments != null ? arguments.getInt(StringDecoder.decodeString(new byte[]{}, 121), 0) : 0;

        Bundle nameArguments = getArguments();
        String name = "";

        if (nameArguments != null) {
            String value = nameArguments.getString(StringDecoder.decodeString(new byte[]{}, 125), "");

            // tabName never becomes null; with no bundle it stays empty.
            if (value != null) {
                name = value;
            }
        }

        tabName = name;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is gone, so a recreated view starts with no stale child.
        removeCurrentDetail();
    }

    @Override
    public TabViewModel createViewModel() {
        // Scoped to the activity, so every TabFragment in one activity shares a single
        // TabViewModel.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(TabViewModel.class);

        Intrinsics.checkNotNullExpressionValue(viewModel, NativeBridge.decodeString(new byte[]{}, 146));

        return (TabViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return android.gosctsyd.atqctsapple.R.layout.lxx;
    }

    public static final class Companion2 {
        private Companion2(){
        }

        /**
         * Stores both values in a fresh Bundle; a null tabName makes checkNotNullParameter throw.
         */
        public final TabFragment newInstance(int tabType, String tabName){
            Intrinsics.checkNotNullParameter(tabName, StringDecoder.decodeString(new byte[]{}, 151));
            Bundle arguments = new Bundle();

            arguments.putInt(NativeBridge.decodeString(new byte[]{}, 162), tabType);
            arguments.putString(StringDecoder.decodeString(new byte[]{}, 105), tabName);

            TabFragment fragment = new TabFragment();
            fragment.setArguments(arguments);

            return fragment;
        }

        public Companion2(kotlin.jvm.internal.DefaultConstructorMarker marker){
            this();
        }
    }
}
