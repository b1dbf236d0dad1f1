package app.ui.recycler.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import oOoOoo.oooo0oOO.o0000O0O_2;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    private final o0000O0O_2 binding;

    public abstract void bind(Object item, int position);

    public BindingViewHolder(o0000O0O_2 binding) {
        o0O00O0o_2.ooooooO0(binding, NativeBridge.decodeString(new byte[]{}, 136));
        super(binding.getRoot());
        this.binding = binding;
    }

    public final o0000O0O_2 getBinding() {
        return this.binding;
    }

    public Context getContext() {
        Context context = this.itemView.getContext();
        o0O00O0o_2.ooOOoOo0(context, NativeBridge.decodeString(new byte[]{}, 146));
        return context;
    }
}
