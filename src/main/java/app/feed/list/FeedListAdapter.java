package app.feed.list;

import java.util.ArrayList;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;

/**
 * The feed list's adapter: the binders ItemBinders registers, over a list the page replaces
 * after a refresh and appends to after loading more.
 */
public final class FeedListAdapter extends MultiTypeAdapter {

    public FeedListAdapter() {
        super(new ArrayList<>());
    }

    /**
     * Replaces all items.
     */
    public final void setList(List<?> list) {
        setItems(new ArrayList<Object>(list));
        notifyDataSetChanged();
    }

    /**
     * Appends items after the current ones.
     */
    public final void addData(List<?> list) {
        List<Object> items = new ArrayList<Object>(getItems());
        int start = items.size();
        items.addAll(list);
        setItems(items);
        notifyItemRangeInserted(start, list.size());
    }
}
