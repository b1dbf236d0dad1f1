/*
 * Shows the tip list and keeps it in step with TipHomeVm. initView starts the tip query as a
 * coroutine in the view model's scope. It sets up the RecyclerView with a vertical linear layout
 * and the lazily built adapter, then observes tipList. Each new list goes through TipListObserver
 * into the adapter. Child clicks on items go to TipToggleListener. The adapter lives as long as
 * the fragment, while the observer is tied to the view's lifecycle.
 */
package app.tip.home;

import android.gosctsyd.atqctsapple.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.tip.adapter.TipSafeHomeAdapter;
import app.tip.databinding2.TipListBindingBase;
import app.tip.home.vm.QueryTipDataContinuation;
import app.tip.home.vm.TipHomeVm;

import com.base.core.mvvm.BaseVmFragment;
import app.mvvm.base.BaseViewModel;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class TipHomeFragment extends BaseVmFragment {
    public static final int DEFAULT_ID;
    public final kotlin.Lazy adapterDelegate;
    public Map<Integer, View> viewCache;

    @Override
    public final int getLayoutId() {
        return R.layout.kdi;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider scoped to this fragment returns the same TipHomeVm across
        // configuration changes.
        ViewModel obj = new ViewModelProvider(this).get(TipHomeVm.class);
        // Throws at once if the provider gave null, rather than failing at the cast.
        Intrinsics.checkNotNullExpressionValue(obj, "ViewModelProvider(this)[TipHomeVm::class.java]");
        return (TipHomeVm) obj;
    }

    @Override
    public final void initView() {
        TipHomeVm vm = (TipHomeVm) getViewModel();
        Objects.requireNonNull(vm);
        // Start loading the tips in the view model's scope
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QueryTipDataContinuation(vm, 1, null));
        TipListBindingBase listBinding = (TipListBindingBase) getBinding();
        RecyclerView recyclerView = listBinding.listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listBinding.listView.setAdapter(getAdapter());
        RecyclerView.ItemAnimator itemAnimator = listBinding.listView.getItemAnimator();
        // The RecyclerView may have no animator; a zero change duration makes item updates redraw
        // without a crossfade.
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0);
        }
        ((TipHomeVm) getViewModel()).tipList.observe(getViewLifecycleOwner(), new TipListObserver(this));
        getAdapter().setOnItemChildClickListener(TipToggleListener.INSTANCE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so none outlive the destroyed view.
        viewCache.clear();
    }

    static {
        // Read by TipListObserver.
        DEFAULT_ID = 0;
    }

    public TipHomeFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        // The adapter is built on the first getAdapter call.
        this.adapterDelegate = kotlin.LazyKt.lazy(TipHomeAdapterFactory.instance);
    }

    public final TipSafeHomeAdapter getAdapter() {
        // Every call after the first returns the same adapter, so the observer and click setup
        // share one instance.
        return (TipSafeHomeAdapter) this.adapterDelegate.getValue();
    }
}
