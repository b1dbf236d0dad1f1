/*
 * Concrete binding for the home row layout: it locates the row's views by id, hands them to the
 * base class, and tracks whether a rebind is pending with a flag word guarded by the object's
 * lock. executeBindings sets no values on the views, so a rebind only clears that flag.
 */
package app.toolbox.binding;

import android.tools.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ToolboxHomeAdapterBinding extends ToolboxHomeAdapterBindingBase {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the tagged root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.item_icon, 1);
        VIEW_IDS.put(R.id.item_title, 2);
        VIEW_IDS.put(R.id.item_subtitle, 3);
    }

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ToolboxHomeAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ToolboxHomeAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until
        // executeBindings first runs and resets the flags to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
