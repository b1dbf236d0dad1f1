/*
 * Handles a Boolean permission outcome for `ZoomPermissionFragment`. When the outcome is true, it
 * reads the selected id from the fragment's `ZoomStateViewModel` and routes the parent fragment
 * manager to the brightness screen with that id. When the outcome is false, it shows a toast built
 * from `R.string.bwu`. The fragment is captured at construction and used on every call.
 */
package app.zoom.ui;

import android.gosctsyd.atqctsapple.R;

import androidx.fragment.app.FragmentManager;

import app.common.base.util.UiHelper;
import app.camera.zoom.support.ZoomStateViewModel;
import app.crash.handler.FragmentRouter;

import com.component.tools.utils.ResourceUtils;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionConsumer implements Consumer {
    public final /* synthetic */ ZoomPermissionFragment f$0;

    public /* synthetic */ PermissionConsumer(ZoomPermissionFragment zoomPermissionFragment) {
        this.f$0 = zoomPermissionFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ZoomPermissionFragment zoomPermissionFragment = this.f$0;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(zoomPermissionFragment, "this$0");
        // A null Boolean fails here, so unboxing below never sees null.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            Integer selectedId = ((ZoomStateViewModel) zoomPermissionFragment.getViewModel()).zoomStateLiveData.getValue();
            // With no id stored in the live data there is nothing to pass to the route, so a
            // granted result then navigates nowhere.
            if (selectedId == null) {
                return;
            }
            FragmentRouter fragmentUtil = FragmentRouter.INSTANCE;
            // The parent's manager is used so the destination is shown in the host that contains
            // this fragment, not nested inside it.
            FragmentManager parentFragmentManager = zoomPermissionFragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
            fragmentUtil.navigateByRoute(parentFragmentManager, "/bigFont_screen_brightness/tab/home", selectedId);
            return;
        }
        // Reached only when the outcome is false.
        UiHelper.showToast(ResourceUtils.INSTANCE.getString(R.string.bwu));
    }
}
