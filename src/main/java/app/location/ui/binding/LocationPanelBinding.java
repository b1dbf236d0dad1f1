/*
 * Binds the location panel layout. Nine views are located once into a fixed index array and handed
 * to the base class as typed fields. The included permission hint binding is wired so that
 * invalidation, pending checks, executed bindings and the lifecycle owner all pass on to it. The
 * dirtyFlags field, guarded by synchronized(this), records pending work: bit 0x2 after
 * invalidateAll and bit 0x1 when the included binding reports a change; executeBindings clears
 * both.
 */
package app.location.ui.binding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LocationPanelBinding extends LocationPanelBindingBase {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdToIndex;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Nine slots: index 0 is the root, index 1 is the included hint layout (R.layout.kg4), and
        // indexes 2 to 8 are the views keyed in viewIdToIndex.
        includeBindings = new ViewDataBinding.IncludedLayouts(9);
        includeBindings.setIncludes(0, new String[]{"location_v_layout_permission_hint"}, new int[]{1}, new int[]{R.layout.kg4});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.adf, 2);
        viewIdToIndex.put(R.id.v3j, 3);
        viewIdToIndex.put(R.id.pho, 4);
        viewIdToIndex.put(R.id.pdq, 5);
        viewIdToIndex.put(R.id.uiz, 6);
        viewIdToIndex.put(R.id.pee, 7);
        viewIdToIndex.put(R.id.cc_, 8);
    }

    public LocationPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // mapBindings fills the nine-slot array that the private constructor casts by index; for
        // example boundViews[2] becomes mapView and boundViews[3] becomes copy.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includeBindings, viewIdToIndex));
    }

    private LocationPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] boundViews) {
        // A field count of 1 reserves local field 0 for the included hint binding.
        super(bindingComponent, view, 1,
                (android.widget.TextView) boundViews[4],
                (android.widget.ImageView) boundViews[8],
                (android.widget.TextView) boundViews[5],
                (com.compent.compent_ui.widget.AutoStateInsetView) boundViews[7],
                (com.amap.api.maps.MapView) boundViews[2],
                (app.location.ui.binding.PermissionHintBindingBase) boundViews[1],
                (android.widget.TextView) boundViews[3],
                (com.dgr.locationcore.weight.LocationVerticalSeekBar) boundViews[6]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundViews[0];
        // Clears the root's tag before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        // Registers the included binding as local field 0, so its changes arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.permissionHint);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit, including those of the initial -1, with 0x2 alone.
            dirtyFlags = 2;
        }
        // The included binding is invalidated too, so both rebind together.
        permissionHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (permissionHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so executing the included binding is
        // the only work.
        ViewDataBinding.executeBindingsOn(permissionHint);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        permissionHint.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object cause, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePermissionHint((app.location.ui.binding.PermissionHintBindingBase) cause, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangePermissionHint(app.location.ui.binding.PermissionHintBindingBase hintBinding, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 0x1 and returns true so the change schedules a rebind; other field
                    // ids are ignored.
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
