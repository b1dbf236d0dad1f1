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
import app.base.ui.dialog.mvvm.MvvmDialogFragment;
import app.cleaner.main.databinding.ExitDialogBinding;
import app.settings2.AppSettings;
import app.loader.PluginProxy;
import app.core.runtime.EventReporter;
import app.core.runtime.TimeStore;
import app.shared.lang.ext.jvm.helpers.LazyFactory;
import app.text.decode.core.StringDecoder;
import app.text.util.core.ByteStringDecoder;

import oOoOoo.oOoo0o0O.o000Oo0O;
import oOoOoo.oOoo0o0O.o00OoOOo;
import oOoOoo.oOoo0o0O.o0ooo000;
import oOoOoo.oOoo0o0O.oo00OoO0;

import oOoo0o0O.oOoOoo_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oOoo0o0O_2;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2;

import oooOOo0o.oo00o0o0.oOOooOoO;
import oooOOo0o.oo00o0o0.o0O0OOO.o0OOOO00_2;

/**
 * Bottom dialog that asks the user to confirm leaving the app.
 */
public final class ExitConfirmDialogFragment extends MvvmDialogFragment implements DialogInterface.OnKeyListener {

    public static final Companion companion = new Companion(null);
    private ExitDialogBinding binding;
    private final oOoo0o0O.ooo0O0oo viewModel = LazyFactory.lazy(new oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0<LegalTextBinder>() {
        @Override
        public final LegalTextBinder invoke() {
            // Looks up the activity-scoped view model, creating it with the default factory if missing.
            oo00OoO0 activity = ExitConfirmDialogFragment.this.requireActivity();
            o0ooo000.o0Oo0OO factory = new o0ooo000.ooo0O0oo();
            o00OoOOo viewModelStore = activity.getViewModelStore();
            String canonicalName = LegalTextBinder.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<LegalTextBinder> modelClass = LegalTextBinder.class;
            String key = ByteStringDecoder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                    canonicalName);
            o000Oo0O model = viewModelStore.oo00o0o0.get(key);
            if (modelClass.isInstance(model)) {
                if (factory instanceof o0ooo000.ooOOoOo0) {
                    ((o0ooo000.ooOOoOo0) factory).o0Oo0OO(model);
                }
            } else {
                model = factory instanceof o0ooo000.oo0ooOo0 ? ((o0ooo000.oo0ooOo0) factory).oo0ooOo0(key, LegalTextBinder.class)
                        : factory.oo00o0o0(LegalTextBinder.class);
                o000Oo0O previous = viewModelStore.oo00o0o0.put(key, model);
                if (previous != null) {
                    previous.ooooooO0();
                }
            }
            o0O00O0o_2.ooOOoOo0(model, NativeBridge.decodeString(new byte[]{}, 133));
            return (LegalTextBinder) model;
        }
    });
    private final AtomicBoolean firstPress = new AtomicBoolean(true);
    private long firstBackPressTime;

    public static final ExitConfirmDialogFragment newInstance() {
        return companion.newInstance();
    }

    private final void launchExitDelay() {
        // Shows the loading state, waits half a second, then closes the dialog with the exit result.
        final class ExitDelayBlock extends o0oO0Oo0_2
                implements oOoo0o0O_2<oOOooOoO, oOoo0o0O.oOoOo0OO.ooo0O0oo<? super oOoo0o0O.o0000O0O_2>, Object> {
            int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutine_suspended = oOoo0o0O.oOoOo0OO.o00OO00O.oo00o0o0.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 182));
                    }
                    LazyFactory.throwOnFailure(obj);
                } else {
                    LazyFactory.throwOnFailure(obj);
                    ExitDialogBinding currentBinding = ExitConfirmDialogFragment.this.binding;
                    if (currentBinding == null) {
                        o0O00O0o_2.oooo0oOO(StringDecoder.decodeString(new byte[]{}, 125));
                        throw null;
                    }
                    currentBinding.legalBinder.startLoading();
                    this.label = 1;
                    if (LazyFactory.delay(500L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ExitConfirmDialogFragment.this.exitAfterDelay();
                return oOoo0o0O.o0000O0O_2.oo00o0o0;
            }

            ExitDelayBlock(oOoo0o0O.oOoOo0OO.ooo0O0oo<? super ExitDelayBlock> continuation) {
                super(2, (oOoo0o0O.oOoOo0OO.ooo0O0oo) continuation);
            }

            @Override
            public final oOoo0o0O.oOoOo0OO.ooo0O0oo<oOoo0o0O.o0000O0O_2> create(Object obj,
                    oOoo0o0O.oOoOo0OO.ooo0O0oo<?> continuation) {
                return (oOoo0o0O.oOoOo0OO.ooo0O0oo<oOoo0o0O.o0000O0O_2>) (oOoo0o0O.oOoOo0OO.ooo0O0oo) new ExitDelayBlock((oOoo0o0O.oOoOo0OO.ooo0O0oo) continuation);
            }

            @Override
            public final Object invoke(oOOooOoO coroutineScope, oOoo0o0O.oOoOo0OO.ooo0O0oo<? super oOoo0o0O.o0000O0O_2> continuation) {
                return ((ExitDelayBlock) (Object) create(coroutineScope, continuation)).invokeSuspend(oOoo0o0O.o0000O0O_2.oo00o0o0);
            }
        }
        LazyFactory.launch(getScope(), o0OOOO00_2.o0Oo0OO, null, new ExitDelayBlock(null), 2, null);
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
        eventReporter.sendEvent(decodeString, LazyFactory.toMap(new oOoOoo_2<>(key, value)));
        setResultCode(-1);
        long phase = System.currentTimeMillis();
        AppSettings.get().storeLong3(phase);
        TimeStore.INSTANCE.setStoredTime(phase);
        PluginProxy.INSTANCE.resume();
        dismissAllowingStateLoss();
    }

    private static final void onDismissClick(ExitConfirmDialogFragment fragment, View view) {
        o0O00O0o_2.ooooooO0(fragment, StringDecoder.decodeString(new byte[]{}, 207));
        EventReporter eventReporter = EventReporter.INSTANCE;
        String decodeString = NativeBridge.decodeString(new byte[]{}, 217);
        String key = NativeBridge.decodeString(new byte[]{}, 190);
        String value = NativeBridge.decodeString(new byte[]{}, 47);
        eventReporter.sendEvent(decodeString, LazyFactory.toMap(new oOoOoo_2<>(key, value)));
        fragment.setResultCode(-3);
        fragment.dismissAllowingStateLoss();
    }

    private static final void onExitClick(ExitConfirmDialogFragment fragment, View view) {
        o0O00O0o_2.ooooooO0(fragment, NativeBridge.decodeString(new byte[]{}, 72));
        fragment.launchExitDelay();
    }

    // The first press starts the timer; a press more than a second after it closes the dialog.
    private final void onBackPressed() {
        if (this.firstPress.compareAndSet(true, false)) {
            this.firstBackPressTime = System.currentTimeMillis();
        }
        if (System.currentTimeMillis() - this.firstBackPressTime > 1000) {
            setResultCode(-1000);
            dismissAllowingStateLoss();
            return;
        }
        Toast.makeText(requireContext(), NativeBridge.decodeString(new byte[]{}, 43), 0).show();
    }

    @Override
    public oOoOoo.oooo0oOO.o0000O0O_2 createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        o0O00O0o_2.ooooooO0(inflater, StringDecoder.decodeString(new byte[]{}, 85));
        ExitDialogBinding inflate = ExitDialogBinding.inflate(inflater, viewGroup, false);
        o0O00O0o_2.ooOOoOo0(inflate, NativeBridge.decodeString(new byte[]{}, 162));
        this.binding = inflate;
        if (inflate == null) {
            o0O00O0o_2.oooo0oOO(StringDecoder.decodeString(new byte[]{}, 84));
            throw null;
        }
        ExitDialogBinding exitDialogBinding = inflate;
        ExitConfirmDialogFragment fragment = this;
        exitDialogBinding.exitButton.setOnClickListener(view -> onExitClick(fragment, view));
        ExitDialogBinding dismissBinding = this.binding;
        if (dismissBinding == null) {
            o0O00O0o_2.oooo0oOO(StringDecoder.decodeString(new byte[]{}, 98));
            throw null;
        }
        dismissBinding.dismissButton.setOnClickListener(view -> onDismissClick(fragment, view));
        ExitDialogBinding result = this.binding;
        if (result == null) {
            o0O00O0o_2.oooo0oOO(NativeBridge.decodeString(new byte[]{}, 209));
            throw null;
        }
        return result;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ExitDialogBinding binding = this.binding;
        if (binding == null) {
            o0O00O0o_2.oooo0oOO(StringDecoder.decodeString(new byte[]{}, 80));
            throw null;
        }
        binding.setViewModel(getViewModel());
        getViewModel().loadAll();
        ExitDialogBinding privacyBinding = this.binding;
        if (privacyBinding == null) {
            o0O00O0o_2.oooo0oOO(NativeBridge.decodeString(new byte[]{}, 121));
            throw null;
        }
        privacyBinding.privacyView.setMovementMethod(LinkMovementMethod.getInstance());
        ExitDialogBinding termsBinding = this.binding;
        if (termsBinding == null) {
            o0O00O0o_2.oooo0oOO(StringDecoder.decodeString(new byte[]{}, 77));
            throw null;
        }
        termsBinding.termsView.setMovementMethod(LinkMovementMethod.getInstance());
        EventReporter eventReporter = EventReporter.INSTANCE;
        String decodeString = StringDecoder.decodeString(new byte[]{}, 164);
        String key = NativeBridge.decodeString(new byte[]{}, 149);
        String value = StringDecoder.decodeString(new byte[]{}, 237);
        eventReporter.sendEvent(decodeString, LazyFactory.toMap(new oOoOoo_2<>(key, value)));
        Window window;
        Dialog dialog = getDialog();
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
        o0O00O0o_2.ooooooO0(inflater, NativeBridge.decodeString(new byte[]{}, 159));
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
        return 80;
    }

    // Reacts only to the first, non-repeated down event of the back key.
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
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
        return ScreenDimens.INSTANCE.getCachedWidth();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2 marker) {
            this();
        }

        public final ExitConfirmDialogFragment newInstance() {
            Bundle arguments = new Bundle();
            ExitConfirmDialogFragment exitConfirmDialogFragment = new ExitConfirmDialogFragment();
            exitConfirmDialogFragment.setArguments(arguments);
            return exitConfirmDialogFragment;
        }
    }
}
