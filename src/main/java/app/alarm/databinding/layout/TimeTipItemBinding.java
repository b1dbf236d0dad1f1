/*
 * Data binding for an item layout with five id-mapped child views and no variables or expressions.
 * mapBindings fills a six-slot array, with slot 0 as the root, and the private constructor passes
 * slots 1 to 5 to the base class. The dirty flags only record that a rebind was requested, and
 * executeBindings clears them.
 */
package app.alarm.databinding.layout;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TimeTipItemBinding extends HomeRemindBindingBase {
  /**
   * Maps each view id to its slot in the bindings array; for example, the view with id m00 goes to
   * slot 2, which the constructor passes to the base as the ImageView.
   */
  public static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.ucr, 1);
    sViewIds.put(R.id.m00, 2);
    sViewIds.put(R.id.tql, 3);
    sViewIds.put(R.id.pg3, 4);
    sViewIds.put(R.id.h6e, 5);
  }

  // views
  public final LinearLayout rootLayout;
  /**
   * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
   * 0x1.
   */
  public long mDirtyFlags = -1L;

  public TimeTipItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, HomeRemindBindingBase.mapBindings(bindingComponent, root, 6, null, sViewIds));
  }

  private TimeTipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[1],
        (TextView) bindings[4], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variable is stored, and the result is true for any id.
    boolean variableSet = true;
          return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to evaluate, running the bindings only clears the flags, so
        // hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }
}
