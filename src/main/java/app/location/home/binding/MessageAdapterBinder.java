package app.location.home.binding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feature.bless.databinding.ItemHolidayBinding;

/**
 * ItemHolidayBinding of the layout sm7, its views found by id.
 */
public class MessageAdapterBinder extends ItemHolidayBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.holiday_icon, 1);
        sViewsWithIds.put(R.id.holiday_title, 2);
    }

    public MessageAdapterBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MessageAdapterBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    }
}
