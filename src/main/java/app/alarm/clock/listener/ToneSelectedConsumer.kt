/*
 * Receives an Int result for a ToneSelectFragment. On 1 it sets the SelectEntity stored under
 * "return_data" as defaultTime, which notifies its observers.
 */
package app.alarm.clock.listener

import app.alarm.entity.SelectEntity
import com.component.tools.utils.DataTransportUtils
import io.reactivex.rxjava3.functions.Consumer

class ToneSelectedConsumer(private val fragment: ToneSelectFragment) : Consumer<Int> {
    override fun accept(t: Int) {
        if (t == 1) {
            val data = DataTransportUtils.getInstance().get("return_data") as SelectEntity
            fragment.viewModel.apply {
                defaultTime.value = data
            }
        }
    }
}
