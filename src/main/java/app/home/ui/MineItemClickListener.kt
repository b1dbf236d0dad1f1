/*
 * Runs the action carried by the clicked MenuItem, so each menu row decides its own behaviour and
 * this listener needs no branching.
 */
package app.home.ui

import android.view.View
import app.home.mine.model.MenuItem
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

object MineItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, PANDA: Int) {
        val entity = adapter.data[PANDA] as MenuItem
        entity.action.invoke()
    }
}
