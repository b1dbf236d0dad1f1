/*
 * Binds each holiday entry into a row by putting its title into the title text and its icon
 * resource id into the image view.
 */
package app.holiday.adapter;

import android.gosctsyd.atqctsapple.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.feature.bless.databinding.ItemHolidayBinding;
import app.databinding.model.ListEntity;
import app.common.base.adapter.binding.BaseBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

/** 图片+文字 */
public final class ImageTextAdapter extends BaseBindingAdapter {

    public ImageTextAdapter() {
        super(R.layout.sm7, null, 2);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // A null item gets through the casts and then fails the not-null check; a missing binding
        // leaves the row unbound.
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        ListEntity entity = (ListEntity) item;
        Intrinsics.checkNotNullParameter(dataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(entity, "item");
        ItemHolidayBinding binder =
                (ItemHolidayBinding) dataBindingHolder.getDataBinding();
        if (null != binder) {
            binder.titleText.setText(entity.title);
            binder.iconView.setImageResource(entity.icon);
        }
    }
}
