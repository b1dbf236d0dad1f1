package app.diagnostics.info;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import app.widget.adapter.AdReporter;
import app.cache.dao.Page;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import app.util.text.codec.strings.StringDecoder;

public final class ItemAdapter extends AdReporter<Page, ItemAdapter.ItemViewHolder> {
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            o0O00O0o_2.ooooooO0(ItemAdapter.this, StringDecoder.decode(new byte[]{}, 167));
            o0O00O0o_2.ooooooO0(view, StringDecoder.decode(new byte[]{}, 219));
            View findViewById = view.findViewById(R.id.f1s);
            o0O00O0o_2.ooOOoOo0(findViewById, StringDecoder.decode(new byte[]{}, 112));
            this.textView = (TextView) findViewById;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, Page item) {
        o0O00O0o_2.ooooooO0(holder, NativeBridge.decodeString(new byte[]{}, 40));
        o0O00O0o_2.ooooooO0(item, StringDecoder.decode(new byte[]{}, 41));
        holder.getTextView().setText(item.getCreatedAt());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        o0O00O0o_2.ooooooO0(layoutInflater, StringDecoder.decode(new byte[]{}, 65));
        o0O00O0o_2.ooooooO0(parent, NativeBridge.decodeString(new byte[]{}, 213));
        View inflate = layoutInflater.inflate(R.layout.qtl, parent, false);
        o0O00O0o_2.ooOOoOo0(inflate, NativeBridge.decodeString(new byte[]{}, 232));
        return new ItemViewHolder(inflate);
    }

}
