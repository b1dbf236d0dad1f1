/*
 * Shows a screen whose button requests CAMERA through RxPermissions, using a ZoomVm shared with
 * the parent zoom tab. A stored boolean, tag_zoom_first_reject, gates the button. While permission
 * is missing and the flag is set, the button shows a toast instead of asking again. Results go to
 * ZoomFirstRejectConsumer, and errors go to CallbackOnErrorConsumer, both with the same
 * PermissionConsumer.
 */
package app.zoom.ui

import android.Manifest
import android.content.pm.PackageManager
import android.gosctsyd.atqctsapple.R
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.zoom.support.CallbackOnErrorConsumer
import app.camera.zoom.support.ZoomFirstRejectConsumer
import app.camera.zoom.support.ZoomStateViewModel as ZoomVm
import app.prefs.store.PrefsKt.getBoolean
import app.prefs.store.PrefsKt.putBoolean
import app.zoom.databinding.ZoomBinding
import com.component.tools.utils.ResourceUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import app.mvvm.base.BaseViewModel
import com.base.core.mvvm.BaseVmFragment
import app.common.base.util.UiHelper.setClick
import app.common.base.util.UiHelper.showToast
import app.zoom.ui.ZoomFragment as ZoomTabFragment

class ZoomPermissionFragment : BaseVmFragment() {

    companion object {
        fun getViewModel(fragment: ZoomPermissionFragment): ZoomVm {
            return fragment.viewModel as ZoomVm
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.d0v
    }

    override fun initView() {
        setClick((binding as ZoomBinding).btnPermission) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The false default lets the request through when the flag was never written.
                if (getBoolean("tag_zoom_first_reject", false)) {
                    showToast(ResourceUtils.getString(R.string.bwu))
                    return@setClick
                }
            } else {
                // Clearing the flag while permission is held means a later check with permission
                // missing goes on to the request instead of the toast.
                putBoolean("tag_zoom_first_reject", false)
            }
            val zoomViewModel = getViewModel(this)
            // RxPermissions takes a FragmentActivity, so the host must be one or the cast throws.
            val activity = requireContext() as FragmentActivity
            val callback = PermissionConsumer(this)
            RxPermissions(activity)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(ZoomFirstRejectConsumer(zoomViewModel, callback), CallbackOnErrorConsumer(callback))
        }
    }

    override fun createViewModel(): BaseViewModel {
        // The view model is scoped to the parent so both fragments get one ZoomVm; a parent other
        // than ZoomFragment makes the cast throw.
        return ViewModelProvider(parentFragment as ZoomTabFragment).get(ZoomVm::class.java)
    }
}
