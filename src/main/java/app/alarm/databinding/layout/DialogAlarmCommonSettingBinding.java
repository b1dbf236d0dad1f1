/*
 * Built by the mapper for the dialog_alarm_common_setting_fragment tag. mapBindings collects the
 * root and seven id-matched views, and the private constructor hands them by slot to
 * DialogAlarmCommonSettingBindingBase. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state, and no variables are held.
 */
package app.alarm.databinding.layout;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogAlarmCommonSettingBinding extends DialogAlarmCommonSettingBindingBase  {

    /**
     * Slots 1 to 7 in the order the ids are put. Every value must stay below the slot count passed
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ri8, 1);
        sViewsWithIds.put(R.id.rhm, 2);
        sViewsWithIds.put(R.id.f6, 3);
        sViewsWithIds.put(R.id.cr5, 4);
        sViewsWithIds.put(R.id.p7t, 5);
        sViewsWithIds.put(R.id.k9x, 6);
        sViewsWithIds.put(R.id.afr, 7);
    }

    public DialogAlarmCommonSettingBinding(DataBindingComponent viewDataBindingComponent, View view) {
        // 8 slots: the root plus seven ids. Adding an id needs a larger count here.
        this(viewDataBindingComponent, view, mapBindings(viewDataBindingComponent, view, 8, null, sViewsWithIds));
    }

    // bindings[0] is the root view, the others follow the ids in sViewsWithIds
    private DialogAlarmCommonSettingBinding(DataBindingComponent viewDataBindingComponent, View view, Object[] bindings) {
        // Example: R.id.rhm is slot 2, so bindings[2] becomes iconImage. Slot 4 (R.id.cr5) becomes
        // seekBar, slot 7 (R.id.afr) titleText, slot 6 (R.id.k9x) subtitleText and slot 1
        // (R.id.ri8) divider.
        super(viewDataBindingComponent, view, 0, (ImageView) bindings[2], (AppCompatSeekBar) bindings[4],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3],
                (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Cleared before setRootTag so that the binding stored there is kept.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind is still due.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because the base class was told to track no fields.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id; the value is not kept.
        return true;
    }
}
