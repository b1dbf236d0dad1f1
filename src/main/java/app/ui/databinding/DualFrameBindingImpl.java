/*
 * Concrete binding for binding_dual_frame: it maps the inflated views into a three-slot array,
 * keeps the root LinearLayout itself and hands both frames to the parent. With no variables or
 * observed fields, the dirty flag only records whether a binding pass is pending, and
 * executeBindings just clears it.
 */
package app.ui.databinding;

import android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DualFrameBindingImpl extends DualFrameBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIndices = new SparseIntArray();
    /**
     * -1 has every bit set, so all is dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public DualFrameBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 slots: index 0 for the root LinearLayout, 1 and 2 for the frames registered in
        // sparseIndices.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sparseIndices));
    }

    private DualFrameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FrameLayout) objArr[1], (FrameLayout) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the tag mapBindings used to locate the root, then setRootTag stores this binding
        // on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks this, the same monitor hasPendingBindings and executeBindings use, so flag writes
        // and reads do not interleave.
        synchronized (this) {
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
        // Field count 0 means no observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Maps view ids to array slots for mapBindings: first_frame to 1, second_frame to 2.
        sparseIndices.put(R.id.first_frame, 1);
        sparseIndices.put(R.id.second_frame, 2);
    }
}
