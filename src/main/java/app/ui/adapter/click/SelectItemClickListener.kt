/*
 * Returns a tapped SelectEntity to the dialog's caller by storing it under "return_data" in
 * DataTransportUtils, then closes the host dialog with code 1. The cast fails if the item is
 * another type.
 */
package app.ui.adapter.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.component.tools.utils.DataTransportUtils
import app.alarm.entity.SelectEntity

class SelectItemClickListener(private val host: SelectDialogFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Pass the selected entry back to the caller
        DataTransportUtils.getInstance()
            .put("return_data", adapter.data[position] as SelectEntity)
        host.closeDialog(1)
    }
}
