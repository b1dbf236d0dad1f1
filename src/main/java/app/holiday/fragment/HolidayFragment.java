/*
 * Shows a fixed list of eight holiday and greeting categories, each with an icon, in a vertical
 * list backed by a lazily created image-text adapter. initView builds the entries and hands them
 * to the adapter with setList. Row clicks go to a listener that is given this fragment. The view
 * model is scoped to this fragment.
 */
package app.holiday.fragment;

import android.gosctsyd.atqctsapple.R;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.base.core.mvvm.BaseVmFragment;
import app.mvvm.base.BaseViewModel;
import app.holiday.adapter.ImageTextAdapter;
import app.feature.bless.databinding.FragmentHolidayBinding;
import app.feature.bless.viewmodel.AnyVm;
import app.databinding.model.ListEntity;
import com.framework.kit.core.util.ext.LazyFactory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/** 节日页面 */
public final class HolidayFragment extends BaseVmFragment {

    public static final int DEFAULT_INT = 0;
    /**
     * The factory creates the adapter on the first getHolidayAdapter call and it is then reused,
     * so the adapter attached to the list is the same object that gets the data and the click
     * listener.
     */
    public final Lazy adapterLazy = kotlin.LazyKt.lazy(ImageAdapterFactory.instance);
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public int getLayoutId() {
        return R.layout.nxb;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment, so it is created once per fragment and
        // cleared when the fragment is destroyed.
        return (AnyVm) new ViewModelProvider(this).get(AnyVm.class);
    }

    @Override
    public void initView() {
        FragmentHolidayBinding binding = (FragmentHolidayBinding) getBinding();
        LinearLayoutManager tactic = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(tactic);
        // The adapter is attached before it has data; the later setList call fills the list that
        // is already attached.
        binding.recyclerView.setAdapter(getHolidayAdapter());

        ArrayList<ListEntity> data = CollectionsKt.arrayListOf(new ListEntity[]{
                new ListEntity(R.drawable.bwv, "春节", null, () -> {
                    LazyFactory.prepareActivity(requireActivity(), "");
                    return Unit.INSTANCE;
                }, 4),
                new ListEntity(R.drawable.kvy, "元宵节", null, () -> {
                    LazyFactory.prepareActivity(requireActivity(), "");
                    return Unit.INSTANCE;
                }, 4),
                new ListEntity(R.drawable.tkq, "端午节", null, () -> {
                    LazyFactory.prepareActivity(requireActivity(), "");
                    return Unit.INSTANCE;
                }, 4),
                new ListEntity(R.drawable.ic8, "中秋节", null, () -> {
                    LazyFactory.prepareActivity(requireActivity(), "");
                    return Unit.INSTANCE;
                }, 4),
                new ListEntity(R.drawable.ba8, "国庆节", null, () -> {
                    LazyFactory.prepareActivity(requireActivity(), "");
                    return Unit.INSTANCE;
                }, 4),
                new ListEntity(R.drawable.sj, "教师节", null, () -> {
                    LazyFactory.prepareActivity(requireActivity(), "");
                    return Unit.INSTANCE;
                }, 4),
                new ListEntity(R.drawable.pux, "日常祝福", null, () -> {
                    LazyFactory.prepareActivity(requireActivity(), "");
                    return Unit.INSTANCE;
                }, 4),
                new ListEntity(R.drawable.bym, "晚辈学业", null, () -> {
                    LazyFactory.prepareActivity(requireActivity(), "");
                    return Unit.INSTANCE;
                }, 4)
        });
        // setList replaces any earlier data, so running initView again rebuilds the same eight
        // rows instead of appending them.
        getHolidayAdapter().setList(data);
        getHolidayAdapter().setOnItemClickListener(new BlessCopyClickListener(this));
    }

    public final ImageTextAdapter getHolidayAdapter() {
        return (ImageTextAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

}
