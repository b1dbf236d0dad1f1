/*
 * Abstract data binding for the home screen layout; it receives two text views and a list view
 * from the subclass but keeps only the RecyclerView as a field.
 */
package app.toolbox.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolboxHomeFragmentBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ToolboxHomeFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv2
        , TextView tv1
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
