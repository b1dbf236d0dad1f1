/*
 * Built by the mapper for the activity_alarm_time_up tag, this binding finds three text views by
 * id and hands them to AlarmTextBindingBase. Its only state is one dirty flag, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings reports. No variables or observable fields
 * are bound, so a rebind changes nothing but that flag.
 */
package app.alarm.databinding.layout;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityAlarmTimeUpBinding extends AlarmTextBindingBase  {

    /**
     * Maps view id to slot in the bindings array. Slot 0 is taken by the root, so numbering starts
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    /**
     * Starts non-zero, so the binding reports pending work until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u05, 1);
        sViewsWithIds.put(R.id.mn8, 2);
        sViewsWithIds.put(R.id.wyh, 3);
    }

    public ActivityAlarmTimeUpBinding(DataBindingComponent viewDataBindingComponent, View view) {
        // The array has 4 slots: the root plus the three ids above.
        this(viewDataBindingComponent, view, mapBindings(viewDataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // bindings[0] is the root view, the others follow the ids in sViewsWithIds
    private ActivityAlarmTimeUpBinding(DataBindingComponent viewDataBindingComponent, View view, Object[] bindings) {
        // Example: R.id.mn8 sits in slot 2, so bindings[2] becomes titleText; slot 1 (R.id.u05)
        // becomes subtitleText and slot 3 (R.id.wyh) becomes valueText. The 0 means no observable
        // fields are tracked.
        super(viewDataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the mapper checked. This must come before setRootTag, which can store the
        // binding in that same tag.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view is written; a pass only clears the flag under the lock that invalidateAll
            // also takes.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With zero tracked fields there is nothing to observe, so no field change asks for a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and value without storing them.
        return true;
    }
}
