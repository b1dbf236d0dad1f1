package app.common.base.util

import android.view.View
import app.ads.splash.ViewClicksKt
import app.route.util.ToastUtilsKt
import app.util.common.ext.core.helper.LazyFactory

/**
 * Click and toast helpers of the pages.
 */
object UiHelper {

    // Only the first click within the throttle window reaches the action
    @JvmStatic
    fun setClick(view: View, action: (View) -> Unit) {
        ViewClicksKt.throttleClicks(view, action)
    }

    @JvmStatic
    fun showToast(text: CharSequence) {
        ToastUtilsKt.showToastText(LazyFactory.getApp(), text)
    }
}
