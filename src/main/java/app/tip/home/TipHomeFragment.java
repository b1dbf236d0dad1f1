package app.tip.home;

import android.gosctsyd.atqctsapple.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.feature.tip.adapter.TipHomeAdapter;
import app.tip.databinding2.TipListBindingBase;
import app.tip.home.vm.QueryTipDataContinuation;
import app.feature.tip.vm.TipHomeVm;

import o00OO00O.oooo0oOO.oo00o0o0.o0Oo0OO.ooo0O0oo;
import o00OO00O.oooo0oOO.oo00o0o0.o0Oo0OO.oo00o0o0;

import o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2;

import oOoOoo.oOoo0o0O.o000Oo0O;
import oOoOoo.oOoo0o0O.o0ooo000;

import oOoOoo.o0oo0.oo00o0o0.oOoOo0OO_2;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public final class TipHomeFragment extends ooo0O0oo {
    public static final int DEFAULT_ID;
    public final oOoo0o0O.ooo0O0oo adapterDelegate;
    public Map<Integer, View> viewCache;

    @Override
    public final int o0O00O0o() {
        return R.layout.kdi;
    }

    @Override
    public final oo00o0o0 o00OO0oo() {
        o000Oo0O obj = new o0ooo000(this).oo00o0o0(TipHomeVm.class);
        o0O00O0o_2.ooOOoOo0(obj, "ViewModelProvider(this)[TipHomeVm::class.java]");
        return (TipHomeVm) obj;
    }

    @Override
    public final void oOoOo0OO() {
        TipHomeVm vm = (TipHomeVm) o0oo0();
        Objects.requireNonNull(vm);
        // Start loading the tips in the view model's scope
        o0000O0O_2.oo0OOoOo(oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2.ooOOoOo0.oOoOo(vm), null, null, new QueryTipDataContinuation(vm, 1, null), 3, null);
        // The binding must be a TipListBindingBase, or this cast throws.
        TipListBindingBase listBinding = (TipListBindingBase) o00o0ooo();
        RecyclerView recyclerView = listBinding.listView;
        recyclerView.setLayoutManager(new oOoOo0OO_2(getContext()));
        listBinding.listView.setAdapter(getAdapter());
        // A RecyclerView may have no item animator, so the field is only zeroed when one is set.
        RecyclerView.ItemAnimator itemAnimator = listBinding.listView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.ooooooO0 = 0;
        }
        ((TipHomeVm) o0oo0()).tipList.ooooooO0(getViewLifecycleOwner(), new TipListObserver(this));
        // Every toggle on this fragment's adapter goes to the shared TipToggleListener.
        getAdapter().toggleListener = TipToggleListener.instance;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views of the destroyed view so that the next view does not reuse them.
        viewCache.clear();
    }

    static {
        DEFAULT_ID = 0;
    }

    public TipHomeFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        // getAdapter reads this delegate, which is built from TipHomeAdapterFactory.
        this.adapterDelegate = o0000O0O_2.o0O00OO(TipHomeAdapterFactory.instance);
    }

    /**
     * The delegate yields Object; the cast fails if the factory returns another type.
     */
    public final TipHomeAdapter getAdapter() {
        return (TipHomeAdapter) this.adapterDelegate.getValue();
    }
}
