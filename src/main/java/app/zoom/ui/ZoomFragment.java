/*
 * Hosts the zoom feature and picks its first child screen from the camera permission state.
 * `createViewModel` builds a `ZoomStateViewModel` scoped to this fragment. `initView` stores
 * `R.id.gdi` in that model's `zoomStateLiveData`, then routes the child fragment manager either to
 * the brightness screen or to the permission screen, passing the same id in both cases.
 * `onDestroyView` empties the view cache.
 */
package app.zoom.ui;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.mvvm.base.BaseViewModel;
import com.base.core.mvvm.BaseVmFragment;
import app.camera.zoom.support.ZoomStateViewModel;
import app.crash.handler.FragmentRouter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomFragment extends BaseVmFragment {
    /**
     * Keeps views looked up by id; it is cleared in `onDestroyView` so no views outlive the
     * destroyed layout.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override // app.base.common.vm.BaseVmFragment
    public BaseViewModel createViewModel() {
        // A provider keyed on `this` returns the same model instance for this fragment across
        // configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(ZoomStateViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ZoomVm::class.java)");
        return (ZoomStateViewModel) viewModel;
    }

    /**
     * Runs after the view model exists, since it writes the selected id into it before any routing
     * happens.
     */
    @Override // app.base.common.vm.BaseVmFragment
    public void initView() {
        ((ZoomStateViewModel) getViewModel()).zoomStateLiveData.setValue(Integer.valueOf(R.id.gdi));
        ZoomStateViewModel zoomViewModel = (ZoomStateViewModel) getViewModel();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A result of 0 is `PackageManager.PERMISSION_GRANTED`; both branches use the child
        // manager and the same id, so only the route string differs.
        Objects.requireNonNull(zoomViewModel);
        // With camera permission open the brightness screen, otherwise the permission screen
        if (ContextCompat.checkSelfPermission(requireContext, "android.permission.CAMERA") == 0) {
            FragmentRouter fragmentUtil = FragmentRouter.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            fragmentUtil.navigateByRoute(childFragmentManager, "/bigFont_screen_brightness/tab/home", Integer.valueOf(R.id.gdi));
            return;
        }
        // Reached when the camera permission is not granted, so the permission screen is shown
        // first.
        FragmentRouter fragmentUtil2 = FragmentRouter.INSTANCE;
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
        fragmentUtil2.navigateByRoute(childFragmentManager2, "/bigFont_zoom/permission/zoom/home", Integer.valueOf(R.id.gdi));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override // app.base.common.vm.BaseVmFragment
    public int getLayoutId() {
        // Returns `R.layout.tju` as the layout this fragment inflates.
        return R.layout.tju;
    }
}
