package app.home.ui

import android.view.View
import app.feature.mine.entity.BigFontMineEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

object MineItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, PANDA: Int) {
        // The cast assumes every item in this adapter is a BigFontMineEntity; any other item type
        // throws here.
        val entity = adapter.data[PANDA] as BigFontMineEntity
        entity.action.invoke()
    }
}
