/*
 * A fragment that lists pages from an AdViewModel shared with its host activity and walks the user
 * through an ad before reporting a result. onViewReady logs a screen event, then observeCount asks
 * the view model for page info. Its callback either finishes at once or calls fetchPage, which
 * shows an ad. Ad events feed handleMenuAction, where a reward or close leads to refreshPage and
 * then finishWithResult(true). setupObservers binds view-model LiveData to the title, the list and
 * single-row refreshes, and loads a banner. The result callback set through create is delivered at
 * most once, since finishWithResult clears it.
 */
package app.pages.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.facade.AnalyticsFacade;
import com.app.main.databinding.FragmentPageListBinding;
import com.app.main.feature.pages.browse.ui.AdViewModel;
import app.ui.toast2.ToastHelper;
import ui.pager.item.ScaledPageItemView;
import app.core.runtime.EventReporter;
import app.ui.base.DataBindingFragment;
import com.guard.text.NativeBridge;
import app.download.model.AdResult;
import app.download.model.PairConsumer;
import app.download.model.ValueConsumer;
import app.banner.model.overlay.Keyed;
import app.config.rule.AdEventType;
import com.util.security.strings.codec.StringDecoder;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import com.drakeet.multitype.MultiTypeAdapter;
import androidx.fragment.app.Fragment;

public final class PageListFragment
        extends DataBindingFragment<FragmentPageListBinding> {
    /**
     * Entry point for building the fragment with its result callback; see Companion.create.
     */
    public static final Companion FACTORY = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 230);

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same AdViewModel. It
     * is created on first access, so it must not be read before the fragment is attached.
     */
    private final Lazy viewModel = LazyKt.lazy(() ->
            new ViewModelProvider(requireActivity())
                    .get(
                            AdViewModel
                                    .class
                    )
    );

    /**
     * Built once per fragment on first use by AdapterProvider and then reused, so binder
     * registrations survive list updates.
     */
    private final Lazy adapter = LazyKt.lazy(AdapterProvider.INSTANCE);
    /**
     * Receives this fragment and the removed flag. It is nulled after one delivery, so later
     * finishWithResult calls do nothing until setOnResult runs again.
     */
    private PairConsumer<Fragment, Boolean> onResult;

    @Override
    public FragmentPageListBinding createBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        Intrinsics.checkNotNullParameter(inflater, NativeBridge.decode(new byte[]{}, 110));
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        FragmentPageListBinding binding = FragmentPageListBinding
                .inflate(inflater, container, false);
        return binding;
    }

    public static final void setOnResult(
            PageListFragment fragment,
            PairConsumer<Fragment, Boolean> callback
    ) {
        fragment.onResult = callback;
    }

    /**
     * Rewrites the title only when getSuccess() is Boolean.TRUE. With areEqual, a null or false
     * success leaves the title set by observeCount in place.
     */
    private static final void applyLoadState(
            PageListFragment fragment,
            AdResult state
    ) {
        Intrinsics.checkNotNullParameter(fragment, NativeBridge.decode(new byte[]{}, 245));
        if (Intrinsics.areEqual(
                state
                        .getSuccess(),
                Boolean.TRUE
        )) {
            fragment.getBinding3()
                    .titleText
                    .setText(StringDecoder.decode(new byte[]{}, 177));
        }
    }

    private static final void onItemsLoaded(
            PageListFragment fragment,
            List items
    ) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 158));
        Intrinsics.checkNotNullExpressionValue(items, StringDecoder.decode(new byte[]{}, 16));
        fragment.submitList(items);
    }

    /**
     * Chooses the analytics event by the ordinal of the item's type. Only ordinals 3 and 4 send an
     * event; every other value is ignored.
     */
    private static final void onOptionSelected(
            PageListFragment fragment,
            Keyed item
    ) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 250));
        int ordinal = item
                .getType2()
                .ordinal();
        switch (ordinal) {
            // Both branches report through EventReporter under the view model's screen id. Each
            // sends a one-entry map built from the pair.
            case 3: {
                EventReporter eventReporter = EventReporter.INSTANCE;
                String screenId = fragment.getViewModel()
                        .getConfig().getScreenId();
                Pair pair = new Pair<>(NativeBridge.decode(new byte[]{}, 87),
                        StringDecoder.decode(new byte[]{}, 151));
                EventReporter.sendEvent(
                        screenId,
                        kotlin.collections.MapsKt
                                .mapOf(pair)
                );
                break;
            }
            case 4: {
                EventReporter eventReporter = EventReporter.INSTANCE;
                String screenId = fragment.getViewModel()
                        .getConfig().getScreenId();
                Pair pair = new Pair<>(NativeBridge.decode(new byte[]{}, 175),
                        NativeBridge.decode(new byte[]{}, 177));
                EventReporter.sendEvent(
                        screenId,
                        kotlin.collections.MapsKt
                                .mapOf(pair)
                );
            }
        }
    }

    /**
     * The Boolean from refreshPage is not inspected: any completion finishes the fragment with
     * removed = true.
     */
    private static final void onRefreshed(
            PageListFragment fragment,
            Boolean result
    ) {
        Intrinsics.checkNotNullParameter(fragment, NativeBridge.decode(new byte[]{}, 21));
        fragment.finishWithResult(true);
    }

    private final void reloadPage(long id) {
        getViewModel()
                .refreshPage(
                        id,
                        (Boolean refreshed) ->
                                onRefreshed(
                                        this,
                                        refreshed
                                )
                );
    }

    /**
     * The toast is only created here. handleMenuAction shows it when the ad is shown and cancels
     * it when the ad is rewarded or closed, so it must be passed into that callback. The first
     * showAd argument is false.
     */
    private final void fetchPage(long id) {
        ToastHelper toastHelper = ToastHelper.INSTANCE;
        FragmentActivity context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, NativeBridge.decode(new byte[]{}, 67));
        Toast toast = toastHelper
                .makeToast(
                        context,
                        NativeBridge.decode(new byte[]{}, 58)
                );
        AdViewModel viewModel = getViewModel();
        FragmentActivity context2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(new byte[]{}, 176));
        viewModel
                .showAd(
                        false,
                        context2,
                        (AdEventType event) -> {
                            handleMenuAction(
                                    this,
                                    toast,
                                    id,
                                    event
                            );
                        }
                );
    }

    /**
     * Handles ad lifecycle events for one page id. A null event is dropped. Any event type not
     * listed in the switch falls through with no effect.
     */
    private static final void handleMenuAction(
            PageListFragment fragment,
            Toast indicatorToast,
            long pageId,
            AdEventType eventType
    ) {
        Intrinsics.checkNotNullParameter(fragment, NativeBridge.decode(new byte[]{}, 7));
        Intrinsics.checkNotNullParameter(indicatorToast, NativeBridge.decode(new byte[]{}, 156));
        if (eventType == null) {
            return;
        }
        switch (eventType) {
            // A reward and a close take the same path. Each one cancels the toast and calls
            // reloadPage, so if both are delivered the page is refreshed twice and
            // finishWithResult runs twice. Only the first call reaches the callback.
            case REWARDED:
            case CLOSED: {
                indicatorToast.cancel();
                fragment.reloadPage(pageId);
                break;
            }
            // Logs the impression, tells the view model the ad is shown, and then shows the toast
            // created in fetchPage.
            case SHOWN: {
                AnalyticsFacade analytics = AnalyticsFacade.instance;
                String screenId = fragment.getViewModel()
                        .getConfig().getScreenId();
                Pair pair = new Pair<>(StringDecoder.decode(new byte[]{}, 73),
                        StringDecoder.decode(new byte[]{}, 169));
                analytics.trackEvent(
                        screenId,
                        kotlin.collections.MapsKt
                                .mapOf(pair)
                );
                fragment.getViewModel()
                        .onAdShown();
                indicatorToast.show();
                break;
            }
            // A click is only logged; it neither refreshes the page nor closes the toast.
            case CLICKED: {
                AnalyticsFacade analytics = AnalyticsFacade.instance;
                String screenId = fragment.getViewModel()
                        .getConfig().getScreenId();
                Pair pair = new Pair<>(NativeBridge.decode(new byte[]{}, 46),
                        NativeBridge.decode(new byte[]{}, 168));
                analytics.trackEvent(
                        screenId,
                        kotlin.collections.MapsKt
                                .mapOf(pair)
                );
            }
        }
    }

    /**
     * The screen event is logged first. observeCount then sets the initial title and starts the
     * page request before setupObservers attaches the list and banner. A later reward state can
     * overwrite that title.
     */
    @Override
    public void onViewReady() {
        super.onViewReady();
        AnalyticsFacade analytics = AnalyticsFacade.instance;
        String screenId = getViewModel()
                .getConfig().getScreenId();
        Pair pair = new Pair<>(StringDecoder.decode(new byte[]{}, 94),
                NativeBridge.decode(new byte[]{}, 202));
        analytics.trackEvent(
                screenId,
                kotlin.collections.MapsKt
                        .mapOf(pair)
        );
        observeCount();
        setupObservers();
    }

    /**
     * Left empty: nothing is done on first show.
     */
    @Override
    public void onFirstShow() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) adapter.getValue();
    }

    private final AdViewModel getViewModel() {
        return (AdViewModel) viewModel.getValue();
    }

    /**
     * Sets a placeholder title, then asks the view model for whether page views are on and which
     * page id to use. The answer goes to onSelectionChanged.
     */
    private final void observeCount() {
        getBinding3()
                .titleText
                .setText(NativeBridge.decode(new byte[]{}, 40));
        getViewModel()
                .requestPageInfo(
                        (
                                Boolean pageViewsOn,
                                Long pageId
                        ) -> {
                            onSelectionChanged(
                                    this,
                                    pageViewsOn,
                                    pageId
                            );
                        }
                );
    }

    /**
     * If pageViewsOn is false, for example (false, 42), the fragment finishes with removed = true
     * and no ad is fetched. With (true, 42) it logs an event and calls fetchPage(42). Unboxing a
     * null pageViewsOn throws a NullPointerException. A null pageId fails the not-null check
     * before fetchPage.
     */
    private static final void onSelectionChanged(
            PageListFragment fragment,
            Boolean pageViewsOn,
            Long pageId
    ) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 27));
        if (!pageViewsOn) {
            fragment
                    .finishWithResult(true);
            return;
        } else {
            AnalyticsFacade analytics = AnalyticsFacade.instance;
            String screenId = fragment.getViewModel()
                    .getConfig().getScreenId();
            Pair pair = new Pair<>(NativeBridge.decode(new byte[]{}, 134),
                    NativeBridge.decode(new byte[]{}, 250));
            analytics.trackEvent(
                    screenId,
                    kotlin.collections.MapsKt
                            .mapOf(pair)
            );
        }
        Intrinsics.checkNotNullExpressionValue(
                pageId,
                NativeBridge.decode(new byte[]{}, 20)
        );
        fragment
                .fetchPage(
                        pageId
                                .longValue()
                );
    }

    /**
     * The layout manager is set here; the adapter itself is attached lazily by submitList. All
     * observers use the view lifecycle owner, so they stop when the view is destroyed and are
     * added again on the next onViewReady.
     */
    private final void setupObservers() {
        getBinding3()
                .recyclerView
                .setLayoutManager(
                        new LinearLayoutManager(
                                requireContext()
                        )
                );
        // The load state is observed with a no-op, so its values are received but never acted on.
        getViewModel()
                .getLoadState()
                .observe(
                        getViewLifecycleOwner(),
                        PageListFragment::ignoreState
                );
        getViewModel()
                .getRewardState()
                .observe(
                        getViewLifecycleOwner(),
                        state -> {
                            applyLoadState(
                                    this,
                                    state
                            );
                        }
                );
        getViewModel()
                .getItems()
                .observe(
                        getViewLifecycleOwner(),
                        items -> {
                            onItemsLoaded(
                                    this,
                                    items
                            );
                        }
                );
        getViewModel()
                .getChangedPosition()
                .observe(
                        getViewLifecycleOwner(),
                        (Integer state) -> {
                            onItemChanged(
                                    this,
                                    state
                            );
                        }
                );
        AdViewModel viewModel = getViewModel();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(new byte[]{}, 197));
        FrameLayout container = getBinding3()
                .container;
        Intrinsics.checkNotNullExpressionValue(container, NativeBridge.decode(new byte[]{}, 55));
        // Using the Kotlin default-argument bridge, mask 1 sets bit 0, so the first parameter,
        // passed as null, takes its declared default. The banner is scaled by the config's scale,
        // and selected items go to onOptionSelected.
        AdViewModel.loadBanner$default(
                viewModel,
                null,
                activity,
                container,
                new ScaledPageItemView(
                        getViewModel()
                                .getConfig()
                                .getScale()
                ),
                (ValueConsumer<Keyed>) item -> {
                    onOptionSelected(
                            this,
                            item
                    );
                },
                1,
                null
        );
    }

    private static final void ignoreState(
            AdResult it
    ) {
    }

    /**
     * Refreshes one row only when the index is inside the adapter's current list. A null index
     * becomes -1 and is skipped. With 5 items, index 2 refreshes row 2, while index 5 is ignored.
     */
    private static final void onItemChanged(
            PageListFragment fragment,
            Integer index
    ) {
        Intrinsics.checkNotNullParameter(
                fragment,
                StringDecoder.decode(new byte[]{}, 193)
        );
        int position = index == null ? -1 : index;
        int size = fragment
                .getAdapter()
                .getItems()
                .size();
        boolean inRange = position >= 0 && position < size;
        if (inRange) {
            fragment.getAdapter()
                    .notifyItemChanged(position);
        }
    }

    /**
     * The adapter is attached on the first submission only. Each call then replaces the items and
     * redraws every row with notifyDataSetChanged, with no diffing.
     */
    private final void submitList(List<?> items) {
        if (getBinding3()
                .recyclerView
                .getAdapter() == null) {
            getBinding3()
                    .recyclerView
                    .setAdapter(
                            getAdapter()
                    );
        }
        getAdapter()
                .setItems(items);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Delivers the result once and then drops the callback. If onRefreshed and onSelectionChanged
     * both finish, only the first call reaches the caller.
     */
    public final void finishWithResult(boolean removed) {
        if (onResult != null) {
            onResult.accept(this, removed);
        }
        onResult = null;
    }

    // Default-argument bridge: bit 0 of the mask makes "removed" fall back to false.
    public static void finishWithResult$default(
            PageListFragment fragment,
            boolean removed,
            int mask,
            Object marker
    ) {
        // Only bit 0 is tested: mask 1 or 3 forces false, while mask 0 or 2 passes removed through
        // unchanged.
        fragment.finishWithResult((mask & 1) != 0 ? false : removed);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The callback must be non-null, since checkNotNullParameter throws otherwise. It is
         * stored before the fragment is returned, so the fragment can report its result from its
         * first callbacks.
         */
        public final PageListFragment create(
                PairConsumer<Fragment, Boolean> callback
        ) {
            Intrinsics.checkNotNullParameter(
                    callback,
                    NativeBridge.decode(new byte[]{}, 148)
            );
            PageListFragment fragment = new PageListFragment();
            setOnResult(fragment, callback);
            return fragment;
        }

        /**
         * Exists only so the outer class can build the otherwise private companion; the marker
         * argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
