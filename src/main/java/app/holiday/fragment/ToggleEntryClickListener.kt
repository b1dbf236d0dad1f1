/*
 * Flips the clicked row's isOpen flag in the adapter's own data and redraws only that row.
 */
package app.holiday.fragment

import android.view.View
import app.home.binding.BlessHomeEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener

object ToggleEntryClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, PANDA: Int) {
        val entity = adapter.data[PANDA] as BlessHomeEntity
        entity.isOpen = !entity.isOpen
        // Without this, the row keeps its old look until it is rebound.
        adapter.notifyItemChanged(PANDA)
    }

}
