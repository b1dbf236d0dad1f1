package app.ui.adapter.click;

import android.gosctsyd.atqctsapple.R;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.base.adapter.binding.BaseBindingAdapter;
import app.alarm.entity.SelectEntity;
import app.ui.dialog.select.binding.ItemBindingBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通用选择dialog item adpater
 */
public final class SelectItemAdapter extends BaseBindingAdapter {

    /**
     * Rows use R.layout.rk2, which the mapper binds to ItemSelectBinding.
     */
    public SelectItemAdapter() {
        super(R.layout.rk2, null, 2);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param holder A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    public void convert(BaseViewHolder holder,
                        Object item) {
        // Items must be SelectEntity and holders must be BaseDataBindingHolder, or the cast throws
        // ClassCastException.
        BaseDataBindingHolder holderT = (BaseDataBindingHolder) holder;
        SelectEntity itemT = (SelectEntity) item;
        Intrinsics.checkNotNullParameter(holderT, "holder");
        Intrinsics.checkNotNullParameter(itemT, "item");
        ItemBindingBase dataBinding =
                (ItemBindingBase) holderT.getDataBinding();
        // A holder with no binding leaves the row text as it was instead of failing.
        TextView itemSelectInfoName = dataBinding != null ? dataBinding.textView : null;
        if (itemSelectInfoName != null) {
            itemSelectInfoName.setText(itemT.name);
        }
    }
}
