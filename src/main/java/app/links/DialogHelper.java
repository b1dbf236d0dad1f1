/*
 * Builds action-sheet arguments from a URL and flags, then shows an ActionSheetFragment through
 * the given FragmentManager under a tag made of a fixed prefix plus the arguments' own tag. There
 * are two result paths. Callbacks taking Keyed<TaskConfig> reach the fragment directly through
 * showDialog, while callbacks taking AdEventType are wrapped in a ResultConsumer by showFragment.
 * showDialogIfNeeded skips the sheet entirely when AdType reports it is enabled. Callbacks can
 * also be registered or removed by event key in the shared AdReporter store.
 */
package app.links;

import com.guard.x.NativeBridge;

import app.main.ads.data.internal.AdReporter;

import app.banner.model.overlay.Keyed;

import app.config.rule.AdEventType;
import app.config.rule.TaskConfig;

import app.download.model.ValueConsumer;

import app.main.ui.splash.AdType;

import app.util.text.codec.strings.StringDecoder;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper for showing action sheet dialogs.
 */
public final class DialogHelper {

    /**
     * Single shared instance; the private constructor keeps callers from making others.
     */
    public static final DialogHelper INSTANCE = new DialogHelper();
    public static final String TAG = StringDecoder.decodeString(new byte[] {}, 132);

    /**
     * Static, so one value is shared by every caller through getEnabled and setEnabled.
     */
    private static boolean enabled;

    private DialogHelper() {
    }

    /**
     * Default-argument entry point: bits in i mark which parameters the caller left out, and those
     * are replaced before delegating to showWithOptions.
     */
    public static /* synthetic */ void showWithOptionsDefault(
            DialogHelper helper,
            String url,
            FragmentManager manager,
            boolean withUa,
            boolean showTriggerIntent,
            ValueConsumer callback,
            int i,
            Object object) {
        // Bit 4 forces withUa to true whatever was passed; for example, i = 12 sets both flags to
        // true, and i = 8 forces only showTriggerIntent.
        if ((i & 4) != 0) {
            withUa = true;
        }
        if ((i & 8) != 0) {
            showTriggerIntent = true;
        }
        helper.showWithOptions(url, manager, withUa, showTriggerIntent, callback);
    }

    /**
     * Default-argument entry for showDialogIfNeeded; bit 4 of i replaces withUa with true.
     */
    public static /* synthetic */ void showDialogIfNeededDefault(
            DialogHelper helper,
            String url,
            FragmentManager manager,
            boolean withUa,
            ValueConsumer callback,
            int i,
            Object object) {
        if ((i & 4) != 0) {
            withUa = true;
        }
        helper.showDialogIfNeeded(url, manager, withUa, callback);
    }

    /**
     * Default-argument entry for showDialogUnchecked, using the same bit 4 rule for withUa.
     */
    public static /* synthetic */ void showDialogUncheckedDefault(
            DialogHelper helper,
            String url,
            FragmentManager manager,
            boolean withUa,
            ValueConsumer callback,
            int i,
            Object object) {
        if ((i & 4) != 0) {
            withUa = true;
        }
        helper.showDialogUnchecked(url, manager, withUa, callback);
    }

    /**
     * Default-argument entry for showDialogNow, using the same bit 4 rule for withUa.
     */
    public static /* synthetic */ void showDialogNowDefault(
            DialogHelper helper,
            String url,
            FragmentManager manager,
            boolean withUa,
            ValueConsumer callback,
            int i,
            Object object) {
        if ((i & 4) != 0) {
            withUa = true;
        }
        helper.showDialogNow(url, manager, withUa, callback);
    }

    /**
     * Default-argument entry for setDialogCallback; bit 2 of i sets callback to null, which turns
     * the call into a removal of the entry for eventKey.
     */
    public static /* synthetic */ void setDialogCallbackDefault(
            DialogHelper helper,
            String eventKey,
            ValueConsumer callback,
            int i,
            Object object) {
        if ((i & 2) != 0) {
            callback = null;
        }
        helper.setDialogCallback(eventKey, callback);
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final boolean isFeatureEnabled(String featureKey) {
        // A null featureKey makes this check throw before the store is consulted.
        Intrinsics.checkNotNullParameter(featureKey, NativeBridge.decodeString(new byte[] {}, 154));
        return AdReporter.instance.getStore().hasEntry(featureKey);
    }

    /**
     * A non-null callback is handed to the store for eventKey, and null removes that key's entry
     * instead, so passing null is the way to unregister.
     */
    public final void setDialogCallback(String eventKey, ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(eventKey, StringDecoder.decodeString(new byte[] {}, 188));
        if (callback != null) {
            AdReporter.instance.getStore().dispatchRequest(eventKey, callback);
        } else {
            AdReporter.instance.getStore().removeEntry(eventKey);
        }
    }

    public final void showDialog(
            ActionSheetFragment.SheetArgs args,
            FragmentManager manager,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(args, NativeBridge.decodeString(new byte[] {}, 152));
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decodeString(new byte[] {}, 188));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decodeString(new byte[] {}, 40));
        // The Keyed<TaskConfig> callback is given to the fragment unwrapped, unlike showFragment,
        // which wraps an AdEventType callback.
        ActionSheetFragment fragment = ActionSheetFragment.factory.create(args, callback);
        // Intrinsics.stringPlus concatenates like Java's +, so a null args tag becomes the text
        // "null" in the fragment tag.
        fragment.show(manager, Intrinsics.stringPlus(NativeBridge.decodeString(new byte[] {}, 9), args.getTag()));
    }

    public final void showDialogIfNeeded(
            String url,
            FragmentManager manager,
            boolean withUa,
            ValueConsumer<AdEventType> callback) {
        Intrinsics.checkNotNullParameter(url, NativeBridge.decodeString(new byte[] {}, 62));
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decodeString(new byte[] {}, 8));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decodeString(new byte[] {}, 249));
        // When enabled, the sheet is skipped and the result is delivered right away.
        if (AdType.INSTANCE.isEnabled()) {
            // The callback runs synchronously on the caller's thread, and no fragment is created,
            // so manager is left untouched.
            callback.accept(AdEventType.SKIPPED);
            return;
        }
        // The trigger-intent flag simply mirrors withUa, and the third argument is always false;
        // for example, withUa = false gives (url, false, false, false).
        boolean canTriggerIntent = withUa;
        ActionSheetFragment.SheetArgs args = new ActionSheetFragment.SheetArgs(url, withUa, false, canTriggerIntent);
        showFragment(args, manager, callback);
    }

    /**
     * Same as showDialogIfNeeded but without the AdType check, so the sheet is always shown.
     */
    public final void showDialogNow(
            String url,
            FragmentManager manager,
            boolean withUa,
            ValueConsumer<AdEventType> callback) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decodeString(new byte[] {}, 216));
        Intrinsics.checkNotNullParameter(manager, NativeBridge.decodeString(new byte[] {}, 91));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[] {}, 233));
        boolean canTriggerIntent = withUa;
        ActionSheetFragment.SheetArgs args = new ActionSheetFragment.SheetArgs(url, withUa, false, canTriggerIntent);
        showFragment(args, manager, callback);
    }

    /**
     * Builds the same arguments as showDialogNow, but routes a Keyed<TaskConfig> callback through
     * showDialog instead of showFragment.
     */
    public final void showDialogUnchecked(
            String url,
            FragmentManager manager,
            boolean withUa,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decodeString(new byte[] {}, 217));
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decodeString(new byte[] {}, 190));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decodeString(new byte[] {}, 71));
        boolean canTriggerIntent = withUa;
        ActionSheetFragment.SheetArgs args = new ActionSheetFragment.SheetArgs(url, withUa, false, canTriggerIntent);
        showDialog(args, manager, callback);
    }

    public final void showFragment(
            ActionSheetFragment.SheetArgs args,
            FragmentManager manager,
            ValueConsumer<AdEventType> callback) {
        Intrinsics.checkNotNullParameter(args, NativeBridge.decodeString(new byte[] {}, 207));
        Intrinsics.checkNotNullParameter(manager, NativeBridge.decodeString(new byte[] {}, 74));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[] {}, 3));
        // ResultConsumer adapts the AdEventType callback into the form the fragment factory
        // accepts here.
        ActionSheetFragment fragment = ActionSheetFragment.factory.create(args, new ActionSheetFragment.ResultConsumer(callback));
        fragment.show(manager, Intrinsics.stringPlus(NativeBridge.decodeString(new byte[] {}, 54), args.getTag()));
    }

    /**
     * This is the only show method that lets the trigger-intent flag differ from withUa; the third
     * argument is still fixed at false.
     */
    public final void showWithOptions(
            String url,
            FragmentManager manager,
            boolean withUa,
            boolean showTriggerIntent,
            ValueConsumer<Keyed<TaskConfig>> callback) {
        Intrinsics.checkNotNullParameter(url, NativeBridge.decodeString(new byte[] {}, 237));
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decodeString(new byte[] {}, 3));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[] {}, 130));
        ActionSheetFragment.SheetArgs args = new ActionSheetFragment.SheetArgs(url, withUa, false, showTriggerIntent);
        showDialog(args, manager, callback);
    }
}
