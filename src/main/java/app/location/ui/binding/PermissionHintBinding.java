/*
 * Binds the permission hint layout, which has no variables or expressions. Four views are mapped
 * into fixed slots and passed to the base class, and dirtyFlags only tracks whether a rebind is
 * pending. Its invalidation and execution are also driven from LocationPanelBinding, which
 * contains it.
 */
package app.location.ui.binding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

public class PermissionHintBinding extends PermissionHintBindingBase {

    public static final SparseIntArray descriptionTextId;
    public long dirtyFlags = -1L;

    static {
        // Indexes 1 to 3 are the three child views; slot 0 is the root, and no layouts are
        // included.
        descriptionTextId = new SparseIntArray();
        descriptionTextId.put(R.id.u61, 1);
        descriptionTextId.put(R.id.wcb, 2);
        descriptionTextId.put(R.id.vmv, 3);
    }

    public PermissionHintBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, descriptionTextId));
    }

    private PermissionHintBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] boundViews) {
        // A field count of 0 means it observes nothing; slot 3 becomes permissionHintText and slot
        // 2 becomes requestPermissionBt.
        super(bindingComponent, view, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) boundViews[0],
                (android.widget.TextView) boundViews[3],
                (android.widget.TextView) boundViews[1],
                (android.widget.TextView) boundViews[2]);
        this.permissionRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object cause, int fieldId) {
        // With no observed fields, every change is ignored.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
