package app.ui.recycler.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import app.core.text.codec.internal.StringDecoder;

import oOoOoo.o0oo0.oo00o0o0.o0OOOO00_2;
import oOoOoo.o0oo0.oo00o0o0.o0Oo_2;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

/**
 * 包含了inflater,和获取inflater的方法，而且获取的方法定义为final
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends o0Oo_2<T, VH> {
    public BaseRecyclerAdapter(Context context, o0OOOO00_2.ooo0O0oo<T> diffCallback) {
        o0O00O0o_2.ooooooO0(context, StringDecoder.decode(new byte[]{}, 175));
        o0O00O0o_2.ooooooO0(diffCallback, StringDecoder.decode(new byte[]{}, 36));
        super(diffCallback);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        o0O00O0o_2.ooOOoOo0(layoutInflater, NativeBridge.decodeString(new byte[]{}, 220));
        this.inflater = layoutInflater;
    }

    public BaseRecyclerAdapter(Context context, oOoOoo.o0oo0.oo00o0o0.oo0ooOo0<T> diffCallback) {
        o0O00O0o_2.ooooooO0(context, NativeBridge.decodeString(new byte[]{}, 127));
        o0O00O0o_2.ooooooO0(diffCallback, StringDecoder.decode(new byte[]{}, 156));
        super(diffCallback);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        o0O00O0o_2.ooOOoOo0(layoutInflater, StringDecoder.decode(new byte[]{}, 109));
        this.inflater = layoutInflater;
    }

    public BaseRecyclerAdapter(Context context) {
        o0O00O0o_2.ooooooO0(context, StringDecoder.decode(new byte[]{}, 87));
        this(context, new DiffCallback<T>());
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public final boolean isEmpty() {
        return getItemCount() == 0;
    }

    public final void setInflater(LayoutInflater layoutInflater) {
        o0O00O0o_2.ooooooO0(layoutInflater, StringDecoder.decode(new byte[]{}, 23));
        this.inflater = layoutInflater;
    }

    private LayoutInflater inflater;


    /**
     * Treats two items as the same, and as having the same contents, when they are equal.
     */
    public static final class DiffCallback<T> extends o0OOOO00_2.ooo0O0oo<T> {
        @Override
        public boolean o0Oo0OO(T oldItem, T newItem) {
            return o0O00O0o_2.o0Oo0OO(oldItem, newItem);
        }

        @Override
        @SuppressLint({"DiffUtilEquals"})
        public boolean oo00o0o0(T oldItem, T newItem) {
            return o0O00O0o_2.o0Oo0OO(oldItem, newItem);
        }
    }
}
