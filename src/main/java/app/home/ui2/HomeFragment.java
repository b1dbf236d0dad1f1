/*
 * Shows the home screen as a vertical list of three tool entries, each of which opens another
 * screen through a route. The view model comes from a ViewModelProvider scoped to this fragment.
 * initView builds the entries, attaches a lazily created HomeAdapter to the binding's RecyclerView
 * and installs a shared click listener. The adapter is built once, on the first getAdapter call,
 * and reused, so every call in initView reaches the same instance.
 */
package app.home.ui2;

import android.gosctsyd.atqctsapple.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import app.mvvm.base.BaseViewModel;
import com.base.core.mvvm.BaseVmFragment;
import com.framework.kit.core.util.ext.LazyFactory;
import app.toolbox.tools.model.ToolItem;
import com.toolbox.common.provider.location.LocationProvider;
import app.toolbox.adapter.HomeAdapter;
import app.toolbox.binding.ToolboxHomeFragmentBindingBase;
import app.home.vm.HomeViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * <p>
 * <p>first home fragment
 */
public final class HomeFragment extends BaseVmFragment {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Filled on the first getAdapter call through HomeAdapterFactory and then kept for this
     * fragment object, including across view recreation.
     */
    public final Lazy adapterLazy = kotlin.LazyKt.lazy(HomeAdapterFactory.INSTANCE);
    /**
     * Emptied in onDestroyView when the view is torn down.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // 得到viewModel的示例
    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment, so the provider returns the same HomeViewModel for as long as
        // the fragment's store lives, rather than a new one per call.
        ViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[AnyVm::class.java]");
        return (HomeViewModel) viewModel;
    }

    // 这里写自己的逻辑了
    @Override
    public void initView() {
        // Each local action captures the fragment and calls requireActivity only when it is
        // invoked, so the fragment must still be attached when the row is clicked.
        final class OpenZoomAction extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                LazyFactory.navigate(requireActivity, "/bigFont_zoom/tab/home");
                return Unit.INSTANCE;
            }

            public OpenZoomAction() {
                super(0);
            }
        }
        final class OpenBlessingAction extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                LazyFactory.navigate(requireActivity, "/know_tip_blessing/tab/blessing/home");
                return Unit.INSTANCE;
            }

            public OpenBlessingAction() {
                super(0);
            }
        }
        final class OpenLocationAction extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                Intrinsics.checkNotNullParameter("/box_locationCore/provider/base", "path");
                // 通过路由取得定位服务
                Object provider = ARouter.getInstance().build("/box_locationCore/provider/base").navigation();
                // If the route yields nothing, or an object that is not an IProvider,
                // locationProvider is null and the click does nothing; otherwise the IProvider is
                // cast to LocationProvider.
                LocationProvider locationProvider = (LocationProvider) (provider instanceof IProvider
                        ? (IProvider) provider : null);
                if (locationProvider != null) {
                    FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    locationProvider.jumpCurrentLocationFragment(requireActivity, true);
                }
                return Unit.INSTANCE;
            }

            public OpenLocationAction() {
                super(0);
            }
        }
        // The entries appear in the list in the order they are written here.
        ArrayList list = CollectionsKt.arrayListOf(new ToolItem[]{
                new ToolItem(R.drawable.kde,
                        "文字放大镜", "黑天白天都能看的见", 0,
                        new OpenZoomAction(), 8),
                new ToolItem(R.drawable.lnk,
                        "祝福常用语", "维护群关系的好帮手", 0,
                        new OpenBlessingAction(), 8),
                new ToolItem(R.drawable.zik,
                        "我的位置", "不知道在哪我帮你", 0,
                        new OpenLocationAction(), 8)
        });

        // The binding is cast to this layout's binding type, so it must match the layout returned
        // by getLayoutId.
        ToolboxHomeFragmentBindingBase toolboxHomeFragmentBinding = (ToolboxHomeFragmentBindingBase) getBinding();
        // Lays rows out in a single vertical column, the LinearLayoutManager default.
        LinearLayoutManager wrapGridLayoutManager = new LinearLayoutManager(getContext());
        toolboxHomeFragmentBinding.recyclerView.setLayoutManager(wrapGridLayoutManager);

        // Because each getAdapter call returns the same lazily built instance, the list and the
        // listener go to the adapter attached here.
        toolboxHomeFragmentBinding.recyclerView.setAdapter(getAdapter());
        getAdapter().setList(list);
        getAdapter().setOnItemClickListener(BoxItemClickListener.INSTANCE);
    }

    public final HomeAdapter getAdapter() {
        return (HomeAdapter) adapterLazy.getValue();
    }

    // 得到layout
    @Override
    public int getLayoutId() {
        return R.layout.akh;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops any views cached for the destroyed view
        // hierarchy.
        viewCache.clear();
    }
}
