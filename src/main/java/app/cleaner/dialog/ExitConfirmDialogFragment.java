/*
 * Shows a non-cancelable confirmation dialog. Its exit button, dismiss button and back key each
 * close it with a different result code passed to setResultCode. onCreateView sets up the key
 * listener and turns off cancelling, and createBinding inflates the layout and attaches the button
 * listeners. onActivityCreated then binds the activity-scoped LegalTextBinder, loads its content,
 * makes the privacy and terms links tappable and reports a display event. The exit button starts a
 * coroutine that shows loading for 500 ms before exitAfterDelay reports, stores the current time
 * and dismisses.
 */
package app.cleaner.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.base.ScreenDimens;
import app.rx.lifecycle.binding.ZeroValueFactory;
import app.cleaner.main.databinding.ExitDialogBinding;
import app.settings2.AppSettings;
import app.loader.PluginProxy;
import app.core.runtime.EventReporter;
import app.core.runtime.TimeStore;
import kotlin.collections.MapsKt;
import app.text.decode.core.StringDecoder;
import app.text.util.core.ByteStringDecoder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Bottom dialog that asks the user to confirm leaving the app.
 */
public final class ExitConfirmDialogFragment extends ZeroValueFactory implements DialogInterface.OnKeyListener {

    /**
     * Holds the factory; the static newInstance on the class delegates to it.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Assigned only in createBinding. Every later read throws an uninitialized-property error if
     * it is still null, so no other method may run before createBinding.
     */
    private ExitDialogBinding binding;
    /**
     * Resolved on the first getValue and kept, so every getViewModel call returns one instance,
     * shared through the activity's store with anything else using the same key.
     */
    private final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<LegalTextBinder>() {
        @Override
        public final LegalTextBinder invoke() {
            // Looks up the activity-scoped view model, creating it with the default factory if missing.
            ViewModelStoreOwner activity = ExitConfirmDialogFragment.this.requireActivity();
            ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
            ViewModelStore viewModelStore = activity.getViewModelStore();
            String canonicalName = LegalTextBinder.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<LegalTextBinder> modelClass = LegalTextBinder.class;
            // Builds the same key format the ViewModelProvider default get uses, so this lookup
            // finds the same stored instance.
            String key = ByteStringDecoder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                    canonicalName);
            ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, LegalTextBinder.class);
            Intrinsics.checkNotNullExpressionValue(model, NativeBridge.decodeString(new byte[]{}, 133));
            return (LegalTextBinder) model;
        }
    });
    /**
     * compareAndSet turns this false exactly once, so only the first back press records a start
     * time.
     */
    private final AtomicBoolean firstPress = new AtomicBoolean(true);
    /**
     * Milliseconds of the first back press; stays zero until onBackPressed first runs.
     */
    private long firstBackPressTime;

    public static final ExitConfirmDialogFragment newInstance() {
        return companion.newInstance();
    }

    private final void launchExitDelay() {
        // Shows the loading state, waits half a second, then closes the dialog with the exit result.
        final class ExitDelayBlock extends SuspendLambda
                implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
            int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                // label drives the resume state: 0 is a fresh start, 1 is a resume after the
                // delay, and any other value throws.
                Object coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 182));
                    }
                    kotlin.ResultKt.throwOnFailure(obj);
                } else {
                    kotlin.ResultKt.throwOnFailure(obj);
                    ExitDialogBinding currentBinding = ExitConfirmDialogFragment.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 125));
                        throw null;
                    }
                    // Called before the pause, so the loading state stays visible for the whole
                    // 500 ms.
                    currentBinding.legalBinder.startLoading();
                    // Set before delay so that re-entry after suspension skips the setup and goes
                    // straight to exitAfterDelay.
                    this.label = 1;
                    // If delay suspends, the marker is returned and the block is re-entered with
                    // label 1 after 500 ms; if it does not suspend, execution falls through at
                    // once.
                    if (kotlinx.coroutines.DelayKt.delay(500L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ExitConfirmDialogFragment.this.exitAfterDelay();
                return kotlin.Unit.INSTANCE;
            }

            ExitDelayBlock(kotlin.coroutines.Continuation<? super ExitDelayBlock> continuation) {
                super(2, (kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj,
                    kotlin.coroutines.Continuation<?> continuation) {
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ExitDelayBlock((kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                return ((ExitDelayBlock) (Object) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
        // Runs on the main dispatcher inside the scope from getScope, so the view and dismiss
        // calls in the block happen on the main thread.
        kotlinx.coroutines.BuildersKt.launch(getScope(), MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExitDelayBlock(null));
    }

    @Override
    public void onLoadData() {
    }

    private final LegalTextBinder getViewModel() {
        return (LegalTextBinder) this.viewModel.getValue();
    }

    private final void exitAfterDelay() {
        EventReporter eventReporter = EventReporter.INSTANCE;
        String decodeString = StringDecoder.decodeString(new byte[]{}, 112);
        String key = StringDecoder.decodeString(new byte[]{}, 39);
        String value = NativeBridge.decodeString(new byte[]{}, 233);
        eventReporter.sendEvent(decodeString, MapsKt.mapOf(new Pair<>(key, value)));
        // -1 marks a confirmed exit; the dismiss button uses -3 and the back key -1000, so the
        // caller can tell the three paths apart.
        setResultCode(-1);
        // One timestamp is read and written to both AppSettings and TimeStore, so the two hold an
        // identical value.
        long phase = System.currentTimeMillis();
        AppSettings.get().storeLong3(phase);
        TimeStore.INSTANCE.setStoredTime(phase);
        PluginProxy.INSTANCE.resume();
        // dismissAllowingStateLoss still closes the dialog after its state has been saved, where
        // plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    /**
     * Reports an event, sets -3 and closes at once, with none of the loading delay or time storage
     * of the exit path.
     */
    private static final void onDismissClick(ExitConfirmDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decodeString(new byte[]{}, 207));
        EventReporter eventReporter = EventReporter.INSTANCE;
        String decodeString = NativeBridge.decodeString(new byte[]{}, 217);
        String key = NativeBridge.decodeString(new byte[]{}, 190);
        String value = NativeBridge.decodeString(new byte[]{}, 47);
        eventReporter.sendEvent(decodeString, MapsKt.mapOf(new Pair<>(key, value)));
        fragment.setResultCode(-3);
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Only starts the delayed exit; the event, result code and dismissal all come later from
     * exitAfterDelay.
     */
    private static final void onExitClick(ExitConfirmDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, NativeBridge.decodeString(new byte[]{}, 72));
        fragment.launchExitDelay();
    }

    // The first press starts the timer; a press more than a second after it closes the dialog.
    private final void onBackPressed() {
        // Example: a first press at t=5000 stores 5000, the difference is 0 and a toast shows. A
        // press at 5800 gives 800 and shows the toast again, and one at 6200 gives 1200 and closes
        // with -1000. The start time is never reset, so every press after that first second closes
        // at once.
        if (this.firstPress.compareAndSet(true, false)) {
            this.firstBackPressTime = System.currentTimeMillis();
        }
        if (System.currentTimeMillis() - this.firstBackPressTime > 1000) {
            setResultCode(-1000);
            dismissAllowingStateLoss();
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(requireContext(), NativeBridge.decodeString(new byte[]{}, 43), 0).show();
    }

    @Override
    public androidx.databinding.ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decodeString(new byte[]{}, 85));
        // Passing false leaves attaching the root view to the caller.
        ExitDialogBinding inflate = ExitDialogBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, NativeBridge.decodeString(new byte[]{}, 162));
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 84));
            throw null;
        }
        ExitDialogBinding exitDialogBinding = inflate;
        ExitConfirmDialogFragment fragment = this;
        // Each lambda captures the fragment so the static handlers can act on this instance.
        exitDialogBinding.exitButton.setOnClickListener(view -> onExitClick(fragment, view));
        ExitDialogBinding dismissBinding = this.binding;
        if (dismissBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 98));
            throw null;
        }
        dismissBinding.dismissButton.setOnClickListener(view -> onDismissClick(fragment, view));
        ExitDialogBinding result = this.binding;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 209));
            throw null;
        }
        return result;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ExitDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 80));
            throw null;
        }
        // The view model is attached to the binding before loadAll is called.
        binding.setViewModel(getViewModel());
        getViewModel().loadAll();
        ExitDialogBinding privacyBinding = this.binding;
        if (privacyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 121));
            throw null;
        }
        // LinkMovementMethod makes links inside these texts respond to taps; without it they are
        // drawn but cannot be opened.
        privacyBinding.privacyView.setMovementMethod(LinkMovementMethod.getInstance());
        ExitDialogBinding termsBinding = this.binding;
        if (termsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 77));
            throw null;
        }
        termsBinding.termsView.setMovementMethod(LinkMovementMethod.getInstance());
        EventReporter eventReporter = EventReporter.INSTANCE;
        String decodeString = StringDecoder.decodeString(new byte[]{}, 164);
        String key = NativeBridge.decodeString(new byte[]{}, 149);
        String value = StringDecoder.decodeString(new byte[]{}, 237);
        eventReporter.sendEvent(decodeString, MapsKt.mapOf(new Pair<>(key, value)));
        Window window;
        Dialog dialog = getDialog();
        // Clearing the window background leaves only the layout's own background visible; a
        // missing dialog or window skips this step.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawable(null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog exists by the time onCreateView runs. setCancelable(false) keeps the back key
        // from closing it directly, so each back key event reaches onKey, and outside touches are
        // ignored too.
        Intrinsics.checkNotNullParameter(inflater, NativeBridge.decodeString(new byte[]{}, 159));
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getGravity() {
        // 80 equals Gravity.BOTTOM.
        return 80;
    }

    // Reacts only to the first, non-repeated down event of the back key.
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN; a null event, an up event or an
        // auto-repeat returns false and is not consumed.
        if (keyCode == 4) {
            Integer valueOf = keyEvent == null ? null : Integer.valueOf(keyEvent.getAction());
            if (valueOf != null && valueOf.intValue() == 0) {
                Integer valueOf2 = keyEvent == null ? null : Integer.valueOf(keyEvent.getRepeatCount());
                if (valueOf2 != null && valueOf2.intValue() == 0) {
                    onBackPressed();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getScreenWidth() {
        // Returns the width held by ScreenDimens instead of measuring the screen here.
        return ScreenDimens.INSTANCE.getCachedWidth();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Accepts Kotlin's synthetic constructor marker and ignores it.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final ExitConfirmDialogFragment newInstance() {
            // An empty arguments bundle is attached; nothing in this class reads from it.
            Bundle arguments = new Bundle();
            ExitConfirmDialogFragment exitConfirmDialogFragment = new ExitConfirmDialogFragment();
            exitConfirmDialogFragment.setArguments(arguments);
            return exitConfirmDialogFragment;
        }
    }
}
