package app.ui.pages.list.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the content list's ad item (item_view, used by ItemViewDelegate): cover, title,
 * caption, action and close views and the group the ad's media goes into.
 */
public final class ItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView cover;
    public final TextView title;
    public final ImageView close;
    public final TextView action;
    public final FrameLayout group;
    public final TextView caption;

    private ItemBinding(LinearLayout rootView, ImageView cover, TextView title, ImageView close, TextView action, FrameLayout group, TextView caption) {
        this.rootView = rootView;
        this.cover = cover;
        this.title = title;
        this.close = close;
        this.action = action;
        this.group = group;
        this.caption = caption;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        ImageView cover = rootView.findViewById(R.id.cover);
        if (cover == null) {
            throw missing(rootView, R.id.cover);
        }
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw missing(rootView, R.id.title);
        }
        ImageView close = rootView.findViewById(R.id.close);
        if (close == null) {
            throw missing(rootView, R.id.close);
        }
        TextView action = rootView.findViewById(R.id.action);
        if (action == null) {
            throw missing(rootView, R.id.action);
        }
        FrameLayout group = rootView.findViewById(R.id.group);
        if (group == null) {
            throw missing(rootView, R.id.group);
        }
        TextView caption = rootView.findViewById(R.id.caption);
        if (caption == null) {
            throw missing(rootView, R.id.caption);
        }
        return new ItemBinding((LinearLayout) rootView, cover, title, close, action, group, caption);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
