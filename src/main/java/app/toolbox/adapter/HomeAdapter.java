/*
 * Binds each ToolItem in a list to the toolbox home row layout, setting the row's icon, title and
 * subtitle through its data binding.
 */
package app.toolbox.adapter;

import android.tools.app.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.toolbox.tools.model.ToolItem;

import app.toolbox.binding.ToolboxHomeAdapterBindingBase;

public final class HomeAdapter extends app.common.base.adapter.binding.BaseBindingAdapter {

    public HomeAdapter() {
        super(R.layout.toolbox_v_home_adapter, null, 2);
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        // The casts assume every holder is a data binding holder and every item is a ToolItem;
        // anything else throws ClassCastException.
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        ToolItem item = (ToolItem) data;
        ToolboxHomeAdapterBindingBase binding = (ToolboxHomeAdapterBindingBase) dataBindingHolder.getDataBinding();
        // A holder without a binding leaves the row unfilled.
        if (binding == null) {
            return;
        }
        binding.icon.setImageResource(item.iconRes);
        binding.title.setText(item.title);
        binding.subtitle.setText(item.subtitle);
    }
}
