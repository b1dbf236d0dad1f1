package app.cleaner.main.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cleaner.dialog.LinkSpec;

/** Binding of a row of the exit dialog's feature list (layout fragment_ad): icon, title and description. */
public class FragmentAdBinding extends ItemRowBinding<LinkSpec> {
    public final TextView description;

    protected FragmentAdBinding(View root) {
        super(root);
        this.description = root.findViewById(R.id.description);
    }

    public static FragmentAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_ad, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentAdBinding(view);
    }

    @Override
    protected void bindItem(LinkSpec item) {
        icon.setImageResource(item.getOffset());
        title.setText(item.getTitle());
        description.setText(item.getTarget());
    }
}
