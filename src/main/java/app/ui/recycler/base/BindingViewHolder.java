package app.ui.recycler.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public abstract void bind(Object item, int position);

    public BindingViewHolder(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, NativeBridge.decodeString(new byte[]{}, 136));
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    public Context getContext() {
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, NativeBridge.decodeString(new byte[]{}, 146));
        return context;
    }
}
