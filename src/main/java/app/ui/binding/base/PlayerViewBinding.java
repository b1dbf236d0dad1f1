/*
 * Concrete binding that finds three views plus the root and hands them to SimpleItemLayoutBinding;
 * it has no variables or observable fields to bind. The public constructor maps the views into a
 * four-slot array, and the private constructor casts those slots. dirtyFlags tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding.base;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerViewBinding extends SimpleItemLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts NO_BINDING_CALLBACK = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.mij, 1);
    viewIdMap.put(R.id.wre, 2);
    viewIdMap.put(R.id.it1, 3);
  }

  /**
   * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public PlayerViewBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, NO_BINDING_CALLBACK, viewIdMap));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  private PlayerViewBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
    // Slot order follows viewIdMap: 3 is the ImageButton, 1 the FrameLayout, 2 the ImageView, and
    // 0 the root ConstraintLayout.
    super(bindings, root, 0, (android.widget.ImageButton) bindingComponent[3],
        (android.widget.FrameLayout) bindingComponent[1], (android.widget.ImageView) bindingComponent[2],
        (ConstraintLayout) bindingComponent[0]);
    rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after the root tag is set, so the scheduled rebind finds a complete binding.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
