package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no variables, only views by id (what the data-binding
 * compiler generates for such a layout): the views are found once, nothing is ever rebound.
 */
public abstract class ViewsBinding extends ViewDataBinding {

    protected ViewsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        ((View) views[0]).setTag(null);
        setRootTag(root);
    }

    // The layout's views by id, numbered from 1 in the order given (0 is the root).
    protected static SparseIntArray ids(int... ids) {
        SparseIntArray indices = new SparseIntArray(ids.length);
        for (int i = 0; i < ids.length; i++) {
            indices.put(ids[i], i + 1);
        }
        return indices;
    }

    protected static Object[] views(DataBindingComponent component, View root, SparseIntArray ids) {
        return mapBindings(component, root, ids.size() + 1, null, ids);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
