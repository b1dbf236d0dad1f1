/*
 * Opens the blessing copy screen for the clicked row: the row's ListEntity title is stored under
 * "bless_key" in DataTransportUtils, and then the route is opened.
 */
package app.holiday.fragment

import android.view.View
import com.framework.kit.core.util.ext.LazyFactory
import app.databinding.model.ListEntity
import com.component.tools.utils.DataTransportUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

class BlessCopyClickListener(private val owner: HolidayFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, PANDA: Int) {
        //这里将key值传到新界面
        val it = adapter.data[PANDA] as ListEntity
        // Put before navigate, so the value is already set when the route opens.
        DataTransportUtils.getInstance().put("bless_key", it.title)
        LazyFactory.navigate(owner.requireActivity(), "/know_tip_blessing_copy/tab/blessing_copy/home")
    }
}
