/*
 * Shows a cancellable dialog that lists selectable items in a vertical RecyclerView backed by a
 * lazily created SelectItemAdapter. initViews wires the binding so that a throttled click on the
 * root closes the dialog and item clicks go to SelectItemClickListener. The items are read from
 * the shared DataTransportUtils store under the key "data_list", which has to be filled before the
 * dialog builds its views, or the list starts with the adapter's current contents.
 */
package app.ui.adapter.click;

import android.app.Dialog;
import android.gosctsyd.atqctsapple.R;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.component.tools.utils.DataTransportUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.dialog.BaseVmDialogFragment;
import app.ads.splash.ViewClicksKt;
import kotlin.LazyKt;
import app.ui.dialog.select.binding.DialogSelectBindingBase;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * 通用选择dialog
 */

public final class SelectDialogFragment extends BaseVmDialogFragment<DialogSelectBindingBase> {

    public static final int INITIAL_POSITION = 0;

    /**
     * Built on the first getAdapter call through ViewModelFactory and then reused, so the item
     * listener and the RecyclerView share one adapter.
     */
    public final Lazy adapterDelegate =
            LazyKt.lazy(ViewModelFactory.INSTANCE);

    /**
     * Runs on throttled clicks of the root view and closes the dialog by passing 0 to closeDialog.
     */
    final class ViewClickListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");
            SelectDialogFragment.this.closeDialog(0);
            return Unit.INSTANCE;
        }

        public ViewClickListener() {
            super(1);
        }
    }

    public final SelectItemAdapter getAdapter() {
        return (SelectItemAdapter) this.adapterDelegate.getValue();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initViews() {
        DialogSelectBindingBase binding = getBinding();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        ViewClicksKt.throttleClicks(root,
                new ViewClickListener()
        );
        getAdapter().setOnItemClickListener(new SelectItemClickListener(this));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal order
        // rather than reversed.
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), 1, false));
        binding.recyclerView.setAdapter(getAdapter());

        Object data = DataTransportUtils.Companion.getInstance().get("data_list");
        List list;
        // Anything that is not a List, and any List that carries KMappedMarker (Kotlin's marker
        // for read-only collection types), is treated as missing, so setList is skipped.
        if ((!(data instanceof List) ? true : data instanceof KMappedMarker)) {
            list = null;
        } else {
            list = (List) data;
        }

        if (list!=null) getAdapter().setList(list);
    }

    public SelectDialogFragment() {
        // R.layout.sbf is the layout that SelectDataBinderMapper binds to DialogSelectBinding.
        super(R.layout.sbf);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside the dialog closes it, and setCancelable also lets the back key cancel
        // it.
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /**
     * Supplies the item adapter for the lazy delegate.
     */
    public static final class ViewModelFactory
            extends Lambda implements Function0 {

        /**
         * Shared stateless instance; each invoke builds a new adapter, but the Lazy calls it at
         * most once per fragment.
         */
        public static final ViewModelFactory INSTANCE =
                new ViewModelFactory();

        @Override
        public Object invoke() {
            return new SelectItemAdapter();
        }

        public ViewModelFactory() {
            super(0);
        }
    }
}
