package app.base.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of a layout that declares no variables and no expressions (what the data-binding
 * compiler generates for it): it only holds the layout's views, so a binding pass has nothing to
 * evaluate. A layout whose views no code reads is bound by this class itself; the others extend
 * it with their views, found by mapBindings.
 */
public class StaticLayoutBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public StaticLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
