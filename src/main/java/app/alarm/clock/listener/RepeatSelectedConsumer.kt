/*
 * Receives an Int result for an AlarmEditFragment. On 1 it passes the SelectEntity stored under
 * "return_data" to setSelectedTime. Any other value is ignored.
 */
package app.alarm.clock.listener

import app.alarm.entity.SelectEntity
import com.component.tools.utils.DataTransportUtils
import io.reactivex.rxjava3.functions.Consumer
import com.lorvirio.module.clock.ui.AlarmEditFragment

class RepeatSelectedConsumer(private val fragment: AlarmEditFragment) : Consumer<Int> {
    override fun accept(t: Int) {
        if (t == 1) {
            val data = DataTransportUtils.getInstance().get("return_data") as SelectEntity
            fragment.viewModel.setSelectedTime(data)
        }
    }
}
