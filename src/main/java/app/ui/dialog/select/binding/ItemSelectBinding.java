/*
 * Binding for one select-list row whose root view is itself the TextView, so mapBindings is asked
 * for a single slot and no id table is needed.
 */
package app.ui.dialog.select.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSelectBinding extends ItemBindingBase {
    public long mDirtyFlags;

    public ItemSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The flag starts at -1 and invalidateAll immediately sets it to 1. executeBindings then
        // resets it to 0, and from that point hasPendingBindings returns false.
        this.mDirtyFlags = -1;
        // Clears the layout tag on the TextView, which is the root, before setRootTag stores this
        // binding there.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
