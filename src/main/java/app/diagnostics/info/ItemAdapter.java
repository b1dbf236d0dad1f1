/*
 * Shows Page records as single-text rows in a multitype RecyclerView list. onCreateViewHolder
 * inflates the row layout and wraps it in an ItemViewHolder, which finds its TextView once;
 * onBindViewHolder then writes the page's creation value into that TextView on every bind.
 */
package app.diagnostics.info;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import com.drakeet.multitype.ItemViewBinder;
import app.cache.dao.Page;

import kotlin.jvm.internal.Intrinsics;
import app.util.text.codec.strings.StringDecoder;

public final class ItemAdapter extends ItemViewBinder<Page, ItemAdapter.ItemViewHolder> {
    /**
     * Inner rather than static, so each holder keeps a reference to the enclosing ItemAdapter.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ItemAdapter.this, StringDecoder.decode(new byte[]{}, 167));
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 219));
            // The lookup runs once per holder, so later binds reuse the view and avoid repeated
            // searches of the row.
            View findViewById = view.findViewById(R.id.f1s);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(new byte[]{}, 112));
            this.textView = (TextView) findViewById;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, Page item) {
        Intrinsics.checkNotNullParameter(holder, NativeBridge.decodeString(new byte[]{}, 40));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 41));
        // Holders are recycled across pages, so the text is overwritten on each bind and no
        // earlier page's value stays visible.
        holder.getTextView().setText(item.getCreatedAt());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, 65));
        Intrinsics.checkNotNullParameter(parent, NativeBridge.decodeString(new byte[]{}, 213));
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the layout root's layout params apply.
        View inflate = layoutInflater.inflate(R.layout.qtl, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, NativeBridge.decodeString(new byte[]{}, 232));
        return new ItemViewHolder(inflate);
    }

}
