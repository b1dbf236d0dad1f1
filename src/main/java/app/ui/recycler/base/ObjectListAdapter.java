/*
 * Plain RecyclerView.Adapter over a mutable list that may be null, with context and inflater fixed
 * in the constructor. Each single-row or range change edits the list in place and then sends the
 * matching notify call, so RecyclerView updates only affected rows; clear and setItems use
 * notifyDataSetChanged. A null list counts as empty: getItemCount gives 0, getItem and removeAt
 * give null, and insert and add do nothing, while the bulk-insert methods adopt a mutable copy of
 * their argument. The list passed in is edited directly, so it must support add and remove.
 */
package app.ui.recycler.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import app.core.text.codec.internal.StringDecoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class ObjectListAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public ObjectListAdapter(Context context, List items) {
        super();
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 135));
        this.context = context;
        // Stored as given, not copied, and may be null.
        this.items = items;
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, StringDecoder.decode(new byte[]{}, 89));
        this.layoutInflater = inflater;
    }

    public final Context getContext() {
        return this.context;
    }

    private Context context;

    @Override
    public int getItemCount() {
        List list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public final boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Empties the same list object in place, so any caller still holding it sees it emptied too.
     */
    public void clear() {
        if (this.items != null) {
            this.items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions return null instead of throwing: with three items, getItem(5) is
     * null.
     */
    public final Object getItem(int i) {
        if (this.items == null || i < 0 || i >= this.items.size()) {
            return null;
        }
        return this.items.get(i);
    }

    public final LayoutInflater getInflater() {
        return this.layoutInflater;
    }

    /**
     * Removes only the first equal element and returns the argument whether or not it was found.
     */
    public Object remove(Object obj) {
        if (this.items != null) {
            int indexOf = this.items.indexOf(obj);
            if (indexOf >= 0) {
                this.items.remove(indexOf);
                notifyItemRemoved(indexOf);
            }
        }
        return obj;
    }

    public void insertAll(int i, List list) {
        Intrinsics.checkNotNullParameter(list, NativeBridge.decodeString(new byte[]{}, 168));
        if (this.items != null) {
            // Positions past the end append instead
            if (i >= this.items.size()) {
                i = this.items.size();
                this.items.addAll(list);
            } else {
                this.items.addAll(i, list);
            }
            notifyItemRangeInserted(i, list.size());
        } else {
            // With no list yet, a mutable copy of the argument becomes the backing list.
            this.items = CollectionsKt.toMutableList(list);
            notifyItemRangeInserted(0, this.items == null ? 0 : this.items.size());
        }
    }

    public final List getItems() {
        return this.items;
    }

    public void setItems(List list) {
        // Comparison is by contents: replacing [a, b] with another list equal to [a, b] keeps the
        // old instance; otherwise the old list is emptied before the new one is adopted.
        if (!Intrinsics.areEqual(this.items, list)) {
            if (this.items != null) {
                this.items.clear();
            }
            this.items = null;
            this.items = list;
        }
        // Runs even when the list was kept, so views are always rebound.
        notifyDataSetChanged();
    }

    public final void setInflater(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, 63));
        this.layoutInflater = layoutInflater;
    }

    public void insert(int i, Object obj) {
        if (this.items != null) {
            // The position must lie between 0 and the current size or List.add throws.
            this.items.add(i, obj);
            notifyItemInserted(i);
        }
    }

    public void add(Object obj) {
        if (this.items != null) {
            this.items.add(obj);
            // After adding, the new element sits at size minus one.
            notifyItemInserted(this.items.size() - 1);
        }
    }

    public final void insertAllAt(int i, List list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 177));
        if (this.items != null) {
            this.items.size();
            // Unlike insertAll there is no clamping, so a position past the end throws here.
            this.items.addAll(i, list);
            notifyItemRangeInserted(i, list.size());
            return;
        }
        this.items = CollectionsKt.toMutableList(list);
        notifyItemRangeInserted(0, this.items == null ? 0 : this.items.size());
    }

    public Object removeAt(int i) {
        if (this.items == null || i < 0 || i >= this.items.size()) {
            return null;
        }
        // Read before removal so the removed element can be returned.
        Object obj = this.items.get(i);
        this.items.remove(i);
        notifyItemRemoved(i);
        return obj;
    }

    public void appendAll(List list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 173));
        if (this.items != null) {
            int size = this.items.size();
            this.items.addAll(list);
            // Notifies from the old size: four items plus two new gives range (4, 2).
            notifyItemRangeInserted(size, list.size());
            return;
        }
        this.items = CollectionsKt.toMutableList(list);
        notifyItemRangeInserted(0, this.items == null ? 0 : this.items.size());
    }

    private List items;
    private LayoutInflater layoutInflater;
}
