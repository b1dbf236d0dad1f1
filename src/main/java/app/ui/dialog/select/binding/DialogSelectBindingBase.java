/*
 * Holds the header, footer and RecyclerView of the select-dialog layout, which are set once from
 * the slots found by the concrete binding. They may be null if mapBindings found no view for an
 * id, and because they are final the binding stays tied to one inflated view.
 */
package app.ui.dialog.select.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectBindingBase extends ViewDataBinding {
    public final View headerView;
    public final View footerView;
    public final RecyclerView recyclerView;

    public DialogSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View headerView, View footerView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
    }
}
