/*
 * Concrete binding for binding_toolbar, whose only mapped view is the root Toolbar. It clears the
 * root's tag, registers itself on the view and leaves one pending binding pass, which
 * executeBindings completes by clearing the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because the only mapped view is the root, found by its tag, so no id-to-slot table is
     * needed.
     */
    private static final SparseIntArray sparseIndices = null;
    private long dirtyFlags = -1;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 1 slot: index 0 holds the root Toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, sparseIndices));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Toolbar) objArr[0]);
        // Clears the tag mapBindings used to find the toolbar, then setRootTag stores this binding
        // on it.
        this.toolbar.setTag(null);
        setRootTag(view);
        // Leaves the binding dirty with a rebind scheduled until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locks this, shared with hasPendingBindings and executeBindings, so the flag is never
            // read mid-update.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
