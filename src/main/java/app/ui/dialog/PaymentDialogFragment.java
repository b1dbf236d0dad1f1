/*
 * Shows a purchase card whose title, subtitle and price text come from the task held by an
 * activity-scoped AdViewModel, and reports the outcome once through a callback.
 * Factory.newInstance stores the callback, and onDeferred then fills the views and wires the right
 * button. If the task is not a SearchHistory, the result is reported as false straight away.
 * Otherwise a click sends an analytics event and reports true. A Lottie overlay is anchored over
 * the button once it has been laid out, and that overlay view is removed in onDestroyView.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.R;
import app.analytics.ActionNames;
import app.banner.color.SearchHistory;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import app.core.runtime.EventReporter;
import app.databinding.MenuItemBinding;
import app.dialog.option.ItemSummary;
import app.download.model.TriConsumer;
import app.ui.base.DataBindingFragment;
import app.ui.lottie.LottieOverlay;
import app.ui.AdViewModel;
import kotlin.LazyKt;

import com.decoder.x.NativeBridge;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.Fragment;

public final class PaymentDialogFragment extends DataBindingFragment<MenuItemBinding> {

    /**
     * Creating the fragment through newInstance is what attaches the result callback; a fragment
     * built any other way reports nothing.
     */
    public static final class Factory {
        private Factory() {}

        public final PaymentDialogFragment newInstance(TriConsumer<Fragment, Boolean, Boolean> resultCallback) {
            PaymentDialogFragment fragment = new PaymentDialogFragment();
            PaymentDialogFragment.setResultCallback(fragment, resultCallback);
            return fragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Factory FACTORY = new Factory(null);
    /**
     * Decoded once, when the class is initialized.
     */
    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 64);
    /**
     * The provider is scoped to the host activity, so other fragments in that activity get the
     * same AdViewModel. requireActivity throws if the fragment is not attached, so the first
     * access must come after attachment.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<AdViewModel>() {
        @Override // kotlin.jvm.functions.Function0
        public final AdViewModel invoke() {
            ViewModelProvider viewModelFactory = new ViewModelProvider(requireActivity());
            ViewModel viewModelGet = viewModelFactory.get(AdViewModel.class);
            return (AdViewModel) viewModelGet;
        }
    });
    /**
     * Created on first use, with this fragment passed to the overlay as its owner.
     */
    private final Lazy presenter = LazyKt.lazy(new Function0<LottieOverlay>() {
        @Override // kotlin.jvm.functions.Function0
        public final LottieOverlay invoke() {
            return new LottieOverlay(R.raw.wh6, true, PaymentDialogFragment.this);
        }
    });
    /**
     * Holds the view returned by showOver so onDestroyView can detach it; it stays null if the
     * overlay was never shown.
     */
    private View rootView;
    private TriConsumer<Fragment, Boolean, Boolean> resultCallback;

    public static final void setRootView(PaymentDialogFragment fragment, View rootView) {
        fragment.rootView = rootView;
    }

    public static final void setResultCallback(PaymentDialogFragment fragment, TriConsumer resultCallback) {
        fragment.resultCallback = resultCallback;
    }

    public static final LottieOverlay getPresenterFrom(PaymentDialogFragment fragment) {
        return fragment.getPresenter();
    }

    private final LottieOverlay getPresenter() {
        return (LottieOverlay) this.presenter.getValue();
    }

    private final void setupClickListener() {
        ((MenuItemBinding) getBinding3()).rightButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                PaymentDialogFragment.onSubmitClick(PaymentDialogFragment.this, view);
            }
        });
    }

    private final AdViewModel getViewModel() {
        return (AdViewModel) this.viewModel.getValue();
    }

    private final void bindContent() {
        FlagProvider baseTaskActiveTask = getViewModel().getTask();
        // Returning here leaves the views unfilled and closes out the result as false before any
        // binding happens.
        if (!(baseTaskActiveTask instanceof SearchHistory)) {
            notifyResult(false);
            return;
        }
        ((MenuItemBinding) getBinding3()).titleText.setText(getViewModel().getTask().getCachedTask().getTitle());
        ((MenuItemBinding) getBinding3()).subtitleText.setText(getViewModel().getTask().getCachedTask().getSubtitle());
        ((MenuItemBinding) getBinding3()).rightButton.setText(getViewModel().getTask().getCachedTask().getPrice());
        ItemSummary itemSummaryCurrentSearch = ((SearchHistory) baseTaskActiveTask).currentSearch();
        // With no current search, the icon and label keep whatever the layout gives them.
        if (itemSummaryCurrentSearch != null) {
            ((MenuItemBinding) getBinding3()).iconImage.setImageDrawable(itemSummaryCurrentSearch.getIcon());
            ((MenuItemBinding) getBinding3()).labelText.setText(itemSummaryCurrentSearch.getLabel());
        }
        View rightButton = ((MenuItemBinding) getBinding3()).rightButton;
        // The button's size and position are not final until layout finishes, so showing the
        // overlay waits for the next layout pass.
        if (!rightButton.isLaidOut() || rightButton.isLayoutRequested()) {
            rightButton.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override // android.view.View.OnLayoutChangeListener
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Unregistering first means one registration shows the overlay at most once.
                    view.removeOnLayoutChangeListener(this);
                    // By the time layout happens, the fragment may no longer be visible, so the
                    // overlay is only added when it still is.
                    if (PaymentDialogFragment.this.isVisible()) {
                        PaymentDialogFragment paymentDialogFragment = PaymentDialogFragment.this;
                        paymentDialogFragment.rootView = LottieOverlay.showOver$default(PaymentDialogFragment.getPresenterFrom(paymentDialogFragment), ((MenuItemBinding) paymentDialogFragment.getBinding3()).contentLayout, ((MenuItemBinding) paymentDialogFragment.getBinding3()).rightButton, 0, 0, 130.0f, 12, null);
                    }
                }
            });
        } else if (isVisible()) {
            // mask 12 leaves both offsets at their defaults
            this.rootView = LottieOverlay.showOver$default(getPresenter(), ((MenuItemBinding) getBinding3()).contentLayout, ((MenuItemBinding) getBinding3()).rightButton, 0, 0, 130.0f, 12, null);
        }
    }

    private static final void onSubmitClick(PaymentDialogFragment this$0, View view) {
        // The search-term map is copied, so adding the extra entry does not change the map held by
        // the view model.
        Map map = kotlin.collections.MapsKt.toMutableMap(this$0.getViewModel().getSearchTerm());
        map.put(NativeBridge.decodeString(new byte[]{}, 242), NativeBridge.decodeString(new byte[]{}, 59));
        EventReporter eventReporter = EventReporter.INSTANCE;
        EventReporter.sendEvent(ActionNames.DeviceInfo.getEventName(), map);
        // The event is sent before the callback runs, so it is recorded even if the callback
        // closes the dialog.
        this$0.notifyResult(true);
    }

    /**
     * The callback receives this fragment, the given flag and a constant false. It is cleared
     * after the call, so a second call, for example from a repeated click, does nothing.
     */
    public final void notifyResult(boolean executedSearch) {
        TriConsumer<Fragment, Boolean, Boolean> triConsumer = this.resultCallback;
        if (triConsumer != null) {
            triConsumer.accept(this, Boolean.valueOf(executedSearch), Boolean.FALSE);
        }
        this.resultCallback = null;
    }

    @Override
    public void onFirstShow() {
    }

    /**
     * Binding comes before the listener is attached; bindContent may already have reported false
     * by then.
     */
    @Override
    public void onDeferred() {
        super.onDeferred();
        bindContent();
        setupClickListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the overlay view that bindContent placed, so it does not outlive this fragment's
        // views.
        getPresenter().removeFromParent(this.rootView);
    }

    @Override
    public MenuItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The root is not attached here; passing false leaves it to the caller to add the inflated
        // view to its parent.
        MenuItemBinding menuItemBindingInflate = MenuItemBinding.inflate(inflater, parent, false);
        return menuItemBindingInflate;
    }
}
