/*
 * Binds the tip list layout in the same slot-based way as the item binding. Slots 1 to 3 come from
 * the static id table, and slot 0 is the root container. The constructor passes two text views and
 * the RecyclerView from slot 3 up to the base class. It then calls invalidateAll. Its dirty flag
 * cycle matches the item binding: one bit is set on invalidation and cleared by executeBindings.
 */
package app.tip.databinding2;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TipListBinding extends TipListBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = 0xffffffffffffffffL;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wcb, 1);
        sViewsWithIds.put(R.id.u61, 2);
        // Slot 3 must be a RecyclerView, or the cast in the constructor throws.
        sViewsWithIds.put(R.id.ovh, 3);
    }
    
    public TipListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are needed: three ids plus the root at index 0.
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views that mapBindings found, indexed as in sViewsWithIds
    private TipListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        super(bindingComponent, root, localFieldCount
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag after mapping.
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly bit 0 set, so hasPendingBindings is true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that nothing observed here ever requests a rebind.
        return false;
    }

    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
