package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import app.dialog.option.MenuItem2;

/**
 * The row of one option of the page list (AdapterProvider): the option's label.
 */
public final class StatusAdapter extends ItemViewBinder<MenuItem2, StatusAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MenuItem2 item) {
        ((TextView) holder.itemView).setText(item.getLabel());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView view) {
            super(view);
        }
    }
}
