/*
 * Base for ListAdapter-backed RecyclerView adapters that keeps a LayoutInflater built from the
 * given Context for subclasses to create item views. Constructors take either an item callback or
 * an AsyncDifferConfig; the context-only one falls back to the nested equality-based DiffCallback.
 * setItems passes a fresh copy to submitList, so the differ always receives a new list instance.
 */
package app.ui.recycler.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import app.core.text.codec.internal.StringDecoder;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 包含了inflater,和获取inflater的方法，而且获取的方法定义为final
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends ListAdapter<T, VH> {
    public BaseRecyclerAdapter(Context context, DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 175));
        Intrinsics.checkNotNullParameter(diffCallback, StringDecoder.decode(new byte[]{}, 36));
        // The inflater is made once here; setInflater can replace it later, and getInflater
        // returns whichever was set last.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, NativeBridge.decodeString(new byte[]{}, 220));
        this.inflater = layoutInflater;
    }

    public BaseRecyclerAdapter(Context context, androidx.recyclerview.widget.AsyncDifferConfig<T> diffCallback) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 127));
        Intrinsics.checkNotNullParameter(diffCallback, StringDecoder.decode(new byte[]{}, 156));
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, StringDecoder.decode(new byte[]{}, 109));
        this.inflater = layoutInflater;
    }

    public BaseRecyclerAdapter(Context context) {
        // With DiffCallback, rows are matched purely by equals on the items themselves.
        this(context, new DiffCallback<T>());
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 87));
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    // The items to show (the list differ finds what changed).
    public final void setItems(java.util.List<T> items) {
        // AsyncListDiffer ignores a list reference it already holds, so copying makes each call
        // diff again even when the caller reuses and mutates one list; null clears the shown list.
        submitList(items == null ? null : new java.util.ArrayList<>(items));
    }

    public final boolean isEmpty() {
        // Counts the list currently shown, which can lag behind setItems while the diff runs in
        // the background.
        return getItemCount() == 0;
    }

    public final void setInflater(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, 23));
        this.inflater = layoutInflater;
    }

    private LayoutInflater inflater;


    /**
     * Treats two items as the same, and as having the same contents, when they are equal.
     */
    public static final class DiffCallback<T> extends DiffUtil.ItemCallback<T> {
        /**
         * Since identity is equality, an item whose equals result changes after an edit is matched
         * as a different item, showing as a removal plus an insertion rather than an in-place
         * change.
         */
        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        @SuppressLint({"DiffUtilEquals"})
        public boolean areContentsTheSame(T oldItem, T newItem) {
            // DiffUtil asks this only for pairs already judged the same item, so for consistent
            // equals it returns true.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
