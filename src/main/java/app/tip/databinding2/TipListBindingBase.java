/*
 * Exposes the list layout's RecyclerView to code that works with the binding. TipHomeFragment
 * reads it from here.
 */
package app.tip.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TipListBindingBase extends ViewDataBinding {

    /**
     * Set from slot 3 of TipListBinding; TipHomeFragment gives it a layout manager and adapter.
     */
    public final androidx.recyclerview.widget.RecyclerView listView;
    
    public TipListBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , androidx.recyclerview.widget.RecyclerView listView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }
}
