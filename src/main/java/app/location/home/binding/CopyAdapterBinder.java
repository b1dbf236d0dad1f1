package app.location.home.binding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feature.bless.databinding.ItemBlessTextBinding;

/**
 * ItemBlessTextBinding of the layout fl6, its views found by id.
 */
public class CopyAdapterBinder extends ItemBlessTextBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bless_text, 1);
        sViewsWithIds.put(R.id.fl3, 2);
        sViewsWithIds.put(R.id.bless_copy, 3);
    }

    public CopyAdapterBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CopyAdapterBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.widget.Button) bindings[3]);
    }
}
