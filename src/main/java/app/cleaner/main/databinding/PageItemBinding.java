package app.cleaner.main.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cleaner.dialog.BadgeInfo;

/** Binding of a row of the exit dialog's menu list (layout page_item): the entry's icon and label. */
public class PageItemBinding extends ItemRowBinding<BadgeInfo> {

    protected PageItemBinding(View root) {
        super(root);
    }

    public static PageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.page_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new PageItemBinding(view);
    }

    @Override
    protected void bindItem(BadgeInfo item) {
        icon.setImageResource(item.getCount());
        title.setText(item.getLabel());
    }
}
