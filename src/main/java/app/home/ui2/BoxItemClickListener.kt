/*
 * Runs the onClick action of the tapped ToolItem by casting the adapter's item at that position;
 * an item of any other type throws ClassCastException.
 */
package app.home.ui2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.toolbox.tools.model.ToolItem as BoxItemEntity

object BoxItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as BoxItemEntity).onClick.invoke()
    }
}
