/*
 * Binds each AlarmEntity in the list to a row of the R.layout.p4f item layout, writing its name,
 * note and remark into three text views and picking the icon from its switch status.
 */
package app.alarm.databinding.adapter;

import android.gosctsyd.atqctsapple.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.alarm.databinding.layout.HomeRemindBindingBase;
import app.alarm.entity.AlarmEntity;

/** 首页提醒事件适配器  */
public final class HomeRemindAdapter extends app.common.base.adapter.binding.BaseBindingAdapter {

    public HomeRemindAdapter() {
        super(R.layout.p4f, null, 2);
        // Registers these two child view ids so that taps on them go to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.m00, R.id.h6e);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        // Both casts assume every holder is a BaseDataBindingHolder and every item an AlarmEntity;
        // anything else throws ClassCastException.
        BaseDataBindingHolder holder = (BaseDataBindingHolder) baseViewHolder;
        AlarmEntity alarmEntity = (AlarmEntity) o;

        HomeRemindBindingBase homeRemindBinding = (HomeRemindBindingBase) holder.getDataBinding();
        // If the holder carries no binding, the row is left as it was.
        if (homeRemindBinding != null) {
            homeRemindBinding.titleText.setText(alarmEntity.name);
            homeRemindBinding.subtitleText.setText(alarmEntity.note);
            homeRemindBinding.valueText.setText(alarmEntity.remark);
            // A switchStatus of 1 selects drawable qjo; every other value, for example 0, selects
            // g80.
            if (alarmEntity.switchStatus == 1) {
                homeRemindBinding.iconImage.setImageResource(R.drawable.qjo);
            } else {
                homeRemindBinding.iconImage.setImageResource(R.drawable.g80);
            }
        }
    }
}
