/*
 * Concrete binding for the home screen layout: it maps the two text views and the list by id,
 * passes them to the base class, and keeps a lock-guarded dirty flag that executeBindings clears
 * without touching any view.
 */
package app.toolbox.binding;

import android.tools.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ToolboxHomeFragmentBinding extends ToolboxHomeFragmentBindingBase {
    /**
     * Slot numbers inside the array from mapBindings; slot 0 holds the root, so the array needs
     * four entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.home_text1, 1);
        VIEW_IDS.put(R.id.home_list, 2);
        VIEW_IDS.put(R.id.home_text2, 3);
    }

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ToolboxHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ToolboxHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3 (home_text2) goes first, then slot 1
        // (home_text1), then the list in slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the flag during construction makes hasPendingBindings true until the first
        // executeBindings call.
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
