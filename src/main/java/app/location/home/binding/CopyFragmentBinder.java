package app.location.home.binding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feature.bless.databinding.FragmentBlessingBinding;

/**
 * FragmentBlessingBinding of the layout vbe, its views found by id.
 */
public class CopyFragmentBinder extends FragmentBlessingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bless_back, 1);
        sViewsWithIds.put(R.id.bless_title, 2);
        sViewsWithIds.put(R.id.bless_list, 3);
    }

    public CopyFragmentBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CopyFragmentBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    }
}
