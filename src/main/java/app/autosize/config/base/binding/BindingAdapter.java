/*
 * Base MultiType item binder whose rows are driven by data binding. Each BindingViewHolder binds
 * its item view when constructed, and onBindViewHolder hands the item to the holder's bind, then
 * flushes pending bindings so the row shows the new data without waiting a frame.
 */
package app.autosize.config.base.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingAdapter<T> extends ItemViewBinder<T, RecyclerView.ViewHolder> {

    public abstract static class BindingViewHolder<T, DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final DB binding;

        public BindingViewHolder(View itemView) {
            super(itemView);
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            // Throws when the item view was not inflated from a data binding layout.
            Intrinsics.checkNotNull(binding);
            this.binding = (DB) binding;
        }

        public final DB getBinding() {
            return this.binding;
        }

        public abstract void bind(T data);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T data) {
        ((BindingViewHolder) holder).bind(data);
        // 更新绑定
        (((BindingViewHolder) holder).getBinding()).executePendingBindings();
    }

}
