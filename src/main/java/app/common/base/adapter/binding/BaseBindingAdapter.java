package app.common.base.adapter.binding;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A quick adapter whose rows are data-binding layouts: each holder carries the row's binding.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {

    public BaseBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data == null ? new ArrayList<T>() : data);
    }

    // bit 2 of mask: data keeps its default value (an empty list)
    public BaseBindingAdapter(int layoutResId, List<T> data, int mask) {
        this(layoutResId, (mask & 2) != 0 ? null : data);
    }
}
