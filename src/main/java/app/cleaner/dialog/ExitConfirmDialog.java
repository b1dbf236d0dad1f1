/*
 * Shows a dialog anchored to the bottom of the screen that touches outside and default back
 * handling cannot close, and reports how it was closed through a result code set before each
 * dismissal. The confirm button starts a coroutine on the main dispatcher. It starts the view
 * model's countdown, waits 500 ms, stores the current time, resumes the plugin proxy and dismisses
 * with code -1. The cancel button reports an event and dismisses at once with code -2. The back
 * key is routed through onKey, and only a press more than one second after the first press
 * dismisses, with code -1000. Once the activity exists, the activity-scoped view model is bound
 * and loaded, and two vertical lists are filled through adapters over binding-backed view holders.
 */
package app.cleaner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.runtime.EventReporter;
import app.core.runtime.TimeStore;
import app.loader.PluginProxy;
import app.rx.lifecycle.binding.ZeroValueFactory;
import app.ui.drawable.RoundRectDrawable;
import app.ui.recycler.base.BindingViewHolder;
import app.ui.recycler.base.ObjectListAdapter;
import app.ui.base.ScreenDimens;
import app.settings2.AppSettings;
import app.cleaner.main.databinding.DialogExitBinding;
import app.cleaner.main.databinding.FragmentAdBinding;
import app.cleaner.main.databinding.PageItemBinding;
import kotlin.collections.MapsKt;
import app.util.crypto.strings.codec.StringDecoder;
import app.menu.constants.dialog.AlarmEditFragment;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Implements OnKeyListener so that onCreateView can register this instance as the dialog's own key
 * listener.
 */
public final class ExitConfirmDialog extends ZeroValueFactory implements DialogInterface.OnKeyListener {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in createBinding; onActivityCreated and DelayedDismiss dereference it, so they depend on
     * createBinding having run first.
     */
    private DialogExitBinding binding;
    /**
     * Resolved on first getViewModel call; the initializer calls requireActivity, so the first
     * access needs an attached activity.
     */
    private final Lazy viewModel;
    /**
     * Starts true, and compareAndSet flips it once, so the first-press time is recorded a single
     * time per instance.
     */
    private final AtomicBoolean isFirstBackPress;
    /**
     * Millisecond timestamp of the first back press; it stays zero until then and is never reset
     * afterwards.
     */
    private long backPressedAt;

    public ExitConfirmDialog() {
        this.viewModel = kotlin.LazyKt.lazy(new ViewModelInitializer());
        this.isFirstBackPress = new AtomicBoolean(true);
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to viewGroup; the returned binding carries the root view.
        DialogExitBinding dialogBinding = DialogExitBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = dialogBinding;
        // confirmButton takes the delayed path that ends in result -1, whatever the handler's name
        // suggests.
        dialogBinding.confirmButton.setOnClickListener((View view) -> {
            onDelayedClick(this, view);
        });
        // cancelButton takes the immediate path that ends in result -2.
        this.binding.cancelButton.setOnClickListener((View view) -> {
            onConfirmClick(this, view);
        });
        return this.binding;
    }

    private static final void onDelayedClick(ExitConfirmDialog dialog, View view) {
        dialog.dismissAfterDelay();
    }

    private static final void onConfirmClick(ExitConfirmDialog dialog, View view) {
        // Reports an analytics event with one key-value parameter before the dialog closes.
        EventReporter.sendEvent(NativeBridge.decodeString(new byte[]{}, 19), MapsKt.mapOf(new Pair<>(StringDecoder.decodeString(new byte[]{}, 80), NativeBridge.decodeString(new byte[]{}, 5))));
        // -2 separates this exit from -1 (the delayed confirm path) and -1000 (the back key).
        dialog.setResultCode(-2);
        // The state-loss variant lets dismissal go through even after the host has saved its
        // instance state.
        dialog.dismissAllowingStateLoss();
    }

    private final void dismissAfterDelay() {
        // Runs in the base class's scope on the main dispatcher, so the countdown and the
        // dismissal touch views on the main thread; no job is kept, so each tap launches its own
        // coroutine.
        kotlinx.coroutines.BuildersKt.launch(this.getScope(), MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedDismiss(null));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        EventReporter.sendEvent(NativeBridge.decodeString(new byte[]{}, 74), MapsKt.mapOf(new Pair<>(NativeBridge.decodeString(new byte[]{}, 142), NativeBridge.decodeString(new byte[]{}, 243))));
        // This first getViewModel call triggers the lazy lookup; the model is set on the binding
        // before it is asked to load.
        this.binding.setViewModel(this.getViewModel());
        this.getViewModel().loadAll();
        // LinkMovementMethod makes clickable spans inside linkText respond to taps.
        this.binding.linkText.setMovementMethod(LinkMovementMethod.getInstance());
        String[] linkSpecStrings = {};
        // Each string becomes one itemList entry through the shared factory; the capacity of 2 is
        // only an initial size.
        Collection collection = new ArrayList(2);
        for(int i = 0; i < linkSpecStrings.length; i++) {
            String link = linkSpecStrings[i];
            collection.add(MenuItemFactory.instance.buildItem(link));
        }
        // Items come from a shared singleton, and toMutableList below gives the adapter its own
        // copy, so adapter edits do not touch the source list.
        List<BadgeInfo> menuItems = AlarmEditFragment.INSTANCE.getItems();
        RecyclerView pageList = this.binding.pageList;
        // Orientation 1 is vertical, and false keeps the normal top-to-bottom order.
        pageList.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
        pageList.setAdapter(new PageAdapter(this.requireContext(), CollectionsKt.toMutableList(menuItems)));
        RecyclerView itemList = this.binding.itemList;
        itemList.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
        itemList.setAdapter(new ItemAdapter(this.requireContext(), CollectionsKt.toMutableList(collection)));
        // Both getDialog and getWindow may return null, hence the nested checks; clearing the
        // background removes the window's default frame behind the content.
        Dialog dialog = this.getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                window.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Left empty because loading happens through the view model in onActivityCreated.
     */
    @Override
    public void onLoadData() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each getDialog result is null-checked on its own; when there is no dialog, none of these
        // three settings is applied.
        Dialog dialog = this.getDialog();
        if(dialog != null) {
            dialog.setOnKeyListener(this);
        }
        Dialog dialog1 = this.getDialog();
        if(dialog1 != null) {
            // Not cancelable, so the back key does not close the dialog by itself, and onKey
            // decides instead.
            dialog1.setCancelable(false);
        }
        Dialog dialog2 = this.getDialog();
        if(dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key code 4 (back) with action 0 (down) and repeat count 0 reaches handleBackPress,
        // so key-up and auto-repeat events fall through; any other key returns false for default
        // handling.
        return keyCode == 4 && (event == null ? null : event.getAction()) != null && (event == null ? null : event.getAction()) == 0 && (event == null ? null : event.getRepeatCount()) != null && (event == null ? null : event.getRepeatCount()) == 0 ? this.handleBackPress() : false;
    }

    // The first back press only starts the clock; presses more than a second later close the dialog.
    private final boolean handleBackPress() {
        // Example: a first press at 10,000 ms stores 10,000, the difference is 0 and the toast
        // shows; a press at 10,800 gives 800 and shows the toast again; a press at 11,200 gives
        // 1,200 and closes the dialog.
        if(this.isFirstBackPress.compareAndSet(true, false)) {
            this.backPressedAt = System.currentTimeMillis();
        }
        if(System.currentTimeMillis() - this.backPressedAt > 1000L) {
            this.setResultCode(-1000);
            this.dismissAllowingStateLoss();
            return true;
        }
        // Duration 0 is a short toast; returning true consumes the event on both branches.
        Toast.makeText(this.requireContext(), NativeBridge.decodeString(new byte[]{}, 185), 0).show();
        return true;
    }

    private final LegalTextBinder getViewModel() {
        // getValue runs ViewModelInitializer only on first access, and later calls return the same
        // instance.
        return (LegalTextBinder)this.viewModel.getValue();
    }

    private final void recordAndDismiss() {
        // The result code is set before the dismissal so that it is in place when the dialog
        // closes.
        this.setResultCode(-1);
        // One timestamp is written to both AppSettings and TimeStore so the two stores agree
        // exactly.
        long time = System.currentTimeMillis();
        AppSettings.Companion.getInstance().storeLong3(time);
        TimeStore.INSTANCE.setStoredTime(time);
        // The plugin proxy is resumed before the dialog goes away.
        PluginProxy.INSTANCE.resume();
        this.dismissAllowingStateLoss();
    }

    @Override
    public int getScreenWidth() {
        return ScreenDimens.INSTANCE.getDp48();
    }

    @Override
    public Drawable getBackground() {
        Context context = this.getContext();
        RoundRectDrawable roundRectDrawable = new RoundRectDrawable(context, 0);
        return roundRectDrawable;
    }

    @Override
    public int getGravity() {
        // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge.
        return 80;
    }

    public static final ExitConfirmDialog newInstance() {
        // Delegates to Companion so that Java callers get a plain static factory.
        return Companion.newInstance();
    }


    public static final class PageAdapter extends ObjectListAdapter<PageViewHolder, BadgeInfo> {
        @Override
        public void onBindViewHolder(PageViewHolder holder, int position) {
            BadgeInfo menuItem = (BadgeInfo)this.getItem(position);
            // A null item leaves the holder unbound for that position.
            if(menuItem != null) {
                holder.bind(menuItem, position);
            }
        }

        @Override
        public PageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            PageItemBinding pageItemBinding = PageItemBinding.inflate(this.getInflater(), viewGroup, false);
            return new PageViewHolder(pageItemBinding);
        }

        public PageAdapter(Context context, List<BadgeInfo> list) {
            super(context, list);
        }
    }

    public static final class ItemAdapter extends ObjectListAdapter<ItemViewHolder, LinkSpec> {
        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            LinkSpec linkSpec = (LinkSpec)this.getItem(position);
            // Same null rule as PageAdapter: a null entry is left unbound.
            if(linkSpec != null) {
                holder.bind(linkSpec, position);
            }
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            FragmentAdBinding fragmentAdBinding = FragmentAdBinding.inflate(this.getInflater(), viewGroup, false);
            return new ItemViewHolder(fragmentAdBinding);
        }

        public ItemAdapter(Context context, List<LinkSpec> list) {
            super(context, list);
        }
    }


    public static final class ItemViewHolder extends BindingViewHolder<LinkSpec, FragmentAdBinding> {
        /**
         * executePendingBindings applies the item right away instead of on the next frame, so a
         * recycled row does not briefly show old data.
         */
        @Override
        public void bind(LinkSpec linkSpec, int position) {
            ((FragmentAdBinding)this.getBinding()).setItem(linkSpec);
            ((FragmentAdBinding)this.getBinding()).executePendingBindings();
        }

        public ItemViewHolder(FragmentAdBinding fragmentAdBinding) {
            super(fragmentAdBinding);
        }
    }


    public static final class PageViewHolder extends BindingViewHolder<BadgeInfo, PageItemBinding> {
        /**
         * Same pattern as ItemViewHolder: set the item, then flush bindings right away.
         */
        @Override
        public void bind(BadgeInfo menuItem, int position) {
            ((PageItemBinding)this.getBinding()).setItem(menuItem);
            ((PageItemBinding)this.getBinding()).executePendingBindings();
        }

        public PageViewHolder(PageItemBinding pageItemBinding) {
            super(pageItemBinding);
        }
    }


    // Obtains the activity-scoped view model, creating it with a NewInstanceFactory when absent.
    private final class ViewModelInitializer extends Lambda<LegalTextBinder> implements Function0<LegalTextBinder> {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final LegalTextBinder invoke() {
            // With the activity as owner, the model is shared with anything in that activity
            // asking for the same key, and it outlives this dialog.
            ViewModelStoreOwner owner = ExitConfirmDialog.this.requireActivity();
            ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
            ViewModelStore viewModelStore = owner.getViewModelStore();
            String canonicalName = LegalTextBinder.class.getCanonicalName();
            // getCanonicalName returns null for local and anonymous classes, which cannot be keyed
            // this way.
            if(canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Matches the key format of ViewModelProvider's default get(Class), so any code
            // calling get(LegalTextBinder.class) on this activity gets the same instance.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, LegalTextBinder.class);
            return (LegalTextBinder)model;
        }
    }

    // Starts the countdown, waits 500 ms and then records the exit and closes the dialog.
    private final class DelayedDismiss extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        int label;

        public DelayedDismiss(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DelayedDismiss(completion);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
            return ((DelayedDismiss) (Object) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 means the first entry, and label 1 means resumption after the delay.
            int state = this.label;
            if(state != 0) {
                if(state != 1) {
                    // Any other label is an impossible state for this two-step machine.
                    throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 217));
                }
                // On resumption this rethrows if the delay failed, for example on cancellation, so
                // recordAndDismiss is then skipped.
                kotlin.ResultKt.throwOnFailure(result);
            }
            else {
                kotlin.ResultKt.throwOnFailure(result);
                // Reaches the view model through the binding field set in onActivityCreated.
                ExitConfirmDialog.this.binding.viewModel.startCountdown();
                // The label is set before suspending, so the resumed call takes the state-1
                // branch.
                this.label = 1;
                // If delay returns without suspending, control falls straight through to the
                // dismissal.
                if(kotlinx.coroutines.DelayKt.delay(500L, this) == suspended) {
                    return suspended;
                }
            }
            // Runs on the main dispatcher after the 500 ms wait and finishes the confirm path with
            // result -1.
            ExitConfirmDialog.this.recordAndDismiss();
            return Unit.INSTANCE;
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public final ExitConfirmDialog newInstance() {
            Bundle bundle = new Bundle();
            ExitConfirmDialog dialog = new ExitConfirmDialog();
            // Arguments are an empty bundle; the dialog reads nothing from it.
            dialog.setArguments(bundle);
            return dialog;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
