/*
 * Binds a nine-slot player layout to the eight view fields of BaseMiniBinding, with nothing to
 * evaluate beyond clearing the dirty flag. The constructor maps the views, passes eight of them up
 * and calls invalidateAll(), which schedules a rebind. executeBindings() then resets mDirtyFlags
 * under this object's lock.
 */
package app.ui.binding.base;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MiniPlayerBinding extends BaseMiniBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids fill indices 1 to 8, matching the count of 9 given to mapBindings, with index
        // 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m11, 1);
        sViewsWithIds.put(R.id.qh1, 2);
        sViewsWithIds.put(R.id.jhr, 3);
        sViewsWithIds.put(R.id.t1h, 4);
        sViewsWithIds.put(R.id.xp6, 5);
        sViewsWithIds.put(R.id.vym, 6);
        sViewsWithIds.put(R.id.gu7, 7);
        sViewsWithIds.put(R.id.it1, 8);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags           = (-1L);

    public MiniPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MiniPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in the order 8, 7, 5, 6, 4, 2, 1, 3; indices 7 and 6 must be
        // Buttons and index 2 an ImageView, or the cast fails.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[8]

            , (Button) bindings[7]

            , (TextView) bindings[5]

            , (Button) bindings[6]

            , (TextView) bindings[4]

            , (ImageView) bindings[2]

            , (FrameLayout) bindings[1]

            , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag and calling setRootTag leaves this binding recorded on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, but requestRebind() runs after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }
}
