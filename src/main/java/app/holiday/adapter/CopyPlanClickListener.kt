/*
 * Copies the item's text, read from the binding at click time, to the system clipboard as plain
 * text and confirms with a toast. When the text is empty, nothing is copied and no toast appears.
 */
package app.holiday.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.framework.kit.core.util.ext.LazyFactory
import app.feature.bless.databinding.ItemBlessTextBinding as TipItemBinding
import app.common.base.util.UiHelper as AdReporter

class CopyPlanClickListener(
    private val binding: TipItemBinding,
    private val listener: ExpandTextAdapter
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (binding.contentText.text.isNotEmpty()) {
            val myClipboard =
                LazyFactory.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val myClip = ClipData.newPlainText("Label", binding.contentText.text.toString())
            // Replaces whatever clip was there before.
            myClipboard.setPrimaryClip(myClip)
            AdReporter.showToast("已成功复制该方案")
        }

    }
}
