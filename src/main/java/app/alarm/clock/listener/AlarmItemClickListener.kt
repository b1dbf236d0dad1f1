/*
 * Handles child-view clicks in an adapter of AlarmEntity rows for a SettingFragment. A click on
 * m00 flips the row's switchStatus and saves it, and a click on h6e deletes the row. Both go
 * through the fragment's viewModel, cast to ReminderViewModel.
 */
package app.alarm.clock.listener

import android.gosctsyd.atqctsapple.R
import android.view.View
import app.alarm.entity.AlarmEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.common.base.util.UiHelper
import com.component.tools.utils.ResourceUtils

class AlarmItemClickListener(private val fragment: SettingFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.m00 -> {
                (adapter.data[position] as AlarmEntity).let {
                    // Any value other than 1 becomes 1, so 1 turns into 0 and 0 turns into 1. The
                    // entity is changed in place, so the redrawn row and updateAlarm see the same
                    // object.
                    if (it.switchStatus == 1) it.switchStatus = 0 else it.switchStatus = 1
                    adapter.notifyItemChanged(position)

                    (fragment.viewModel as alarm.viewmodel.coroutines.ReminderViewModel).apply {
                        updateAlarm(it)
                    }
                }
            }
            R.id.h6e -> {
                (fragment.viewModel as alarm.viewmodel.coroutines.ReminderViewModel).apply {
                    // The entity is read before removeAt. After removal, position points at the
                    // next row.
                    var entity = adapter.data[position] as AlarmEntity
                    deleteAlarm(entity)
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)

                    // The toast is shown after the row is removed from the list.
                    UiHelper.showToast(ResourceUtils.getString(R.string.g0p))
                }
            }
        }
    }
}
