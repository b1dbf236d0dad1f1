/*
 * Binds a settings row layout: the static table gives each of eight view ids a slot, mapBindings
 * fills the slots from the inflated root, and the constructor hands them to the base class as
 * typed fields. The binding declares no variables or observed fields, so rebinding only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.sample.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsItemBinding extends SettingsItemBindingBase {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // index of each view in the bindings array; index 0 is the root layout
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.font_scale_mark, 4);
        sViewsWithIds.put(R.id.summary_text, 5);
        sViewsWithIds.put(R.id.detail_text, 6);
        sViewsWithIds.put(R.id.indicator_image, 7);
        sViewsWithIds.put(R.id.action_button, 8);
    }

    /**
     * Starts with every bit set, so a new binding counts as having pending bindings until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public SettingsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at index 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order; the 0 is the
        // count of observed local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageButton) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (FontScaleMarkView) bindings[4]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // The root's tag is cleared, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by this object's lock because hasPendingBindings and executeBindings may
            // read or clear the flag from other threads.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole update; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
