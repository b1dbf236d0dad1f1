package app.feature.bless.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.common.StaticLayoutBinding;

/**
 * Binding of the holiday list page (nxb): the list of holidays.
 */
public abstract class FragmentHolidayBinding extends StaticLayoutBinding {
    public final RecyclerView recyclerView;

    protected FragmentHolidayBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
    }
}
