package com.component.tools.utils

import androidx.core.content.ContextCompat
import app.util.common.ext.core.helper.LazyFactory

/**
 * Reads resources of the running application.
 */
object ResourceUtils {

    @JvmStatic
    fun getString(id: Int): String = LazyFactory.getApp().getString(id)

    @JvmStatic
    fun getText(id: Int): CharSequence = LazyFactory.getApp().getText(id)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(LazyFactory.getApp(), id)
}
