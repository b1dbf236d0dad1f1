/*
 * Serves as a data-binding mapper that adds no bindings of its own. It gives the framework six
 * other mappers to consult, names only BR id 0, and resolves layouts and tag checks from two
 * static tables. Both getDataBinder overloads either throw for an untagged view or return null, so
 * any real binding objects must come from the mappers listed in collectDependencies.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.component.tools.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.widget.lib.ui.binding.WidgetDataBinderMapper;
import app.component.lib.binding.ComponentDataBinderMapper;
import app.databinding4.BindingMapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import extra.binding.ExtraDataBinderMapper;

public class GeneratedBinderMapper extends DataBinderMapper {
  /**
   * Maps a layout id to a tag-check flag. It is created empty, and a missing key reads as 0, which
   * skips the tag check.
   */
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and they are returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DataBinderMapperImpl());
    result.add(new WidgetDataBinderMapper());
    result.add(new ComponentDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new ExtraDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is seeded, as "_all", so any other id misses and the method returns null.
    String localizedName = BrIdMap.idToName.get(localId);
    if  (localizedName != null) {
      return localizedName;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive entry requires the view to have a tag, or a RuntimeException is thrown. Every
    // path past this check returns null.
    if (viewTagIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and a tag missing from the map both resolve to layout id 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before the table is read. After that, only views[0] has its
    // tag checked.
    if (views == null || views.length == 0) {
      return null;
    }
    if (viewTagIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  public static class BrIdMap {
    public static final SparseArray<String> idToName = new SparseArray<String>(1);

    static {
      idToName.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
