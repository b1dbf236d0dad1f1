/*
 * Built by the mapper for the item_rv_alarm_repeat tag, this binding finds one text view by id and
 * hands it to SingleTextBindingBase. A single dirty flag tracks pending work, and no variables are
 * bound.
 */
package app.alarm.databinding.layout;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemAlarmRepeatBinding extends SingleTextBindingBase  {

    /**
     * Only R.id.lwk is looked up, into slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lwk, 1);
    }

    public ItemAlarmRepeatBinding(DataBindingComponent viewDataBindingComponent, View view) {
        // 2 slots: the root and the one text view.
        this(viewDataBindingComponent, view, mapBindings(viewDataBindingComponent, view, 2, null, sViewsWithIds));
    }

    // bindings[0] is the root view, the others follow the ids in sViewsWithIds
    private ItemAlarmRepeatBinding(DataBindingComponent viewDataBindingComponent, View view, Object[] bindings) {
        // bindings[1] is the view with R.id.lwk and becomes textView.
        super(viewDataBindingComponent, view, 0, (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared before setRootTag so the binding stored on the root stays.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks the base class to run executeBindings later.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
