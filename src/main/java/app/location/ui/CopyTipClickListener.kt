/*
 * Copies the HomeFragment's current address, read at click time, to the system clipboard and
 * confirms with a toast.
 */
package app.location.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.framework.kit.core.util.ext.LazyFactory
import app.common.base.util.UiHelper as AdReporter

class CopyTipClickListener(private val tip: HomeFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        // An empty address means no location has been obtained yet, so a hint toast is shown
        // instead of copying an empty clip.
        if (tip.address.isNotEmpty()) {
            val myClipboard =
                LazyFactory.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val myClip = ClipData.newPlainText("Label", tip.address)
            myClipboard.setPrimaryClip(myClip)
            AdReporter.showToast("已经为您添加到剪切板~")
        } else {
            AdReporter.showToast("还没获取到定位数据哦~")
        }
    }

}
