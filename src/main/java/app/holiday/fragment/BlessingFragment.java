/*
 * Shows the list of blessings for one category, read from a shared transport store under the
 * "bless_key" key. On view setup it titles the page with that value and launches a query on the
 * view model's scope. It observes the view model's list so each new list replaces the adapter
 * data, and it puts a lazily created expand-text adapter into a vertical list. Taps on child views
 * in the rows go to a shared toggle listener, and the back button finishes the host activity.
 */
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

import app.common.base.util.UiHelper;
import com.base.core.mvvm.BaseVmFragment;
import app.mvvm.base.BaseViewModel;
import app.holiday.adapter.ExpandTextAdapter;
import app.feature.bless.databinding.FragmentBlessingBinding;
import app.feature.bless.viewmodel.AnyVm;
import app.tip.query.QueryTipDataCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** 祝福语页面 */
public final class BlessingFragment extends BaseVmFragment {

    public static final int DEFAULT_INT = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * The factory builds the adapter on the first getBlessingAdapter call, and the same object is
     * reused for the fragment's lifetime, including when the view is recreated.
     */
    public final Lazy adapterLazy = LazyKt.lazy(ExpandAdapterFactory.instance);

    @Override
    public int getLayoutId() {
        return R.layout.vbe;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        // Builds the same key ViewModelProvider uses by default, so this returns the same AnyVm
        // instance that a plain get(AnyVm.class) on this fragment's store would.
        String canonicalName = AnyVm.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<AnyVm> modelClass = AnyVm.class;
        String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, AnyVm.class);
        return (AnyVm) viewModel;
    }

    @Override
    public void initView() {
        Object obj = DataTransportUtils.Companion.getInstance().get("bless_key");
        String json = obj instanceof String ? (String) obj : null;

        FragmentBlessingBinding binding = (FragmentBlessingBinding) this.getBinding();
        binding.title.setText(json + "祝福语");

        AnyVm vm = (AnyVm) this.getViewModel();
        // A String must be stored under the key before this runs; otherwise the title shows null
        // and this check throws.
        Intrinsics.checkNotNull(json);
        // The query runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the view is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new QueryTipDataCoroutine(vm, 8, json, null));

        ((AnyVm) this.getViewModel()).listLiveData.observe(getViewLifecycleOwner(), new ListChangeObserver(this));
        FragmentBlessingBinding binding1 = (FragmentBlessingBinding) getBinding();
        binding1.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding1.recyclerView.setAdapter(getBlessingAdapter());
        RecyclerView.ItemAnimator itemAnimator = binding1.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration makes rebound rows update without the default crossfade.
            itemAnimator.setChangeDuration(0L);
        }

        // 返回按钮
        ImageView atApVoice = binding1.backButton;
        Intrinsics.checkNotNullExpressionValue(atApVoice, "backButton");
        final class BackClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                BlessingFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }

            public BackClickAction() {
                super(1);
            }
        }
        UiHelper.setClick(atApVoice, new BackClickAction());
        // The adapter calls this listener only for child view ids it registered in its
        // constructor.
        getBlessingAdapter().setOnItemChildClickListener(ToggleEntryClickListener.INSTANCE);
    }

    public final ExpandTextAdapter getBlessingAdapter() {
        return (ExpandTextAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

}
