/*
 * Binds each RepeatDayEntity to a single-text row. It shows simpleStr, picks the text color and
 * background from the selected flag, and gives every row except the last a 3dp right margin.
 */
package app.alarm.databinding.adapter

import android.gosctsyd.atqctsapple.R
import android.widget.LinearLayout
import app.alarm.databinding.layout.SingleTextBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.reminder.model.RepeatDayEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.component.tools.utils.ResourceUtils
import com.component.tools.utils.SizeUtil

class RepeatDayAdapter :
    BaseListAdapter<RepeatDayEntity, BaseDataBindingHolder<SingleTextBindingBase>>(R.layout.yg) {

    override fun convert(holder: BaseDataBindingHolder<SingleTextBindingBase>, item: RepeatDayEntity) {
        // A row whose binding or text view is missing is left unbound.
        val singleTextBinding = holder.dataBinding ?: return
        val textView = singleTextBinding.textView ?: return
        val params = textView.layoutParams as LinearLayout.LayoutParams
        // For example, with 7 items, positions 0 to 5 get 3dp and position 6 gets 0, so gaps fall
        // only between items. The size check keeps data.size - 1 from being -1.
        if (data.size > 0) {
            if (holder.adapterPosition != data.size - 1) {
                params.rightMargin = SizeUtil.dp2px(3f)
            } else {
                params.rightMargin = 0
            }
        } else {
            params.rightMargin = 0
        }
        // Assigning layoutParams again makes the view apply the changed margin.
        holder.dataBinding?.textView!!.layoutParams = params
        with(textView) {
            // Both branches set the color and background, so a recycled view never keeps the other
            // state.
            if (item.selected) {
                setTextColor(ResourceUtils.getColor(R.color.rod))
                setBackgroundResource(R.drawable.drw)
            } else {
                setTextColor(ResourceUtils.getColor(R.color.j_y))
                setBackgroundResource(R.drawable.ynm)
            }
            text = item.simpleStr
        }
    }
}
