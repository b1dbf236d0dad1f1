/*
 * Binds the tip item layout by fixed slots in a four-entry array rather than through variables.
 * The static table gives slots 1 to 3 to view ids, mapBindings fills the array with slot 0 as the
 * root, and the constructor hands slots 1 to 3 to the base class. The constructor then tags the
 * root and calls invalidateAll, which sets one dirty bit and asks for a rebind. executeBindings
 * only clears that bit, because there are no variables to push into views.
 */
package app.tip.databinding2;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TipLayoutBinding extends TipLayoutBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set and stays non-zero until executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ph2, 1);
        sViewsWithIds.put(R.id.wgx, 2);
        sViewsWithIds.put(R.id.fl3, 3);
    }
    
    public TipLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views that mapBindings found, indexed as in sViewsWithIds
    private TipLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        // The slots reach the base in a different order: slot 2 becomes actionText, slot 3 becomes
        // tipOpen and slot 1 becomes titleText.
        super(bindingComponent, root, localFieldCount
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so later lookups do not treat it as a binding tag.
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending state collapses to a single bit.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
