/*
 * Built by the mapper for the big_font_alarm_clock_home_tab tag, this binding collects six
 * id-matched views and hands them by slot index to the AbstractSettingBinding constructor. One
 * dirty flag is its only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. No variables are bound, so setVariable and onFieldChange neither
 * store nor observe anything.
 */
package app.alarm.databinding.layout;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.compent.compent_ui.widget.AutoStateInsetView;

public class BigFontAlarmClockHomeTabBinding extends AbstractSettingBinding  {

    /**
     * Each id maps to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cdy, 1);
        sViewsWithIds.put(R.id.y02, 2);
        sViewsWithIds.put(R.id.tcp, 3);
        sViewsWithIds.put(R.id.p8v, 4);
        sViewsWithIds.put(R.id.e9k, 5);
        sViewsWithIds.put(R.id.phx, 6);
    }

    public BigFontAlarmClockHomeTabBinding(DataBindingComponent viewDataBindingComponent, View view) {
        // 7 slots: the root plus the six ids.
        this(viewDataBindingComponent, view, mapBindings(viewDataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // bindings[0] is the root view, the others follow the ids in sViewsWithIds
    private BigFontAlarmClockHomeTabBinding(DataBindingComponent viewDataBindingComponent, View view, Object[] bindings) {
        // Example: R.id.p8v is slot 4, so bindings[4] is the LinearLayout argument. R.id.cdy at
        // slot 1 supplies the AutoStateInsetView.
        super(viewDataBindingComponent, view, 0, (LinearLayout) bindings[4], (AutoStateInsetView) bindings[1],
                (RecyclerView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Dropped before setRootTag, so the binding that call may store in the tag is not wiped
        // afterwards.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only the flag changes here; no view is written.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks the base class to run executeBindings later.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
