/*
 * Shows a banner-driven picker inside the fragment's container and reports selections to a
 * callback set by the caller. The factory builds the fragment with an empty argument Bundle and
 * sets the title and callback directly on the instance, so a fragment recreated by the system
 * through the public constructor starts with an empty title and the no-op callback. onViewCreated
 * passes the title to BannerHost.createBanner. The banner's selections and the confirm button both
 * report an event first and may then close the screen through dismissHost.
 */
package app.nav.route;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.ads.internal.BannerHost;
import app.config.rule.AdEventType;
import app.banner.model.overlay.Keyed;
import app.databinding.ConfigBinding;
import app.device.info.DeviceInfo;
import app.download.model.ValueConsumer;
import app.session.loader.PathResolver;
import app.ui.base.AdEngine;
import app.ui.base.BaseActivity;
import app.ui.base.DataBindingFragment;
import app.ui.binding.item2.SimpleItemBinder;
import app.util.text.StringDecoder;
import app.view.container.ContainerFactory;

public final class PickerFragment extends DataBindingFragment<ConfigBinding> {

    public static final PickerFactory FACTORY = new PickerFactory();

    private static final String TAG;

    static {
        TAG = DeviceInfo.instance.getTagText();
    }

    /**
     * Stays empty until setTitle runs; it is read only in onViewCreated.
     */
    private String title = "";
    private ValueConsumer<AdEventType> selectionCallback;
    public PickerFragment() {
        // Default callback discards every event until setSelectionCallback replaces it.
        this.selectionCallback = event -> onItemPicked(event);
    }
    private static final void onItemPicked(AdEventType it) {}

    public static final String getFragmentTag() {
        return TAG;
    }

    // ── PickerFactory ─────────────────────────────────────────────────────────

    public static final class PickerFactory {

        private PickerFactory() {}

        /** Returns the tag. */
        public final String getTag() {
            return PickerFragment.getFragmentTag();
        }

        /**
         * Neither titleName nor selectionCallback is put in args; both live only in the instance
         * fields.
         */
        public final PickerFragment create(
                String titleName,
                ValueConsumer<AdEventType> selectionCallback)
        {
            Bundle args      = new Bundle();
            PickerFragment fragment = new PickerFragment();
            fragment.setArguments(args);

            PickerFragment.setTitle      (fragment, titleName);
            PickerFragment.setSelectionCallback(fragment, selectionCallback);
            return fragment;
        }
    }

    // ── Public helpers ────────────────────────────────────────────────────────

    public static final PickerFragment newPicker(
            String titleName,
            ValueConsumer<AdEventType> selectionCallback)
    {
        // Same result as calling FACTORY.create directly.
        return FACTORY.create(titleName, selectionCallback);
    }

    @Override
    public void onFirstShow() {}

    @Override
    public ConfigBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        ConfigBinding binding = ConfigBinding.inflate(inflater, container, false);
        PickerFragment fragment = this;
        // The listener is set when the binding is inflated, so confirm works as soon as the view
        // exists.
        binding.confirmButton.setOnClickListener(view -> onConfirmClicked(fragment, view));

        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new banner config is built each time the view is created, tied to the view's lifecycle
        // owner rather than the fragment's.
        BannerHost sdkConfig = BannerHost.instance.build();
        String titleName = this.title;
        FrameLayout container = ((ConfigBinding) getBinding()).container;
        LifecycleOwner owner = getViewLifecycleOwner();
        SimpleItemBinder itemBinder = new SimpleItemBinder();
        PickerFragment fragment   = this;

        BannerHost.createBanner(
                sdkConfig,
                titleName,
                ContainerFactory.ofGroup(container),
                owner,
                itemBinder,
                0, 0,
                (ValueConsumer<Keyed>) keyed -> PickerFragment.onSelectionMade(fragment, keyed),
                48, null);
    }

    private static final void onSelectionMade(PickerFragment fragment, Keyed item) {
        PathResolver.instance.getBaseDir().log(StringDecoder.decode(new byte[]{}, 219) + item);
        // The callback runs before the close check. For example, an item whose event type has
        // ordinal 6 is first handed to the caller and only then closes the host.
        fragment.selectionCallback.accept(item.getEventType());
        // Events with ordinals 4, 6 and 7 end the screen.
        switch (item.getEventType().ordinal()) {
            case 4:
                fragment.dismissHost();
                break;
            case 6:
            case 7:
                fragment.dismissHost();
                break;
            default:
                break;
        }
    }

    private static final void onConfirmClicked(PickerFragment fragment, View it) {
        // CLOSED is reported before closing, so with ActionRouter's callback the closed event is
        // sent while the activity is still running.
        fragment.selectionCallback.accept(AdEventType.CLOSED);
        fragment.dismissHost();
    }

    /** Lets the host activity close itself, or finishes the activity otherwise. */
    private final void dismissHost() {
        FragmentActivity activity = getActivity();
        // Evaluates to null when the fragment is detached or the activity is not an AdEngine.
        BaseActivity activityEngine = (AdEngine) (!(activity instanceof AdEngine) ? null : activity);
        if (activityEngine != null)
            activityEngine.finishHost();
        // Once the engine has handled closing, the plain finish below is skipped.
        if (activityEngine != null)
            return;

        Activity hostActivity = getActivity();
        // getActivity is null after detach, in which case nothing is closed.
        if (hostActivity != null)
            hostActivity.finish();
    }

    /**
     * The static setters take the fragment explicitly; the factory uses them right after
     * construction.
     */
    public static final void setTitle(PickerFragment pick, String str) {
        pick.title = str;
    }
    public static final void setSelectionCallback(PickerFragment pick, ValueConsumer<AdEventType> cb) {
        pick.selectionCallback = cb;
    }
}
