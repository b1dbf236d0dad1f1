/*
 * Base view holder built around a data-binding object whose root becomes the item view; subclasses
 * implement bind to fill the binding for an item and its position.
 */
package app.ui.recycler.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public abstract void bind(T item, int position);

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, NativeBridge.decodeString(new byte[]{}, 136));
        this.binding = binding;
    }

    public final B getBinding() {
        return this.binding;
    }

    /**
     * The context comes from the item view, which is the binding's root.
     */
    public Context getContext() {
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, NativeBridge.decodeString(new byte[]{}, 146));
        return context;
    }
}
