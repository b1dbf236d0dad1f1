/*
 * Flips the selected flag of a tapped RepeatDayEntity row and redraws that row. It then hands the
 * whole list to combineDays on the AlarmEditFragment's view model.
 */
package app.alarm.clock.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvirio.module.clock.ui.AlarmEditFragment
import app.reminder.model.RepeatDayEntity

class RepeatDayClickListener(private val fragment: AlarmEditFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as RepeatDayEntity).run {
            selected = !selected
            adapter.notifyItemChanged(position)
        }
        // The list is passed after the flip, so combineDays sees the new state of every day.
        fragment.viewModel.combineDays(adapter.data as MutableList<RepeatDayEntity>)
    }
}
