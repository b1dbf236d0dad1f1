/*
 * Hosts two banner slots: the primary text goes into the adContainer slot and the secondary text
 * into the containerView slot, and banner events are passed on to two caller-supplied listeners.
 * The factory stores the texts and listeners in fields before the fragment is attached. When the
 * view is created, both banners are requested and then the close icon is wired. Some primary
 * banner events, and a click on the close icon, finish the host activity. Secondary banner events
 * only change the container background.
 */
package app.ui.pagefragment;

import android.app.Activity;
import android.client.app.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.guard.x.NativeBridge;

import app.ads.internal.BannerHost;
import app.ads.splash.ViewClicksKt;
import app.banner.model.overlay.Keyed;
import app.common.device.DeviceInfo;
import app.config.rule.AdEventType;
import app.download.model.ValueConsumer;
import app.session.loader.PathResolver;
import app.ui.base.DataBindingFragment;
import app.ui.binding.item2.SimpleItemBinder;
import app.ui.databinding.PageBinding;
import app.util.strings.StringDecoder;
import app.view.container.ContainerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdInstance extends DataBindingFragment<PageBinding> {

    /**
     * Shared factory; newInstance and outside callers such as Config build instances through it
     * rather than calling the constructor directly.
     */
    public static final PromptIntConsumer FACTORY = new PromptIntConsumer(null);
    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 55);
    /**
     * Both texts stay empty unless the factory sets them; they are read only when the banners are
     * requested in onViewCreated.
     */
    private String primaryText = "";
    private String secondaryText = "";
    /**
     * No-op defaults, so events before or without a factory-supplied listener are simply dropped.
     */
    private ValueConsumer<AdEventType> loadListener = event -> onLoadDefault(event);
    private ValueConsumer<AdEventType> showListener = event -> onShowDefault(event);

    /**
     * Callback for primary banner events: logs the event with the device id, passes its type to
     * loadListener, and then decides whether to close. The listener always runs before the
     * activity is finished.
     */
    private static final void handleLoad(AdInstance adInstance, Keyed event) {
        Intrinsics.checkNotNullParameter(adInstance, NativeBridge.decodeString(new byte[]{}, 179));
        PathResolver.instance.getRootDir().log(StringDecoder.decodeString(new byte[]{}, 255) + DeviceInfo.INSTANCE.getDeviceId() + ":" + event);
        adInstance.loadListener.accept(event.getType2());
        // Selection is by enum ordinal: ordinals 4, 6 and 7 finish the activity, and any other
        // ordinal (for example 5) only reaches the listener.
        int ordinal = event.getType2().ordinal();
        if (ordinal != 4) {
            if (ordinal == 6 || ordinal == 7) {
                adInstance.finishActivity();
            }
        } else {
            adInstance.finishActivity();
        }
    }

    /**
     * Makes the close icon report CLOSE and then finish the activity; the click handler is passed
     * through ViewClicksKt.throttleClicks instead of being set directly.
     */
    private final void setupCloseClick() {
        ImageView iconView = getBinding3().iconView;
        Intrinsics.checkNotNullExpressionValue(iconView, StringDecoder.decodeString(new byte[]{}, 201));
        final class CloseClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            /**
             * CLOSE goes to loadListener, not showListener, so with Config it is reported as a
             * page-tagged close event.
             */
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decodeString(new byte[]{}, 73));
                getLoadListener(AdInstance.this).accept(AdEventType.CLOSE);
                closeActivity(AdInstance.this);
            }

            public CloseClickListener() {
                super(1);
            }
        }
        ViewClicksKt.throttleClicks(iconView, new CloseClickListener());
    }

    /**
     * getActivity returns null once the fragment is detached, so a late event or click does
     * nothing instead of throwing.
     */
    private final void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Static setters and getters give the nested factory and the click lambda access to the
     * private fields.
     */
    public static final void setPrimaryText(AdInstance adInstance, String title) {
        adInstance.primaryText = title;
    }

    public static final void setSecondaryText(AdInstance adInstance, String subtitle) {
        adInstance.secondaryText = subtitle;
    }

    public static final ValueConsumer<AdEventType> getLoadListener(AdInstance adInstance) {
        return adInstance.loadListener;
    }

    /**
     * Callback for secondary banner events: logs the event, forwards its type to showListener, and
     * on LOAD recolours containerView. It never finishes the activity.
     */
    private static final void handleShow(AdInstance adInstance, Keyed event) {
        Intrinsics.checkNotNullParameter(adInstance, StringDecoder.decodeString(new byte[]{}, 34));
        PathResolver.instance.getRootDir().log(Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 242), event));
        adInstance.showListener.accept(event.getType2());
        AdEventType type = event.getType2();
        switch (type) {
            case LOAD:
                adInstance.getBinding3().containerView.setBackgroundResource(R.color.p31);
                break;
            default:
                break;
        }
    }

    public static final void setShowListener(AdInstance adInstance, ValueConsumer<AdEventType> listener) {
        adInstance.showListener = listener;
    }

    /**
     * Requests the secondary banner into containerView with no item binder, tied to the view
     * lifecycle owner. Events come back through handleShow.
     */
    private final void loadSecondaryAd() {
        BannerHost banner = BannerHost.instance.current();
        String secondary = this.secondaryText;
        FrameLayout container = getBinding3().containerView;
        Intrinsics.checkNotNullExpressionValue(container, NativeBridge.decodeString(new byte[]{}, 249));
        AdInstance adInstance = this;
        BannerHost.createBanner(banner, secondary, ContainerFactory.ofGroup(container), getViewLifecycleOwner(), null, 0, 0, (ValueConsumer<Keyed>) event -> handleShow(adInstance, event), 56, null);
    }

    /**
     * Requests the primary banner into adContainer with a SimpleItemBinder; unlike the secondary
     * request, events go to handleLoad, which may close the activity.
     */
    private final void loadPrimaryAd() {
        BannerHost banner = BannerHost.instance.current();
        String primary = this.primaryText;
        FrameLayout adContainer = getBinding3().adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, NativeBridge.decodeString(new byte[]{}, 239));
        AdInstance adInstance = this;
        BannerHost.createBanner(banner, primary, ContainerFactory.ofGroup(adContainer), getViewLifecycleOwner(), new SimpleItemBinder(), 0, 0, (ValueConsumer<Keyed>) event -> handleLoad(adInstance, event), 48, null);
    }

    public static final void closeActivity(AdInstance adInstance) {
        adInstance.finishActivity();
    }

    public static final void setLoadListener(AdInstance adInstance, ValueConsumer<AdEventType> loadListener) {
        adInstance.loadListener = loadListener;
    }

    /**
     * The primary banner is requested before the secondary one.
     */
    private final void loadAds() {
        loadPrimaryAd();
        loadSecondaryAd();
    }

    @Override
    public PageBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, NativeBridge.decodeString(new byte[]{}, 75));
        // Inflated without attaching to the parent; the fragment framework adds the returned root
        // itself.
        PageBinding binding = PageBinding.inflate(inflater, group, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decodeString(new byte[]{}, 83));
        return binding;
    }

    /**
     * Binding views exist only from this point, so the banners and the close click are set up here
     * rather than in onCreate.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 17));
        super.onViewCreated(view, bundle);
        loadAds();
        setupCloseClick();
    }

    public static final AdInstance newInstance(String title, String subtitle, ValueConsumer<AdEventType> onLoad, ValueConsumer<AdEventType> onShow) {
        return FACTORY.create(title, subtitle, onLoad, onShow);
    }

    private static final void onShowDefault(AdEventType event) {
    }

    private static final void onLoadDefault(AdEventType event) {
    }

    @Override
    public void onFirstShow() {
    }

    public static final class PromptIntConsumer {
        private PromptIntConsumer() {
        }

        /**
         * All four arguments are checked for null, and then the texts and listeners are copied
         * into the new instance. The arguments bundle stays empty, so these values live only in
         * fields.
         */
        public final AdInstance create(String title, String subtitle, ValueConsumer<AdEventType> onLoad, ValueConsumer<AdEventType> onShow) {
            Intrinsics.checkNotNullParameter(title, NativeBridge.decodeString(new byte[]{}, 45));
            Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decodeString(new byte[]{}, 252));
            Intrinsics.checkNotNullParameter(onLoad, StringDecoder.decodeString(new byte[]{}, 185));
            Intrinsics.checkNotNullParameter(onShow, StringDecoder.decodeString(new byte[]{}, 130));
            Bundle bundle = new Bundle();
            AdInstance instance = new AdInstance();
            instance.setArguments(bundle);
            setPrimaryText(instance, title);
            setSecondaryText(instance, subtitle);
            setLoadListener(instance, onLoad);
            setShowListener(instance, onShow);
            return instance;
        }

        public PromptIntConsumer(DefaultConstructorMarker marker) {
            this();
        }
    }
}
