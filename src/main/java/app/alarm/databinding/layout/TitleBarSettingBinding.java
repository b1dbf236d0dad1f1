/*
 * Data binding for a screen with an included title bar layout at slot 2 and six id-mapped views at
 * slots 3 to 8; slot 0 is the root and slot 1 the container. The included binding is its single
 * observed local field, and a change in it sets a dirty bit here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the included binding,
 * so the two stay in step.
 */
package app.alarm.databinding.layout;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.compent.compent_ui.widget.AutoStateInsetView;

import app.ui.dialog.select.binding.TitlebarBindingBase;

public class TitleBarSettingBinding extends MainLayoutBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Index 0 is the root layout, which includes one layout whose binding is stored in slot 2 of
    // the nine-slot array.
    sIncludes.setIncludes(0, new String[] {"big_font_view_titlebar"}, new int[] {2}, new int[] {R.layout.vu7});
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.ybd, 3);
    sViewIds.put(R.id.ucr, 4);
    sViewIds.put(R.id.f99, 5);
    sViewIds.put(R.id.cf7, 6);
    sViewIds.put(R.id.f6_, 7);
    sViewIds.put(R.id.o79, 8);
  }

  // views
  public final LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public TitleBarSettingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, MainLayoutBindingBase.mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
  }

  private TitleBarSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single field id, 0, handled in onFieldChange for the
    // included itemBinding.
    super(bindingComponent, root, 1, (FrameLayout) bindings[1], (AutoStateInsetView) bindings[3],
        (RecyclerView) bindings[6], (TitlebarBindingBase) bindings[2], (TextView) bindings[4],
        (TextView) bindings[8], (TextView) bindings[5], (View) bindings[7]);
    // Clears the tags that mapBindings used to locate the container and root views.
    this.container.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this the containing binding of the included one, so rebind requests from the title bar
    // are routed through this binding.
    setContainedBinding(this.itemBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x2 marks a full invalidation, while 0x1 is left for changes reported by the
          // included binding.
          mDirtyFlags = 0x2L;
    }
    itemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    // Pending work in the included binding also counts, so a caller waiting on this binding
    // flushes the title bar as well.
    if (itemBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
          return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included binding observes on the same lifecycle.
    itemBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemBinding((TitlebarBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemBinding(TitlebarBindingBase ItemBinding, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the all-properties change id, so any change in the included binding sets bit
      // 0x1; for example, flags of 0 become 0x1, and hasPendingBindings then returns true.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared first, and then the included binding runs its own pending bindings.
    ViewDataBinding.executeBindingsOn(itemBinding);
  }
}
