/*
 * Shows a transparent dialog sheet whose content a shared BannerHost fills for a given key, and
 * reports what happens back through one callback. Factory stores a SheetArgs and a consumer on a
 * new instance before it is shown. createBinding, onViewCreated and the handlers read those fields
 * and throw if they are unset. onViewCreated decides whether the key may be shown and, if so,
 * gives the host the content container plus two handlers: one tags each TaskConfig and one reacts
 * to sheet events. onDismiss sends one last DISMISSED report unless the callback was already
 * cleared.
 */
package app.links;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.vhu.x.NativeBridge;

import app.rx.lifecycle.binding.ZeroValueFactory;
import app.ui.status.DeviceStatus;
import app.crash.handler.AdController;
import app.crash.handler.AdInstance;
import app.download.model.ValueConsumer;
import app.banner.model.overlay.Keyed;
import app.config.rule.TaskConfig;
import app.config.rule.AdEventType;
import app.ads.internal.BannerHost;
import app.view.container.ViewGroupContainer;
import app.ui.binding.item.ActionSheetBinding;
import app.page.lifecycle.PageLifecycle;
import app.task.TaskOwner;
import app.text.builder.TextBuilders;
import app.text.decode.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

/**
 * Of the three fields, callback and args are set from outside before showing, and binding is set
 * in createBinding. Setting callback to null is what stops further reports, including the one
 * onDismiss would send.
 */
public final class ActionSheetFragment extends ZeroValueFactory {
    /**
     * Shared factory instance, built through the marker constructor, which just delegates to the
     * private one.
     */
    public static final Factory factory = new Factory(null);
    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 25);
    private ValueConsumer<Keyed<TaskConfig>> callback;
    private ActionSheetBinding binding;
    private SheetArgs args;

    /**
     * Static setter used by Factory.create; with a null callback, neither events nor the dismissal
     * are reported.
     */
    public static final void setCallback(ActionSheetFragment fragment, ValueConsumer<Keyed<TaskConfig>> callback) {
        fragment.callback = callback;
    }

    /**
     * Handles each event the host sends for this sheet. A null activity counts as neither
     * finishing nor destroyed, so the event is still handled. Only a finishing or destroyed
     * activity cuts this short with a dismissal, and then the event never reaches the callback.
     */
    private static final void onEvent(ActionSheetFragment fragment, Keyed<TaskConfig> event) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decodeString(new byte[]{}, 23));
        AdController.instance.logDebug(StringDecoder.decodeString(new byte[]{}, 36), DeviceStatus.instance.getDeviceId() + StringDecoder.decodeString(new byte[]{}, 248) + event);
        Activity activity = fragment.getActivity();
        Boolean finishing = activity == null ? null : Boolean.valueOf(activity.isFinishing());
        Boolean trueValue = Boolean.TRUE;
        if ((Intrinsics.areEqual(finishing, trueValue) || Intrinsics.areEqual(activity == null ? null : Boolean.valueOf(activity.isDestroyed()), trueValue))) {
            fragment.dismissAllowingStateLoss();
            return;
        }
        // The callback sees the event before the type-specific handling below, including the
        // events that then clear it.
        ValueConsumer<Keyed<TaskConfig>> callback = fragment.callback;
        if (callback != null) {
            callback.accept(event);
        }
        // The event type is matched by its ordinal
        switch (event.getType2().ordinal()) {
            // Only a host activity that implements PageLifecycle is told it is not dismissible;
            // with any other activity this event has no further effect.
            case 4:
                if (!(activity instanceof PageLifecycle)) {
                    return;
                }
                ((PageLifecycle) activity).setDismissible(false);
                return;
            // Hides the root view and records the confirmation that onDismiss later turns into its
            // result text. The cancel button gets its click listener only here.
            case 3:
                ActionSheetBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 213));
                    throw null;
                }
                View rootView = binding.rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, StringDecoder.decodeString(new byte[]{}, 90));
                rootView.setVisibility(View.GONE);
                SheetArgs args = fragment.args;
                if (args == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 232));
                    throw null;
                }
                args.setConfirmed(true);
                fragment.bindCancelClick();
                return;
            // Clearing the callback before dismissing keeps onDismiss from sending a further
            // DISMISSED report for these two event types.
            case 6:
            case 7:
                fragment.callback = null;
                fragment.dismissAllowingStateLoss();
                return;
            // Every other event type has no effect beyond reaching the callback.
            default:
                return;
        }
    }

    /**
     * Mounts the host's content for key into the binding's content container and passes this
     * fragment as the third argument to createOrFetch. Needs createBinding to have run first;
     * otherwise binding is null and this throws.
     */
    private final void showSheet(String key) {
        BannerHost host = BannerHost.instance.getHost();
        // Static read with no further use
        Object containerCompanion = ViewGroupContainer.Companion;
        ActionSheetBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 51));
            throw null;
        }
        FrameLayout container = binding.contentContainer;
        Intrinsics.checkNotNullExpressionValue(container, NativeBridge.decodeString(new byte[]{}, 235));
        ActionSheetFragment fragment = this;
        // The lambdas capture this fragment and route back into the static handlers, so host calls
        // act on this instance's args, binding and callback.
        host.createOrFetch(key, new ViewGroupContainer(container), this,
                config -> onTaskConfig(fragment, config), event -> onEvent(fragment, event));
    }

    /**
     * Gives each config from the host a new TaskOwner, then adds one parameter with the label as
     * key and the title as value. Both must be non-null and non-empty: label "a" with title ""
     * adds nothing.
     */
    private static final void onTaskConfig(ActionSheetFragment fragment, TaskConfig config) {
        Intrinsics.checkNotNullParameter(fragment, NativeBridge.decodeString(new byte[]{}, 125));
        config.setOwner(new TaskOwner());
        SheetArgs args = fragment.args;
        if (args == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 123));
            throw null;
        }
        String label = args.getLabel();
        SheetArgs args2 = fragment.args;
        if (args2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 243));
            throw null;
        }
        String title = args2.getTitle();
        if ((!(label == null || label.length() == 0)) && (!(title == null || title.length() == 0))) {
            config.putParam(label, title);
        }
    }

    /**
     * Sets the cancel button's listener, replacing any earlier one; onEvent calls this only when
     * it handles a confirmation.
     */
    private final void bindCancelClick() {
        ActionSheetBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 120));
            throw null;
        }
        ActionSheetFragment fragment = this;
        binding.cancelButton.setOnClickListener(view -> onCancelClicked(fragment, view));
    }

    /**
     * Logs the click, then closes the sheet with result code -2 only if dismissOnClick is set.
     * Sheets built by createForKey have it false, so there a click just logs.
     */
    private static final void onCancelClicked(ActionSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, NativeBridge.decodeString(new byte[]{}, 205));
        AdController.instance.logDebug(StringDecoder.decodeString(new byte[]{}, 163), NativeBridge.decodeString(new byte[]{}, 193));
        SheetArgs args = fragment.args;
        if (args == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 114));
            throw null;
        }
        if (args.isDismissOnClick()) {
            fragment.setResultCode(-2);
            fragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Must run before the view is created, since createBinding and onViewCreated throw when args
     * is null.
     */
    public static final void setArgs(ActionSheetFragment fragment, SheetArgs args) {
        fragment.args = args;
    }

    /**
     * Inflates the sheet layout without attaching it to group and stores it in binding. It then
     * shows or hides the root view according to showCancelButton and returns the same binding.
     */
    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, NativeBridge.decodeString(new byte[]{}, 177));
        ActionSheetBinding inflated = ActionSheetBinding.inflate(inflater, group, false);
        Intrinsics.checkNotNullExpressionValue(inflated, NativeBridge.decodeString(new byte[]{}, 112));
        this.binding = inflated;
        SheetArgs args = this.args;
        if (args == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 102));
            throw null;
        }
        if (args.isShowCancelButton()) {
            ActionSheetBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 45));
                throw null;
            }
            View rootView = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(rootView, StringDecoder.decodeString(new byte[]{}, 137));
            rootView.setVisibility(View.VISIBLE);
        } else {
            ActionSheetBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 142));
                throw null;
            }
            View rootView2 = binding2.rootView;
            Intrinsics.checkNotNullExpressionValue(rootView2, StringDecoder.decodeString(new byte[]{}, 196));
            rootView2.setVisibility(View.GONE);
        }
        ActionSheetBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 151));
            throw null;
        }
        return binding3;
    }

    /**
     * A dim amount of zero leaves what is behind the dialog undarkened. A dialog without a window
     * is returned unchanged.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.0f);
        }
        return onCreateDialog;
    }

    /**
     * Runs after the parent's dismissal handling. If a callback is still set, it gets a DISMISSED
     * event whose TaskConfig carries only the args key, with text chosen by whether the sheet was
     * confirmed. The callback is then cleared, so each instance sends this report at most once.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, StringDecoder.decodeString(new byte[]{}, 123));
        super.onDismiss(dialogInterface);
        ValueConsumer<Keyed<TaskConfig>> callback = this.callback;
        if (callback != null) {
            SheetArgs args = this.args;
            if (args == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 118));
                throw null;
            }
            String result = args.isConfirmed() ? StringDecoder.decodeString(new byte[]{}, 74) : StringDecoder.decodeString(new byte[]{}, 1);
            SheetArgs args2 = this.args;
            if (args2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 129));
                throw null;
            }
            TaskConfig config = new TaskConfig(args2.getKey(), null, null, 0L, 0, 30, null);
            callback.accept(new Keyed<>(config, AdEventType.DISMISSED, result));
        }
        this.callback = null;
    }

    /**
     * Makes the dialog window immersive, then decides whether to show. An empty key is never
     * shown. A non-remote key is shown only if the host already has an entry for it; if not,
     * removeEntry is still called for that key. A remote key skips that check. Any refusal sets
     * result code -2 and dismisses.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 109));
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                AdInstance.instance.makeImmersive(window);
            }
        }
        SheetArgs args = this.args;
        if (args == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 81));
            throw null;
        }
        String key = args.getKey();
        SheetArgs args2 = this.args;
        if (args2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 20));
            throw null;
        }
        boolean remote = args2.isRemote();
        AdController log = AdController.instance;
        String tag = StringDecoder.decodeString(new byte[]{}, 191);
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendDecoded(new byte[]{}, 247, builder, key);
        log.logDebug(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 18)).append(remote).toString());
        boolean show = true;
        if (key.length() == 0) {
            log.logDebug(StringDecoder.decodeString(new byte[]{}, 169), NativeBridge.decodeString(new byte[]{}, 189));
            show = false;
        } else if (!remote) {
            // Non-remote keys need an existing entry in the host
            BannerHost.Companion hosts = BannerHost.instance;
            if (!hosts.getHost().hasEntry(key)) {
                log.logDebug(StringDecoder.decodeString(new byte[]{}, 71), StringDecoder.decodeString(new byte[]{}, 15));
                hosts.getHost().removeEntry(key);
                show = false;
            }
        }
        if (show) {
            showSheet(key);
        } else {
            setResultCode(-2);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Uses the platform's transparent color as the background; checkNotNull throws if the resource
     * lookup returns null.
     */
    @Override
    public Drawable getBackground() {
        Drawable drawable = getResources().getDrawable(android.R.color.transparent, null);
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    /**
     * Same as factory.create: the caller receives the full keyed events.
     */
    public static final ActionSheetFragment newInstance(SheetArgs args, ValueConsumer<Keyed<TaskConfig>> callback) {
        return factory.create(args, callback);
    }

    /**
     * Same as factory.createForKey: the caller receives only each event's type.
     */
    public static final ActionSheetFragment newInstanceForKey(String key, boolean remote, ValueConsumer<AdEventType> callback) {
        return factory.createForKey(key, remote, callback);
    }

    @Override
    public int getTheme() {
        return android.gosctsyd.atqctsapple.R.style.mu3;
    }

    @Override
    public int getFallbackHeight() {
        return -1;
    }

    @Override
    public int getGravity() {
        // 49 equals Gravity.TOP | Gravity.CENTER_HORIZONTAL, that is 48 | 1.
        return 49;
    }

    @Override
    public int getScreenWidth() {
        return -1;
    }

    @Override
    public void onLoadData() {
    }

    /**
     * Per-sheet settings: four fixed values from the constructor, plus label, title and confirmed,
     * which can change. Only the four fixed values take part in equals, hashCode, copy and
     * toString.
     */
    public static final class SheetArgs {
        private final String key;
        private final boolean remote;
        private final boolean dismissOnClick;
        private final boolean showCancelButton;
        private String label;
        private String title;
        /**
         * Starts false; only the confirmation branch of ActionSheetFragment.onEvent sets it, and
         * onDismiss reads it to pick its result text.
         */
        private boolean confirmed;

        public SheetArgs(String key, boolean remote, boolean dismissOnClick, boolean showCancelButton) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decodeString(new byte[]{}, 6));
            this.key = key;
            this.remote = remote;
            this.dismissOnClick = dismissOnClick;
            this.showCancelButton = showCancelButton;
        }

        public final boolean isShowCancelButton() {
            return showCancelButton;
        }

        public final void setLabel(String str) {
            this.label = str;
        }

        public final String getTitle() {
            return title;
        }

        public final boolean isDismissOnClick() {
            return dismissOnClick;
        }

        public final void setConfirmed(boolean confirmed) {
            this.confirmed = confirmed;
        }

        public final String getKey() {
            return key;
        }

        public final String getLabel() {
            return label;
        }

        public final boolean isRemote() {
            return remote;
        }

        // The sheet's tag: its key.
        public final String getTag() {
            return key;
        }

        public final void setTitle(String str) {
            this.title = str;
        }

        public final boolean isConfirmed() {
            return confirmed;
        }

        /**
         * Fills copy's arguments from a bit mask in which a set bit keeps this args' own value.
         * Bits 1, 2, 4 and 8 stand for key, remote, dismissOnClick and showCancelButton. With i =
         * 6, key and showCancelButton come from str and z3, while remote and dismissOnClick are
         * kept. obj is ignored.
         */
        public static SheetArgs copyDefault(SheetArgs args, String str, boolean z, boolean z2, boolean z3, int i, Object obj) {
            return args.copy((i & 1) != 0 ? args.key : str, (i & 2) != 0 ? args.remote : z, (i & 4) != 0 ? args.dismissOnClick : z2, (i & 8) != 0 ? args.showCancelButton : z3);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SheetArgs)) {
                return false;
            }
            SheetArgs other = (SheetArgs) obj;
            if (!Intrinsics.areEqual(key, other.key)) {
                return false;
            }
            if (remote != other.remote) {
                return false;
            }
            if (dismissOnClick != other.dismissOnClick) {
                return false;
            }
            return showCancelButton == other.showCancelButton;
        }

        @Override
        public int hashCode() {
            // Mixes the fields with a multiplier of 31, counting each boolean as 0 or 1. For a key
            // whose hash is 0 with only remote true: 0*31 = 0, (0+1)*31 = 31, (31+0)*31 = 961,
            // final value 961.
            int result = key.hashCode() * 31;
            int remoteBit = remote ? 1 : 0;
            int i2 = (result + (remoteBit != 0 ? 1 : remoteBit)) * 31;
            int dismissBit = dismissOnClick ? 1 : 0;
            int i4 = (i2 + (dismissBit != 0 ? 1 : dismissBit)) * 31;
            int showBit = showCancelButton ? 1 : 0;
            return i4 + (showBit == 0 ? showBit : 1);
        }

        public final boolean getRemote() {
            return remote;
        }

        public final String component1() {
            return key;
        }

        public final boolean component3() {
            return dismissOnClick;
        }

        /**
         * Builds new args from the four values given. Label, title and confirmed are not carried
         * over; the first two start null and confirmed starts false.
         */
        public final SheetArgs copy(String str, boolean z, boolean z2, boolean z3) {
            Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 96));
            return new SheetArgs(str, z, z2, z3);
        }

        public final boolean component4() {
            return showCancelButton;
        }

        @Override
        public String toString() {
            return TextBuilders.appendAndClose(new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 75)).append(key).append(StringDecoder.decodeString(new byte[]{}, 198)).append(remote).append(NativeBridge.decodeString(new byte[]{}, 163)).append(dismissOnClick).append(StringDecoder.decodeString(new byte[]{}, 162)), showCancelButton, ')');
        }
    }

    /**
     * Adapts a consumer of event types to the keyed-event interface. It passes on just each
     * event's type and drops the config and text.
     */
    public static final class ResultConsumer implements ValueConsumer<Keyed<TaskConfig>> {
        private final ValueConsumer<AdEventType> callback;

        public ResultConsumer(ValueConsumer<AdEventType> callback) {
            Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 208));
            this.callback = callback;
        }

        @Override
        public void accept(Keyed<TaskConfig> event) {
            Intrinsics.checkNotNullParameter(event, StringDecoder.decodeString(new byte[]{}, 98));
            callback.accept(event.getType2());
        }
    }

    public static final class Factory {

        /**
         * Mask bit 2 decides remote: when set, remote is true whatever z is. The other bits and
         * obj are not used.
         */
        public static ActionSheetFragment createDefault(Factory factory, String str, boolean z, ValueConsumer<AdEventType> callback, int i, Object obj) {
            return factory.createForKey(str, (i & 2) != 0 ? true : z, callback);
        }

        /**
         * Builds args with dismissOnClick false and showCancelButton equal to remote. So a remote
         * sheet starts with its root view visible and a non-remote one with it hidden.
         */
        public final ActionSheetFragment createForKey(String str, boolean z, ValueConsumer<AdEventType> callback) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decodeString(new byte[]{}, 185));
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decodeString(new byte[]{}, 134));
            return create(new SheetArgs(str, z, false, z), new ResultConsumer(callback));
        }

        /**
         * Both arguments must be non-null. Setting args and callback on the new instance meets the
         * precondition that createBinding and onViewCreated have on args.
         */
        public final ActionSheetFragment create(SheetArgs args, ValueConsumer<Keyed<TaskConfig>> callback) {
            Intrinsics.checkNotNullParameter(args, NativeBridge.decodeString(new byte[]{}, 121));
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decodeString(new byte[]{}, 56));
            ActionSheetFragment fragment = new ActionSheetFragment();
            ActionSheetFragment.setArgs(fragment, args);
            ActionSheetFragment.setCallback(fragment, callback);
            return fragment;
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
