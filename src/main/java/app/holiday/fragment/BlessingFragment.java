package app.holiday.fragment;

import android.gosctsyd.atqctsapple.R;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.tools.utils.DataTransportUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.core.ext.ViewClickExt;
import app.base.core.mvvm.BaseFragment;
import app.base.core.mvvm.BaseViewModel;
import app.holiday.adapter.ExpandTextAdapter;
import app.feature.bless.databinding.FragmentBlessingBinding;
import app.feature.bless.viewmodel.AnyVm;
import app.tip.query.QueryTipDataCoroutine;
import app.generated.outline.text.StringOutline;
import app.shared.kotlin.support.util.common.LazyFactory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** 祝福语页面 */
public final class BlessingFragment extends BaseFragment {

    public static final int DEFAULT_INT = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public final Lazy adapterLazy = LazyFactory.lazy(ExpandAdapterFactory.instance);

    @Override
    public int getLayoutId() {
        return R.layout.vbe;
    }

    @Override
    public BaseViewModel getViewModel() {
        // This repeats ViewModelProvider.get. The store key is the default prefix plus the
        // canonical class name, so classes without one are rejected.
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = AnyVm.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<AnyVm> modelClass = AnyVm.class;
        String key = StringOutline.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        ViewModel viewModel = viewModelStore.oo00o0o0.get(key);
        // An AnyVm already stored under this key is reused. Otherwise the factory creates one and
        // stores it, and any model it displaces has ooooooO0 called on it.
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, AnyVm.class) : factory.create(AnyVm.class);
            ViewModel previous = viewModelStore.oo00o0o0.put(key, viewModel);
            if (previous != null) {
                previous.ooooooO0();
            }
        }
        return (AnyVm) viewModel;
    }

    @Override
    public void setupViews() {
        // The value under bless_key is shown in the title and passed to the query. checkNotNull
        // throws if it is missing or not a String.
        Object obj = DataTransportUtils.Companion.getInstance().get("bless_key");
        String json = obj instanceof String ? (String) obj : null;

        FragmentBlessingBinding binding = (FragmentBlessingBinding) this.getBinding();
        binding.title.setText(json + "祝福语");

        AnyVm vm = (AnyVm) this.getBaseViewModel();
        Intrinsics.checkNotNull(json);
        // The query is launched with this view model. Its results reach listLiveData, which is
        // observed against the view lifecycle so updates stop once the view is destroyed.
        LazyFactory.launch(oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2.ooOOoOo0.oOoOo(vm), null, null,
                new QueryTipDataCoroutine(vm, 8, json, null), 3, null);

        ((AnyVm) this.getBaseViewModel()).listLiveData.observe(getViewLifecycleOwner(), new ListChangeObserver(this));
        FragmentBlessingBinding binding1 = (FragmentBlessingBinding) getBinding();
        binding1.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding1.recyclerView.setAdapter(getBlessingAdapter());
        RecyclerView.ItemAnimator itemAnimator = binding1.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.ooooooO0 = 0L;
        }

        // 返回按钮
        ImageView atApVoice = binding1.backButton;
        Intrinsics.checkNotNullExpressionValue(atApVoice, "backButton");
        final class BackClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // Back finishes the host activity, not just this fragment.
                BlessingFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }

            public BackClickAction() {
                super(1);
            }
        }
        ViewClickExt.setOnClick(atApVoice, new BackClickAction());
        // Taps on child views registered in ExpandTextAdapter go to the shared
        // BlessChildClickListener.
        getBlessingAdapter().onItemChildClickListener = BlessChildClickListener.INSTANCE;
    }

    public final ExpandTextAdapter getBlessingAdapter() {
        return (ExpandTextAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy, so they are dropped with it.
        viewCache.clear();
    }

}
