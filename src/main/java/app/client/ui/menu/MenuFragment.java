/*
 * Hosts a banner in a data-bound root layout and reports outcome codes through a lazily created
 * LifecycleController. onActivityCreated sends an event, starts a 5000 ms countdown whose expiry
 * sets state -3, then observes ClientConfig page handles. Any page-handle result cancels the
 * countdown; success attaches the banner, failure sets -3 and removes the fragment. Banner actions
 * then map to further states or view changes, and observeResult lets callers subscribe to the
 * controller.
 */
package app.client.ui.menu;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.core.Observable;

import app.core.runtime.EventReporter;
import app.base.framework.common.diagnostics.log.Logger;
import app.ui.base.DataBindingFragment;
import app.base.framework.common.ui.timer.CountdownTimer;
import app.ui.view.ViewUtilsKt;
import app.base.framework.common.viewmodel.LifecycleController;
import app.ads.internal.BannerHost;
import app.banner.model.overlay.Keyed;
import app.ads.internal.ClientConfig;
import analytics.core.ApiResult;
import app.client.ui.databinding.MenuBinding;
import app.lib.ext.delegate.lazy.impl.LazyDelegates;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuFragment extends DataBindingFragment<MenuBinding> {
    public static final Companion INSTANCE = new Companion(null);
    /**
     * Filled on the first getValue call made through getViewModel, so the LifecycleController is
     * only built when first needed and is then reused.
     */
    private final Lazy viewModel;
    /**
     * Assigned in onActivityCreated before page handles are observed, and null-checked before
     * cancelling in handleViewState.
     */
    private CountdownTimer.Task countdownTimer;

    public MenuFragment() {
        // Builds the controller with this fragment as its owner once the lazy delegate first asks
        // for it.
        final class ViewModelInitializer extends Lambda<LifecycleController> implements Function0<LifecycleController> {
            @Override
            public final LifecycleController invoke() {
                return new LifecycleController(MenuFragment.this);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyDelegates.lazy(new ViewModelInitializer());
    }

    /**
     * Removes this fragment from its parent manager; getParentFragmentManager throws when the
     * fragment is not attached, and the catch turns that into a skipped removal.
     * commitAllowingStateLoss lets the removal commit even after state has been saved.
     */
    private final void addFragmentAndCommit() {
        FragmentManager ex = null;
        try {
            ex = getParentFragmentManager();
        } catch (Exception exception) {
        }

        if (ex != null) {
            FragmentTransaction transaction = ex.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, NativeBridge.decodeString(new byte[]{}, 43));
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Runs when the countdown finishes with no page-handle result yet, logging and setting state
     * -3, the same code a failed load sets, but it does not remove the fragment.
     */
    private static final void onTimeout(MenuFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, NativeBridge.decodeString(new byte[]{}, 11));
        Logger.info(StringDecoder.decode(new byte[]{}, 147).toString());
        fragment.getViewModel().setState(-3);
    }

    private final void observeViewState() {
        MenuFragment fragment = this;
        // Observed with the view lifecycle owner, so this must run after the view exists, as it
        // does from onActivityCreated.
        ClientConfig.getInstance().getPageHandles().observe(getViewLifecycleOwner(), (result) -> {
            handleViewState(fragment, result);
        });
    }

    private static final void handleViewState(MenuFragment fragment, ApiResult result) {
        Intrinsics.checkNotNullParameter(fragment, NativeBridge.decodeString(new byte[]{}, 83));
        // Any result, success or failure, cancels the countdown so onTimeout cannot set -3
        // afterwards.
        CountdownTimer.Task timer = fragment.countdownTimer;
        if (timer != null) {
            timer.cancel();
        }

        if (result.isSuccess()) {
            fragment.showBanner();
        } else {
            fragment.getViewModel().setState(-3);
            // On failure the state is set before removal, so observers see -3 even if removal is
            // skipped.
            fragment.addFragmentAndCommit();
        }
    }

    private static final void handleAction(MenuFragment fragment, Keyed action) {
        Intrinsics.checkNotNullParameter(fragment, NativeBridge.decodeString(new byte[]{}, 220));
        String s = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 150), action.getType2());
        Logger.info(s == null ? null : s.toString());
        // Branches on the enum constant's ordinal, so reordering that enum changes which branch
        // runs; any other ordinal only logs.
        switch (action.getType2().ordinal()) {
            case 6:
                fragment.getViewModel().setState(-3);
                fragment.addFragmentAndCommit();
                break;
            case 7:
                Logger.warn(StringDecoder.decode(new byte[]{}, 2).toString());
                fragment.getViewModel().setState(-2);
                fragment.addFragmentAndCommit();
                break;
            case 3:
                View rootView = ((MenuBinding) fragment.getBinding3()).rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, NativeBridge.decodeString(new byte[]{}, 144));
                // The color int -1 is 0xFFFFFFFF, opaque white, which replaces the root background
                // once the image view is removed below.
                ColorDrawable drawable = new ColorDrawable(-1);
                Intrinsics.checkParameterIsNotNull(rootView, "");
                rootView.setBackgroundDrawable(drawable);
                AppCompatImageView imageView = ((MenuBinding) fragment.getBinding3()).imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, NativeBridge.decodeString(new byte[]{}, 190));
                ViewUtilsKt.removeFromParent(imageView);
                break;
            case 4:
                // Unlike ordinals 6 and 7, this sets -1 and leaves the fragment in place.
                fragment.getViewModel().setState(-1);
        }

    }

    private final LifecycleController getViewModel() {
        return (LifecycleController) this.viewModel.getValue();
    }

    /**
     * Attaches the banner under a decoded key into the root FrameLayout, bound to the view
     * lifecycle; each action it reports is routed to handleAction.
     */
    private final void showBanner() {
        String bannerKey = NativeBridge.decodeString(new byte[]{}, 175);
        BannerHost banner = BannerHost.getInstance();
        FrameLayout container = ((MenuBinding) this.getBinding3()).rootView;
        Intrinsics.checkNotNullExpressionValue(container, StringDecoder.decode(new byte[]{}, 29));
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, StringDecoder.decode(new byte[]{}, 155));
        MenuFragment fragment = this;
        banner.attachView(bannerKey, container, lifecycleOwner, (action) -> {
            handleAction(fragment, action);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventReporter.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 177));
        MenuFragment fragment = this;
        // The countdown is created before observeViewState, so handleViewState always finds a
        // timer to cancel.
        this.countdownTimer = (new CountdownTimer(this.getActivityContext())).onFinish((long) 5000, () -> {
            onTimeout(fragment);
        });
        this.observeViewState();
    }

    /**
     * Delegates to the controller with the given manager, the android.R.id.content container, a
     * decoded tag and this fragment; the states this class sets through setState are -1, -2 and
     * -3.
     */
    public final Observable<Integer> observeResult(FragmentManager viewLifecycleOwner) {
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, NativeBridge.decodeString(new byte[]{}, 72));
        return this.getViewModel().observe(viewLifecycleOwner, android.R.id.content, StringDecoder.decode(new byte[]{}, 44), this);
    }

    @Override
    public void onFirstShow() {
    }

    @Override
    public MenuBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, NativeBridge.decodeString(new byte[]{}, 190));
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        MenuBinding binding = MenuBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, 105));
        return binding;
    }

    public static final MenuFragment newInstance() {
        return INSTANCE.create();
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * An empty Bundle is attached so getArguments returns a Bundle rather than null.
         */
        public final MenuFragment create() {
            Bundle bundle = new Bundle();
            MenuFragment fragment = new MenuFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * INSTANCE is built through this marker constructor with null; it only delegates to the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
