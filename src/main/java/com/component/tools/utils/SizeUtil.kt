package com.component.tools.utils

import android.util.TypedValue
import app.util.common.ext.core.helper.LazyFactory

/**
 * Sizes in pixels of the running application's screen.
 */
object SizeUtil {

    @JvmStatic
    fun dp2px(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, LazyFactory.getApp().resources.displayMetrics
    ).toInt()
}
