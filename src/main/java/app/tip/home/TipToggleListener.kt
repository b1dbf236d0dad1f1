/*
 * Flips the open flag of the tapped tip row on a child-view click and redraws only that row.
 */
package app.tip.home

import android.view.View
import app.tip.model.TipHomeEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

object TipToggleListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every adapter item must be a TipHomeEntity, or the cast throws.
        val entity = adapter.data[position] as TipHomeEntity
        entity.isOpen = !entity.isOpen
        adapter.notifyItemChanged(position)
    }
}
