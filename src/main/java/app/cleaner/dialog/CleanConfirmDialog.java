/*
 * Shows a non-cancelable confirmation dialog with a clean button and a dismiss button, bound to a
 * view model shared through the hosting activity's store. createBinding inflates the layout and
 * stores it in binding2, which onActivityCreated, the cleanup coroutine and their helpers read
 * later. A clean click launches a coroutine on the main dispatcher that starts the progress view,
 * waits 500 ms, then reports an event, sets result code -1, records the current time, resumes
 * PluginProxy and dismisses. A dismiss click reports an event, sets result code -2 and dismisses.
 * Any read of binding2 before createBinding has run throws an uninitialized-property exception.
 */
package app.cleaner.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vhu.x.NativeBridge;

import app.cleaner.main.databinding.ItemBinding;
import app.settings2.AppSettings;
import kotlin.collections.MapsKt;
import app.loader.PluginProxy;
import app.core.runtime.EventReporter;
import app.core.runtime.TimeStore;
import app.text.codec.core.impl.StringDecoder;
import app.ui.base.ScreenDimens;
import app.rx.lifecycle.binding.ZeroValueFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class CleanConfirmDialog extends ZeroValueFactory {
    /**
     * Resolved on the first getViewModel3 call; it calls requireActivity, so that call must come
     * after the fragment is attached.
     */
    private final Lazy viewModelLazy;
    /**
     * Null until createBinding runs; each reader checks it and throws an uninitialized-property
     * exception when it is null.
     */
    private ItemBinding binding2;

    /**
     * Returns a fresh dialog whose arguments bundle is empty.
     */
    public static final CleanConfirmDialog newInstance() {
        return companion.createInstance();
    }

    /**
     * Only builds the lazy holder, so constructing the dialog touches no activity.
     */
    public CleanConfirmDialog() {
        // Resolves the view model from the activity's store, creating it on first use.
        viewModelLazy = kotlin.LazyKt.lazy(new Function0<LegalTextBinder>() {
            @Override
            public LegalTextBinder invoke() {
                ViewModelStoreOwner activity = requireActivity();
                ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                String canonicalName = LegalTextBinder.class.getCanonicalName();
                if (canonicalName != null) {
                    // Uses the same key as ViewModelProvider's default get, so this dialog shares
                    // one LegalTextBinder instance with other default-key lookups in the same
                    // activity.
                    String key = app.text.concat.outline.ByteStringDecoder.buildKey("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                    ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, LegalTextBinder.class);
                    Intrinsics.checkNotNullExpressionValue(viewModel, NativeBridge.decode(new byte[]{}, 20));
                    return (LegalTextBinder) viewModel;
                }
                // getCanonicalName returns null for local and anonymous classes, so no key can be
                // built for them.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        });
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, NativeBridge.decode(new byte[]{}, 42));
        // attachToParent is false, so the returned view is not added to container here.
        ItemBinding inflate = ItemBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, NativeBridge.decode(new byte[]{}, 7));
        binding2 = inflate;
        if (binding2 != null) {
            binding2.cleanButton.setOnClickListener(view -> onCleanClick(this, view));
            if (binding2 != null) {
                binding2.dismissButton.setOnClickListener(view -> onDismissClick(this, view));
                if (binding2 != null) {
                    return binding2;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 236));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decode(new byte[]{}, 66));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decode(new byte[]{}, 188));
        throw null;
    }

    /**
     * Receives the dialog instance because the click lambda passes it explicitly.
     */
    private static final void onCleanClick(CleanConfirmDialog adType, View view) {
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decodeString(new byte[]{}, 62));
        adType.startCleanup();
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ItemBinding binding = binding2;
        if (binding != null) {
            // This is the first access to the view model, which creates it on first use. The
            // binding is bound to it before loadAll is called.
            binding.bindTo(getViewModel3());
            getViewModel3().loadAll();
            ItemBinding binding2 = this.binding2;
            if (binding2 != null) {
                // LinkMovementMethod lets links inside the privacy and terms text respond to taps.
                binding2.privacyView.setMovementMethod(LinkMovementMethod.getInstance());
                if (binding2 != null) {
                    binding2.termsView.setMovementMethod(LinkMovementMethod.getInstance());
                    EventReporter eventReporter = EventReporter.INSTANCE;
                    // Reports that the dialog was shown, with one key-value parameter.
                    EventReporter.sendEvent(NativeBridge.decode(new byte[]{}, 76), MapsKt.mapOf(new Pair<>(NativeBridge.decode(new byte[]{}, 198), NativeBridge.decode(new byte[]{}, 144))));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 150));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[]{}, 120));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decode(new byte[]{}, 149));
        throw null;
    }

    // Starts the progress view, waits 500 ms on the main dispatcher, then completes the clean.
    private final void startCleanup() {
        CoroutineScope scope = getCoroutineScope();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Suspend state machine in which label 0 means not started and label 1 means resumed after
        // the delay.
        final class CleanupTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure(result);
                        ItemBinding binding = getBinding(CleanConfirmDialog.this);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decode(new byte[]{}, 47));
                            throw null;
                        }
                        binding.progress.start();
                        this.label = 1;
                        // When delay suspends, COROUTINE_SUSPENDED is returned and the coroutine
                        // later re-enters with label 1. Either way control reaches notifyCleanDone
                        // exactly once.
                        if (kotlinx.coroutines.DelayKt.delay(500L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    case 1:
                        kotlin.ResultKt.throwOnFailure(result);
                        break;
                    default:
                        // Any label other than 0 or 1 is an invalid resume.
                        throw new IllegalStateException(NativeBridge.decode(new byte[]{}, 92));
                }
                notifyCleanDone(CleanConfirmDialog.this);
                return Unit.INSTANCE;
            }

            public CleanupTask(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new CleanupTask((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                // create builds a fresh task for each call, so label always starts at 0.
                return ((CleanupTask) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Runs on the main dispatcher, so the progress view and dismissal are touched on the UI
        // thread.
        kotlinx.coroutines.BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new CleanupTask(null));
    }

    /**
     * Static bridge that lets the nested task reach the private completeClean.
     */
    public static final void notifyCleanDone(CleanConfirmDialog adType) {
        adType.completeClean();
    }

    private final void completeClean() {
        EventReporter eventReporter = EventReporter.INSTANCE;
        EventReporter.sendEvent(StringDecoder.decodeString(new byte[]{}, 99), MapsKt.mapOf(new Pair<>(StringDecoder.decodeString(new byte[]{}, 52), StringDecoder.decodeString(new byte[]{}, 121))));
        // -1 marks a completed clean and -2 marks a dismissal.
        setResultCode(-1);
        // One timestamp is written to both AppSettings and TimeStore so that the two stored values
        // match.
        long currentTimeMillis = System.currentTimeMillis();
        AppSettings.Companion.get().storeLong3(currentTimeMillis);
        TimeStore.INSTANCE.setStoredTime(currentTimeMillis);
        PluginProxy.INSTANCE.resume();
        // Allows dismissal even if the host's state has already been saved.
        dismissAllowingStateLoss();
    }

    /**
     * May return null before createBinding; callers check for that.
     */
    public static final ItemBinding getBinding(CleanConfirmDialog adType) {
        return adType.binding2;
    }

    private static final void onDismissClick(CleanConfirmDialog adType, View view) {
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decodeString(new byte[]{}, 180));
        EventReporter eventReporter = EventReporter.INSTANCE;
        EventReporter.sendEvent(NativeBridge.decode(new byte[]{}, 6), MapsKt.mapOf(new Pair<>(NativeBridge.decode(new byte[]{}, 168), NativeBridge.decode(new byte[]{}, 48))));
        // The event is sent before the result code is set and the dialog closes.
        adType.setResultCode(-2);
        adType.dismissAllowingStateLoss();
    }

    private final LegalTextBinder getViewModel3() {
        return (LegalTextBinder) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses cannot cancel the dialog. Outside taps are blocked only if a dialog already
        // exists at this point, hence the null check.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public int getScreenWidth() {
        // 86 percent of the cached screen width, rounded; for example, 1080 becomes 928.8, which
        // rounds to 929.
        return kotlin.math.MathKt.roundToInt(ScreenDimens.INSTANCE.getCachedWidth() * 0.86f);
    }

    public static final class Companion {
        private Companion() {
        }

        public final CleanConfirmDialog createInstance() {
            Bundle bundle = new Bundle();
            CleanConfirmDialog adType = new CleanConfirmDialog();
            adType.setArguments(bundle);
            return adType;
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    /**
     * Single shared companion that backs newInstance.
     */
    public static final Companion companion = new Companion(null);
}
