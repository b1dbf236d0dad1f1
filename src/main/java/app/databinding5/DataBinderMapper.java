/*
 * DataBinderMapper is this module's data binding mapper. collectDependencies returns the mappers
 * of the other modules so that lookups can move on to them. Its own tables hold no layouts:
 * requiredIds is empty, so both getDataBinder overloads return null, while convertBrIdToString
 * looks up six fixed names.
 */
package app.databinding5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding7.LayoutBinderMapper;
import app.binding2.BindingMapper;
import app.binding.mapper.ViewBinderMapper;
import app.shared.ui.kit.widget.DependencyTwo;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.binding.CoreBindingDependency;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below; they are returned in this fixed
    // order.
    var result = new ArrayList<androidx.databinding.DataBinderMapper>(10);
    result.add(new CoreBindingDependency());
    result.add(new app.shared.ui.kit.common.CommonKitBinderMapper());
    result.add(new DependencyTwo());
    result.add(new app.shared.ui.kit.dialog.DialogKitBinderMapper());
    result.add(new app.base.common.BaseBinderMapper());
    result.add(new app.base.startup.StartupBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new app.core.feature.main.MainBinderMapper());
    result.add(new BindingMapper());
    result.add(new ViewBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // requiredIds never receives entries, so get returns its default of 0 for every id, this check
    // never throws, and the method returns null.
    if (requiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException(NativeBridge.decodeString(new byte[]{}, 181));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 through 5 have entries; any other id returns null from the SparseArray.
    return BrIdStrings.entries.get(id);
  }

  /**
   * Capacity 0 because no layout ids are registered with this mapper.
   */
  private static final SparseIntArray requiredIds = new SparseIntArray(0);

  public static class BrIdStrings {
    /**
     * Filled once when the class loads, with six entries that match the initial capacity.
     */
    public static final SparseArray<String> entries = new SparseArray<>(6);

    static {
      entries.put(0, NativeBridge.decodeString(new byte[]{}, 140));
      entries.put(1, NativeBridge.decodeString(new byte[]{}, 62));
      entries.put(2, app.util.text.codec.impl.StringDecoder.decodeString(new byte[]{}, 148));
      entries.put(3, app.util.text.codec.impl.StringDecoder.decodeString(new byte[]{}, 82));
      entries.put(4, NativeBridge.decodeString(new byte[]{}, 66));
      entries.put(5, NativeBridge.decodeString(new byte[]{}, 63));
    }

    private BrIdStrings() {}
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    private LayoutIdMap() {}
  }

  @Override
  public int getLayoutId(String key) {
    // Both a null key and an unknown key give 0.
    if ((key == null)) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(key);
    return ((tmpVal == null) ? 0 : tmpVal);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns null before views[0] is read, which prevents an index error.
    if (((views == null) || (views.length == 0))) {
      return null;
    }
    if (requiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(NativeBridge.decodeString(new byte[]{}, 156));
      }
    }
    return null;
  }
}
