/*
 * Runs a data-binding page that animates a tip text, shows a temperature range and weather icon
 * from a shared stream, and can host a child fragment supplied by AdInstance. onActivityCreated
 * does the wiring: it binds the activity-scoped TimeViewModel, launches a coroutine that refreshes
 * it, and logs a page view. It then attaches AnimationObserver to the view lifecycle, adds the
 * child fragment if one is returned, and subscribes to the weather stream. The menu button opens a
 * popup and stays disabled while the popup is shown. The popup's action opens a dialog whose
 * positive button resets the usage gate, shows a toast, stores an extra and finishes the host
 * activity.
 */
package app.ui.promo.popup;

import android.client.app.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.shield.x.NativeBridge;

import java.util.List;

import app.anim.effect.ViewAnimation;
import app.remote.data.AdInstance;
import app.core.base.stats.names.events.DeviceInfo;
import app.ui.base.BaseActivity;
import app.ui.base.DataBindingFragment;
import app.route.util.ToastUtilsKt;
import com.component.tools.utils.DataTransportUtils;
import app.chart.mapping.WeatherIconResolver;
import app.chart.mapping.WeatherReport;
import app.core.weather.mapping.model.WeatherSummary;
import app.data.content.StreamHub;
import app.kit.common.util.internal.helper.LazyFactory;
import app.text.cipher.impl.codec.StringDecoder;
import app.ui.promo.databinding.PromoBinding;
import app.ui.prompt.widget.ChoiceView;
import app.ui.banner.model.UsageGate;
import app.ui.tracking.event.log.PathResolver;
import app.guard.check.Navigator;
import app.clock.time.TimeViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class PromoFragment extends DataBindingFragment<PromoBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * The first getValue call runs ViewModelInitializer. That call needs the fragment to be
     * attached, because requireActivity throws otherwise.
     */
    private final Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelInitializer());

    /**
     * Resolved once when the class is initialised, then shared by getTagName and Companion.getTag.
     */
    private static final String TAG = DeviceInfo.getPromoTag();


    private final void noopSetup() {
    }

    private static final void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onFirstShow() {


    }

    /**
     * Returns a fresh fragment on each call, not a shared one.
     */
    public static final PromoFragment getInstance() {
        return Companion.newInstance();
    }

    private final void observeItems() {
        // The observer is bound to the view lifecycle, so it stops receiving updates when the view
        // is destroyed. getViewLifecycleOwner throws if it is called before the view exists.
        StreamHub.instance.getSummarySubject().observe(getViewLifecycleOwner(), item -> {
            WeatherSummary summary = (WeatherSummary) item;
            List<WeatherReport> items = summary.getReports();
            // Precondition: the summary has at least one report, because an empty list makes
            // get(0) throw IndexOutOfBoundsException.
            WeatherReport first = items.get(0);
            View weatherLayout = getBinding().weatherLayout;
            weatherLayout.setVisibility(View.VISIBLE);
            // Holds a drawable resource id picked from the first report's weather code, not a
            // toast.
            int debounceToast = WeatherIconResolver.INSTANCE.getNightIcon(first.getWeatherCode().toString());
            // For example, a low of 12 and a high of 20 give "12~20" followed by the decoded
            // suffix.
            getBinding().temperatureText.setText(first.getTempLow() + "~" + first.getTempHigh() + StringDecoder.decrypt(new byte[]{}, 222));
            getBinding().weatherIcon.setImageResource(debounceToast);
        });
        // Loading starts after the observer is registered, so data emitted by this load reaches
        // the observer.
        StreamHub.instance.loadRecords();
    }

    @Override
    public PromoBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        PromoBinding binding = PromoBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImageView menuButton = getBinding().menuButton;
        // The popup setup is deferred to the button's message queue, so the button has no click
        // handler until that posted task runs.
        menuButton.post(() -> initImageView(menuButton, this));
        getBinding().setViewModel(getViewModel());
        // Launched with the default start, so the view model is refreshed once each time the
        // activity is created.
        kotlinx.coroutines.BuildersKt.launch(getViewScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshBlock(null));
        PathResolver.getInstance().logPageView(DeviceInfo.getPageShowEvent());
        noopSetup();
        final ViewAnimation animation = new ViewAnimation();
        // Duration in milliseconds: 2.8 seconds.
        animation.duration = 2800L;
        {
            final Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
            // Registered on the view lifecycle, so the observer's resume and destroy callbacks
            // follow this view rather than the fragment.
            LazyFactory.addObserver(lifecycle, new AnimationObserver(animation, this));
        }
        final Fragment fragment = AdInstance.getInstance()
                .createRequest(0, NativeBridge.decrypt(new byte[]{}, 214));
        // createRequest may return null; in that case no child fragment is added.
        if (fragment != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment, NativeBridge.decrypt(new byte[]{}, 92));
            transaction.commit();
        }
        observeItems();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text is set here, before onActivityCreated attaches the animation that runs on it.
        getBinding().tipText.setText(StringDecoder.decrypt(new byte[]{}, 80));
    }

    public static final String getTagName() {
        return TAG;
    }

    private static final void initImageView(ImageView imageView, PromoFragment fragment) {
        fragment.showPopup(imageView);
    }

    private static final void bindDialogView(PromoFragment fragment, View popupView, ChoiceView popup) {
        View findViewById = popupView.findViewById(R.id.popup_action);
        // The popup_menu layout must contain popup_action as a TextView, or this cast fails.
        TextView extraText = (TextView) findViewById;
        extraText.setText(NativeBridge.decrypt(new byte[]{}, 13));
        extraText.setOnClickListener(v -> onConfirmClick(popup, fragment, v));
    }

    private final TimeViewModel getViewModel() {
        return (TimeViewModel) this.viewModel.getValue();
    }

    private final void showPopup(ImageView anchor) {
        // Returns early when the fragment is detached, so requireContext below cannot throw.
        if (getContext() == null) {
            return;
        }
        // A new popup is built on each call. Its dismiss listener is the only place that
        // re-enables the anchor.
        ChoiceView popup = ChoiceView.create().setFocusable(false)
                .setContentView(requireContext(), R.layout.popup_menu).setCancelable(true)
                .setListener((popupView, it) ->
                        PromoFragment.bindDialogView(this,
                                popupView, it))
                .setOnDismissListener(() ->
                        PromoFragment.scheduleEnable(anchor))
                .apply();
        anchor.setOnClickListener(it -> PromoFragment.onToggleClick(popup, anchor, it));
    }

    private static final void scheduleEnable(ImageView imageView) {
        PathResolver.getInstance().logEvent(DeviceInfo.getPopupDismissEvent());
        // The button stays disabled for 200 ms after a dismissal; for example, a popup dismissed
        // at t=0 makes the button clickable again at t=200 ms.
        imageView.postDelayed(() -> {
            PromoFragment.enableView(imageView);
        }, 200L);
    }

    private static final void enableView(ImageView imageView) {
        imageView.setEnabled(true);
    }

    private static final void onToggleClick(ChoiceView popup, ImageView imageView, View it) {
        if (!popup.isShowing()) {
            PathResolver.getInstance().logEvent(DeviceInfo.getPopupShowEvent());
            popup.showAtAnchor(imageView, 2, 0);
            // The button is disabled while the popup is shown; scheduleEnable restores it after
            // the popup is dismissed.
            imageView.setEnabled(false);
        } else {
            PathResolver.getInstance().logEvent(DeviceInfo.getPopupCloseEvent());
            popup.dismiss();
        }
    }

    private static final void onConfirmClick(ChoiceView popup, PromoFragment fragment, View view) {
        PathResolver.getInstance().logEvent(DeviceInfo.getActionClickEvent());
        // Dismissing first runs the dismiss listener, which logs the dismissal and schedules the
        // button to be re-enabled, before the dialog opens.
        popup.dismiss();
        fragment.showExitDialog();
    }

    private final void showExitDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.DialogTheme);
        builder.setTitle(StringDecoder.decrypt(new byte[]{}, 196));
        builder.setMessage(NativeBridge.decrypt(new byte[]{}, 35));
        builder.setPositiveButton(NativeBridge.decrypt(new byte[]{}, 74), (dialog, which) -> onExitConfirmed(this, dialog, which));
        builder.setNegativeButton(StringDecoder.decrypt(new byte[]{}, 105), (dialog, which) -> ignoreDialogClick(dialog, which));
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // AlertDialog.getButton returns null until the dialog is shown, so the colour changes must
        // come after show(). The values -1 and -2 are DialogInterface.BUTTON_POSITIVE and
        // BUTTON_NEGATIVE.
        dialog.show();
        // Both dialog buttons are drawn in black.
        dialog.getButton(-1).setTextColor(-16777216);
        dialog.getButton(-2).setTextColor(-16777216);
    }

    private static final void onExitConfirmed(PromoFragment fragment, DialogInterface dialog, int which) {
        UsageGate.instance.setLastCheckTime(false);
        ToastUtilsKt.showFragmentToastText(fragment, NativeBridge.decrypt(new byte[]{}, 115));
        // The value is stored in the shared DataTransportUtils instance before the activity
        // finishes, so it outlives this page.
        DataTransportUtils.Companion.getInstance().put(Navigator.getExtraKey(), NativeBridge.decrypt(new byte[]{}, 134));
        FragmentActivity activity = fragment.getActivity();
        // If the host is not a BaseActivity, nothing is finished; the toast and the stored value
        // still take effect.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.finish();
            // Passing zero for both animations turns off the exit transition for this finish.
            baseActivity.overridePendingTransition(0, 0);
        }
    }

    public static final TimeViewModel viewModelOf(PromoFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Lazy invokes this initializer at most once. It resolves TimeViewModel from the host
     * activity's ViewModelProvider, so every fragment of that activity gets the same instance.
     */
    private final class ViewModelInitializer extends Lambda<TimeViewModel> implements Function0<TimeViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final TimeViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(PromoFragment.this.requireActivity())
                    .get(TimeViewModel.class);
            return (TimeViewModel) viewModel;
        }
    }

    /**
     * Holds the static factory and tag accessors; create and newInstance both return a new
     * fragment.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return PromoFragment.getTagName();
        }

        public final PromoFragment newInstance() {
            return new PromoFragment();
        }

        // The page, under the name the scene pages ask for it by.
        public final PromoFragment create() {
            return newInstance();
        }

        /**
         * The static Companion field calls this constructor with null, and it simply delegates to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Coroutine that asks the view model to refresh once the view scope starts it.
    private final class RefreshBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        /**
         * State of the coroutine's state machine. The body never suspends, so only state 0 is ever
         * entered.
         */
        int label;

        RefreshBlock(Continuation<? super RefreshBlock> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each launch gets its own instance, starting at label 0.
            return (Continuation<Unit>) (Continuation) new RefreshBlock((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((RefreshBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            switch (this.label) {
                case 0:
                    // Rethrows the failure if the coroutine was resumed with one; otherwise the
                    // refresh runs and the coroutine completes with Unit.
                    kotlin.ResultKt.throwOnFailure(result);
                    PromoFragment.viewModelOf(PromoFragment.this).refresh();
                    return Unit.INSTANCE;
                default:
                    // Any label other than 0 is an invalid state and throws.
                    throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, 246));
            }
        }
    }
}
