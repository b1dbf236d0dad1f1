package app.location.home.binding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feature.bless.databinding.FragmentHolidayBinding;

/**
 * FragmentHolidayBinding of the layout nxb, its views found by id.
 */
public class MessageFragmentBinder extends FragmentHolidayBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.holiday_list, 1);
    }

    public MessageFragmentBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MessageFragmentBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    }
}
