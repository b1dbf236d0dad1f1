/*
 * Binding for the title-bar layout that finds the root RelativeLayout plus an icon view and a
 * title view and hands the last two to TitlebarBindingBase. The layout has no variables, so
 * binding passes only clear the pending flag.
 */
package app.ui.dialog.select.binding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitlebarBinding extends TitlebarBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.y02 fills slot 1 and R.id.xxh fills slot 2. The private constructor passes slot 2
        // as iconView and slot 1 as titleView, so the argument order, not the id order, decides
        // which view is which.
        sViewsWithIds.put(R.id.y02, 1);
        sViewsWithIds.put(R.id.xxh, 2);
    }

    public TitlebarBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for three slots: the root at 0 and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitlebarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag matched by SelectDataBinderMapper, after which setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, because the layout declares nothing to
        // bind.
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so finishing a pass only resets the pending flag
        // under the lock.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
